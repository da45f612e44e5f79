/*
 * Abstract base implementing BaseContract that adds no members of its own.
 */
package unnamed;

public abstract class AbstractTask3 implements BaseContract {}
