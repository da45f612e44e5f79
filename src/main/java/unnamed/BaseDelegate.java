/*
 * Abstract Flow implementation with no members of its own; concrete subclasses supply Flow's
 * abstract methods.
 */
package unnamed;

public abstract class BaseDelegate implements Flow {
}
