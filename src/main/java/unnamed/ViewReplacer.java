/*
 * Swaps a view in its parent for another view and back, keeping its position, layout params and
 * id. resolveParent finds and caches the parent and child index on first use. replaceView and
 * restoreView then remove currentView and insert the other view at that index.
 */
package unnamed;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

public class ViewReplacer {
    public static final String TAG = "bn6";
    public final View originalView;
    public final int viewId;
    public final ViewGroup.LayoutParams originalLayoutParams;
    public View currentView;
    public View replacementView;
    public int replacementIndex = -1;

    public ViewGroup parent;
    public int childIndex = 0;

    public View getReplacementView() {
        return replacementView;
    }

    public ViewReplacer(View originalView) {
        this.originalView = originalView;
        currentView = originalView;
        originalLayoutParams = originalView.getLayoutParams();
        viewId = originalView.getId();
    }

    /**
     * Logs and returns false while the original view has no parent. The search runs only once, so
     * the index reflects the layout at that moment.
     */
    public final boolean resolveParent() {
        if (parent == null) {
            parent = (ViewGroup) originalView.getParent();
            if (parent == null) {
                Log.e(TAG, "the source view have not attach to any view");
                return false;
            }
            int index = 0;
            int count = parent.getChildCount();
            while (index < count) {
                View child = parent.getChildAt(index);
                if (originalView == child) {
                    childIndex = index;
                    break;
                }
                index++;
            }
        }
        return true;
    }

    public void replaceView(View targetView) {
        if (currentView == targetView) {
            return;
        }

        // A view can have only one parent, so the target is detached from its old one first.
        if (targetView.getParent() != null) {
            ((ViewGroup) targetView.getParent()).removeView(targetView);
        }

        if (!resolveParent()) {
            return;
        }

        replacementView = targetView;
        parent.removeView(currentView);
        // Giving the target the original id keeps findViewById lookups for that id working.
        replacementView.setId(viewId);
        parent.addView(replacementView, childIndex, originalLayoutParams);
        currentView = replacementView;
    }

    public void restoreView() {
        // Does nothing until replaceView has resolved a parent.
        if (parent != null) {
            parent.removeView(currentView);
            parent.addView(originalView, childIndex, originalLayoutParams);
            currentView = originalView;
            replacementView = null;
            replacementIndex = -1;
        }
    }
}
