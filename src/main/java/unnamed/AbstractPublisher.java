/*
 * Abstract base type that implements BaseContract and declares no members, so subclasses supply
 * the whole contract.
 */
package unnamed;

public abstract class AbstractPublisher implements BaseContract { }
