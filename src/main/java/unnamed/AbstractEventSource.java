/*
 * Abstract base that implements EventSource and adds no members of its own.
 */
package unnamed;

public abstract class AbstractEventSource implements EventSource {}
