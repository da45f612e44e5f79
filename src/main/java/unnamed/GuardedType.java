/*
 * Marker interface that extends FlowConfig and adds no members.
 */
package unnamed;

public interface GuardedType extends FlowConfig { }
