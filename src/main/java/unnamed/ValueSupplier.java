/*
 * Function type that takes no arguments and returns one Object from invoke.
 */
package unnamed;

public interface ValueSupplier extends FunctionType {

	Object invoke();
}
