package unnamed;

import java.lang.annotation.Annotation;

/**
 * The type parameters are raw Class, so nothing at compile time checks that they name annotation
 * types.
 */
public interface AnnotationSet {
    /**
     * Gets the number of annotations in this set.
     */
    int size();

    /**
     * Gets the annotation associated with the given type.
     *
     * @param type class of the annotation
     */
    Annotation get(Class type);

    /**
     * Gets whether this set includes an annotation with the given type.
     *
     * @param type class of the annotation
     */
    boolean has(Class type);

    /**
     * Gets whether this set includes an annotation with one of the given
     * array of types.
     *
     * @param types classes of candidate annotations
     */
    boolean hasOneOf(Class[] types);
}
