/*
 * Declares a function type that takes two objects and returns one.
 */
package unnamed;

public interface BinaryInvoker extends FunctionBase {
    Object invoke(Object a, Object b);
}
