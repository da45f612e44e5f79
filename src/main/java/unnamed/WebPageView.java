/*
 * Declares a page-view contract that extends i3 and LifecycleAware and adds URL, title, state and
 * loading queries plus reload, refresh and stop controls.
 */
package unnamed;

import com.amap.api.col._3sl.i3;

public interface WebPageView  extends i3, LifecycleAware {

    void setDuration(long duration);

    void setUrl(String url);

    void reload();
    String getTitle();

    boolean isLoading();

    String getState();

     void stop();
    void refresh();
    String getUrl();
}
