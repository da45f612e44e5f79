/*
 * Abstract base for ValueEmitter implementations that adds no members of its own.
 */
package unnamed;

public abstract class AbstractEmitterBase implements ValueEmitter {
}
