/*
 * Static pass-throughs that forward extractThrowable and copyArray to the ArrayHelper methods of
 * the same names.
 */
package unnamed;

public abstract class ThrowableArrays {

    public static Throwable extractThrowable(Object[] values) {
        return ArrayHelper.extractThrowable(values);
    }

    public static Object[] copyArray(Object[] values) {
        return ArrayHelper.copyArray(values);
    }

}
