/*
 * Abstract binding that holds the three views of the live-notice preview layout; a subclass finds
 * them and passes them to the constructor, which stores each one once.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding base of layout fragment_live_notice_preview: one field per view the screen uses. */
public abstract class FragmentLiveNoticePreviewBinding extends ViewDataBinding {
    @NonNull
    public final View emptyView;

    @NonNull
    public final View llContent;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * localFieldCount goes to ViewDataBinding to size its observed-field tracking;
     * FragmentLiveNoticePreviewBindingImpl passes 0.
     */
    public FragmentLiveNoticePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View emptyView,
            View llContent,
            androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.llContent = llContent;
        this.recyclerView = recyclerView;
    }
}
