/*
 * Abstract base joining a flowable source with the Subscription and Subscriber contracts, adding
 * nothing.
 */
package unnamed;

public abstract class CompositeBase extends FlowableSource implements Subscription, Subscriber {
}
