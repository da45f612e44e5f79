/*
 * Abstract view-model base that adds a static event-handling entry point.
 */
package unnamed;

public abstract class BaseEventHandler extends BaseViewModel {

    public static final void handleEvent(BaseEventHandler baseEventHandler, EventArgs args, Object obj) {
        throw null;
    }
}
