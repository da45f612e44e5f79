/*
 * Two separate tests on a view: whether it is visible to, and whether it is hidden from.
 */
package unnamed;

import android.view.View;

/**
 * 视图过滤器
 */
public interface ViewFilter {
    boolean isVisibleTo(View view);
    boolean isHiddenFrom(View view);
}
