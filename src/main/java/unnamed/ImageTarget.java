/*
 * Receives one image load's lifecycle: it stores and returns its RequestState, reports its size
 * through SizeReadyCallback, and is told when loading starts, succeeds, fails or is cleared.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public interface ImageTarget extends PageLifecycle {

     void setRequest(RequestState action);

     RequestState getRequest();

     void getSize(SizeReadyCallback cb);

     void removeCallback(SizeReadyCallback cb);

     void onLoadStarted(Drawable placeholder);

     void onResourceReady(Object resource,ItemMatcher animation);

     void onLoadFailed(Drawable error);

     void onLoadCleared(Drawable placeholder);
}
