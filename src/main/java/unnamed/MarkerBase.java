/*
 * Abstract Emitter that adds no members of its own.
 */
package unnamed;

public abstract class MarkerBase implements Emitter {

}
