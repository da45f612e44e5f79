/*
 * Abstract data-binding holder for a list screen layout that exposes eight views: the emptyView
 * and llContent LinearLayouts, a RecyclerView, the statusHintContent and tvNoticeTime TextViews, a
 * status ImageView, and two ShapeTextView buttons. The constructor forwards setup to
 * ViewDataBinding.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shapelibrary.widget.ShapeTextView;

public abstract class StatusListBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout emptyView;
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView statusHintContent;
    @NonNull
    public final ImageView statusViewImage;
    @NonNull
    public final ShapeTextView stvBtn1;
    @NonNull
    public final ShapeTextView stvBtn2;
    @NonNull
    public final TextView tvNoticeTime;

    /**
     * Views are assigned in parameter order and stored as final, non-null fields. A subclass must
     * therefore cast its bindings array entries into matching positions; otherwise the wrong view
     * is stored or the cast fails.
     */
    public StatusListBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout emptyView, LinearLayout llContent, RecyclerView recyclerView, TextView statusHintContent, ImageView statusViewImage, ShapeTextView stvBtn1, ShapeTextView stvBtn2, TextView tvNoticeTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.llContent = llContent;
        this.recyclerView = recyclerView;
        this.statusHintContent = statusHintContent;
        this.statusViewImage = statusViewImage;
        this.stvBtn1 = stvBtn1;
        this.stvBtn2 = stvBtn2;
        this.tvNoticeTime = tvNoticeTime;
    }
}
