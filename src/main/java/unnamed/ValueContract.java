/*
 * Marker interface adding no members to EventContract.
 */
package unnamed;

public interface ValueContract extends EventContract {
}
