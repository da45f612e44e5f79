/*
 * Boxes primitives: booleans through Boolean.valueOf's shared instances, ints as a new Integer on
 * each call.
 */
package unnamed;

public abstract class Boxing_boxingKt {

    public static final Boolean boxBoolean(boolean value) {
        return Boolean.valueOf(value);
    }

    public static final Integer boxInt(int value) {
        return new Integer(value);
    }
}
