/*
 * Abstract base that holds a Handler and an AbstractTracker delegate, leaving each item's
 * processing to subclasses.
 */
package unnamed;

import android.os.Handler;

public abstract class AbstractHandlerTask implements TraceContext, Handler.Callback {
  public Handler handler;

  public AbstractTracker delegate;

  public static final AbstractTracker getDelegate(AbstractHandlerTask task) {
    return task.delegate;
  }

  public abstract void process(je7 item);
}
