/*
 * Marker interface adding no members to FunctionBase.
 */
package unnamed;

public interface ListenerContract extends FunctionBase {
}
