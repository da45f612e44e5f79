/*
 * Another abstract ValueEmitter base that declares no members and adds no behavior.
 */
package unnamed;

public abstract class AbstractEmitterMarker implements ValueEmitter {
}
