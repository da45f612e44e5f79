/*
 * Abstract base for flow types that adds nothing to the Emitter interface.
 */
package unnamed;

public abstract class BaseFlow implements Emitter {

}
