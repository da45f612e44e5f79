package unnamed;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;

public final class AnnotationMap implements AnnotationSet {
    public HashMap items;

    public AnnotationMap() {
    }

    public AnnotationMap(HashMap items) {
        this.items = items;
    }

    /**
     * When only one side has entries, that same instance is returned; with both empty or null,
     * class2 is returned. When both have entries, class1 is copied last, so its annotations win on
     * the same type.
     */
    public static AnnotationMap merge(AnnotationMap class1, AnnotationMap class2) {
        if (class1 != null && class1.items != null && !class1.items.isEmpty()) {
            if (class2 != null && class2.items != null && !class2.items.isEmpty()) {
                HashMap items = new HashMap();
                Iterator it;
                Annotation annotation;
                // Keys are taken again from annotationType() and not from the source map's keys.
                for (it = class2.items.values().iterator(); it.hasNext(); items.put(annotation.annotationType(), annotation)) {
                    annotation = (Annotation) it.next();
                }

                for (it = class1.items.values().iterator(); it.hasNext(); items.put(annotation.annotationType(), annotation)) {
                    annotation = (Annotation) it.next();
                }

                return new AnnotationMap(items);
            } else {
                return class1;
            }
        } else {
            return class2;
        }
    }

    public static AnnotationMap of(Class annotationClass, Annotation annotation) {
        HashMap items = new HashMap(4);
        items.put(annotationClass, annotation);
        return new AnnotationMap(items);
    }

    public boolean put(Annotation annotation) {
        return this.add(annotation);
    }

    /**
     * The map is created on first add. Returns false only when an equal annotation of the same
     * type was already there; the new one still replaces it.
     */
    public final boolean add(Annotation annotation) {
        if (this.items == null) {
            this.items = new HashMap();
        }

        Annotation annotation2 = (Annotation) this.items.put(annotation.annotationType(), annotation);
        return annotation2 == null || !annotation2.equals(annotation);
    }

    public Iterable getAnnotations() {
        // With no items, a shared empty list is returned.
        return (Iterable) (this.items != null && this.items.size() != 0 ? this.items.values() : Collections.EMPTY_LIST);
    }

    @Override
    public Annotation get(Class annotationClass) {
        return this.items == null ? null : (Annotation) this.items.get(annotationClass);
    }

    @Override
    public boolean has(Class annotationClass) {
        return this.items == null ? false : this.items.containsKey(annotationClass);
    }

    @Override
    public boolean hasOneOf(Class[] annotationClassArr) {
        // A null map gives false; the array itself must not be null.
        if (this.items == null) {
            return false;
        }
        int length = annotationClassArr.length;
        for (int i = 0; i < length; i++) {
            if (this.items.containsKey(annotationClassArr[i])) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int size() {
        return this.items == null ? 0 : this.items.size();
    }

    @Override
    public String toString() {
        return this.items == null ? "[null]" : this.items.toString();
    }
}
