/*
 * An empty abstract base whose subclasses implement BaseContract through it.
 */
package unnamed;

public abstract class BaseDelegate2 implements BaseContract {}
