/*
 * Abstract base implementing ItemDelegateInterface without adding any members.
 */
package unnamed;

public abstract class ItemDelegateBase implements ItemDelegateInterface {

}
