/*
 * Abstract data-binding holder for a section of expert data: a title text, a RecyclerView of
 * entries, and a "more" icon and text. A generated subclass finds these views and passes them in
 * through the constructor, together with the observed field count for ViewDataBinding.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ExpertsDataBinding2 extends ViewDataBinding {

    @NonNull
    public final ImageView ivExpertsMore;

    @NonNull
    public final RecyclerView recyclerViewData;

    @NonNull
    public final TextView tvDataTitle;

    @NonNull
    public final TextView tvExpertsMore;

    public ExpertsDataBinding2(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivExpertsMore, RecyclerView recyclerViewData, TextView tvDataTitle, TextView tvExpertsMore) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivExpertsMore = ivExpertsMore;
        this.recyclerViewData = recyclerViewData;
        this.tvDataTitle = tvDataTitle;
        this.tvExpertsMore = tvExpertsMore;
    }

}
