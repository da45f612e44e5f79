/*
 * Data-binding base for a news layout, keeping non-null references to its fragment container frame
 * and the linear layout around it.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class NewsLayoutBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout fragmentContainer;
    @NonNull
    public final LinearLayout llNewsLayout;

    /**
     * The three leading arguments pass straight to ViewDataBinding before the view fields are set.
     */
    public NewsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout fragmentContainer, LinearLayout llNewsLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = fragmentContainer;
        this.llNewsLayout = llNewsLayout;
    }
}
