/*
 * Declares an abstract Emitter type that adds no members of its own.
 */
package unnamed;

public abstract class BaseCancellable implements Emitter{
}
