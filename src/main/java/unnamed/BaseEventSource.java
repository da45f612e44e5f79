/*
 * Abstract FlowableSource that also takes the EventSubscriber and DisposableResource roles and
 * declares nothing itself.
 */
package unnamed;

public abstract class BaseEventSource extends FlowableSource implements EventSubscriber, DisposableResource {

}
