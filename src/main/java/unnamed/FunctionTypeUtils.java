/*
 * Checks whether an object is a function taking a given number of arguments, and reports a
 * ClassCastException when it is not. getFunctionArity maps marker interfaces to a count, and
 * isFunctionOfArity pairs that count with a FunctionMarker test. castToFunction uses both and
 * hands failures to throwCastFailure, which builds the message and throws through the sanitizing
 * helpers.
 */
package unnamed;

public abstract class FunctionTypeUtils {
  /**
   * Null passes through unchanged. For arity 2, a mismatch reports the target as
   * "kotlin.jvm.functions.Function2".
   */
  public static Object castToFunction(Object obj, int arity) {
    if (obj != null && !isFunctionOfArity(obj, arity)) {
      throwCastFailure(obj, "kotlin.jvm.functions.Function" + arity);
    }
    return obj;
  }

  public static int getFunctionArity(Object obj) {
    // ArityAware is checked first, so such an object reports its own count even if it also
    // implements a fixed-arity interface. After that, the first matching interface wins.
    if (obj instanceof ArityAware) return ((ArityAware) obj).getArity();
    if (obj instanceof ValueSupplier) return 0;
    if (obj instanceof CancelHandler) return 1;
    if (obj instanceof BinaryInvoker) return 2;
    if (obj instanceof Value) return 3;
    if (obj instanceof Arity4Function) return 4;
    if (obj instanceof Arity5Function) return 5;
    if (obj instanceof Arity6Function) return 6;
    if (obj instanceof Arity7Function) return 7;
    if (obj instanceof Arity8Function) return 8;
    if (obj instanceof ListenerContract) return 9;

    if (obj instanceof Arity10Function) return 10;
    if (obj instanceof Arity11Function) return 11;
    if (obj instanceof Arity12Function) return 12;
    if (obj instanceof Arity13Function) return 13;
    if (obj instanceof Arity14Function) return 14;
    if (obj instanceof Arity15Function) return 15;
    if (obj instanceof Arity16Function) return 16;
    if (obj instanceof Arity17Function) return 17;
    if (obj instanceof Arity18Function) return 18;
    if (obj instanceof Arity19Function) return 19;
    if (obj instanceof Arity20Function) return 20;
    if (obj instanceof Arity21Function) return 21;
    if (obj instanceof Arity22Function) return 22;
    // -1 means that none of the known interfaces matched.
    return -1;
  }

  public static boolean isFunctionOfArity(Object obj, int arity) {
    return obj instanceof FunctionMarker && getFunctionArity(obj) == arity;
  }

  public static Throwable sanitizeThrowable(Throwable throwable) {
    return RuntimeChecks.sanitizeStackTrace(throwable, FunctionTypeUtils.class.getName());
  }

  public static ClassCastException throwSanitizedCce(ClassCastException classCastException) {
    // Declared to return an exception so that callers can write throw in front of it, but it
    // always throws itself.
    throw (ClassCastException) sanitizeThrowable(classCastException);
  }

  public static void throwCastFailure(Object obj, String str) {
    throwCastException((obj == null ? "null" : obj.getClass().getName()) + " cannot be cast to " + str);
  }

  public static void throwCastException(String str) {
    throw throwSanitizedCce(new ClassCastException(str));
  }
}
