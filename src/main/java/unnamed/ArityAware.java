/*
 * Extends FunctionBase with one query, getArity, which returns an int count.
 */
package unnamed;

public interface ArityAware extends FunctionBase {
    int getArity();
}
