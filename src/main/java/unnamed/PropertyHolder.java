/*
 * Holds one named animated property and its keyframes, and turns an animation fraction into the
 * property's value. The static factories pick a float or an int subclass. Each subclass builds its
 * keyframes through setFloatValues or setIntValues and keeps a typed evaluator reference to that
 * same keyframes object. setFraction samples that evaluator, and getValue returns the stored
 * result boxed. copy clones a holder with its own keyframes, and each subclass override then
 * points its evaluator at the new keyframes.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public abstract class PropertyHolder implements Cloneable {
    public static final TypeConverter intConverter = new IntTypeConverter();
    public static final TypeConverter floatConverter = new FloatTypeConverter();

    public static Class[] floatTypes;
    public static Class[] intTypes;
    public static Class[] doubleTypes;
    public static final HashMap sharedCache;
    public static final HashMap sharedStore;
    public String name;
    public Class valueType;
    public TypeConverter converter;
    public Method getMethod = null;
    public Method setMethod = null;
    public Keyframes keyframes = null;

    public final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
    public final Object[] argBuffer = new Object[1];

    static {
        floatTypes = new Class[]{float.class, Float.class, double.class, int.class, Double.class, Integer.class};
        intTypes = new Class[]{int.class, Integer.class, float.class, double.class, Float.class, Double.class};
        doubleTypes = new Class[]{double.class, Double.class, float.class, int.class, Float.class, Integer.class};
        sharedCache = new HashMap<>();
        sharedStore = new HashMap<>();
    }

    public PropertyHolder(String name) {
        this.name = name;
    }

    public static PropertyHolder ofFloat(String name, float... values) {
        return new PropertyHolder.FloatPropertyHolder(name, values);
    }

    public static PropertyHolder ofInt(String name, int... values) {
        return new IntPropertyHolder(name, values);
    }

    public PropertyHolder copy(){
        try {
            // super.clone copies fields by reference, so lock, argBuffer and the get and set
            // methods stay shared with the original. Only keyframes is replaced, with
            // keyframes.copy().
            PropertyHolder holder = (PropertyHolder) super.clone();
            holder.name = name;
            holder.keyframes = keyframes.copy();
            holder.converter = converter;
            return holder;
        } catch (CloneNotSupportedException ex) {
            // The class implements Cloneable, so Object.clone does not throw this here; null is
            // returned anyway.
            return null;
        }
    }

    public String getName() {
        return name;
    }

    public void setupConverter() {
        if (converter == null) {
            // Only boxed Integer and Float match. setIntValues and setFloatValues store the
            // primitive int.class or float.class, which match neither, so converter stays null for
            // them.
            converter = (valueType == Integer.class ? intConverter : (valueType == Float.class ? floatConverter : null));
        }
        // When a converter exists, keyframes must already be set.
        if (converter != null) {
            keyframes.setConverter(converter);
        }
    }

    public void setFloatValues(float... values) {
        valueType = float.class;
        keyframes = Keyframes.ofFloat(values);
    }

    public void setIntValues(int... values) {
        valueType = int.class;
        keyframes = Keyframes.ofInt(values);
    }

    @Override
    public String toString() {
        return name + ": " + keyframes.toString();
    }

    public abstract void setFraction(float fraction);

    public abstract Object getValue();

    public static class FloatPropertyHolder extends PropertyHolder {
        public FloatEvaluator floatEvaluator;
        public FloatPropertyHolder(String name, float... values) {
            super(name);
            setFloatValues(values);
        }

        @Override
        public void setFraction(float fraction) {
            // Samples the float keyframes at this fraction and stores the result for getValue.
            value = floatEvaluator.getFloatValue(fraction);
        }

        @Override
        public Object getValue() {
            return value;
        }

        @Override
        public Object clone() {
            // Delegates to copy so the evaluator is rebound. A plain clone would leave
            // floatEvaluator reading the original's keyframes.
            return copy();
        }

        @Override
        public void setFloatValues(float... values) {
            super.setFloatValues(values);
            // The keyframes object itself serves as the evaluator; the cast needs
            // Keyframes.ofFloat to return a FloatEvaluator.
            floatEvaluator = (FloatEvaluator) keyframes;
        }

        @Override
        public FloatPropertyHolder copy() {
            FloatPropertyHolder holder = (FloatPropertyHolder) super.copy();
            // clone copied the evaluator reference, so without this line the copy would keep
            // sampling the original's keyframes.
            holder.floatEvaluator = (FloatEvaluator) holder.keyframes;
            return holder;
        }

        /**
         * Holds the last value computed by setFraction, 0 before the first call.
         */
        public float value;
    }

    public static class IntPropertyHolder extends PropertyHolder {
        public IntKeyframeSet intEvaluator;
        public IntPropertyHolder(String name, int... values) {
            super(name);
            setIntValues(values);
        }

        @Override
        public void setFraction(float fraction) {
            // Samples the int keyframes at this fraction and stores the result for getValue.
            value = intEvaluator.getIntValue(fraction);
        }

        @Override
        public Object getValue() {
            return value;
        }

        @Override
        public Object clone() {
            return copy();
        }

        @Override
        public void setIntValues(int... values) {
            super.setIntValues(values);
            // The cast needs Keyframes.ofInt to return an IntKeyframeSet.
            intEvaluator = (IntKeyframeSet) keyframes;
        }

        @Override
        public IntPropertyHolder copy() {
            IntPropertyHolder holder = (IntPropertyHolder) super.copy();
            // Points the copy's evaluator at its own keyframes rather than the original's.
            holder.intEvaluator = (IntKeyframeSet) holder.keyframes;
            return holder;
        }

        public int value;
    }
}
