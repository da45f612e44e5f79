/*
 * Abstract base type that implements Emitter and declares no members of its own.
 */
package unnamed;

public abstract class AbstractFlowCollector implements Emitter { }
