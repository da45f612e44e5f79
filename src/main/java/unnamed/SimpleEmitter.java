/*
 * Abstract Flow implementation that adds no members of its own.
 */
package unnamed;

public abstract class SimpleEmitter implements Flow {
}
