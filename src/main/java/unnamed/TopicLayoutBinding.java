/*
 * Holds final references to the six views of a topic layout, among them a RelativeLayout parent
 * and a CustomFlingSpeedRecyclerView. A subclass finds these views in the inflated layout and
 * passes them to the constructor, which also hands the root and the local field count to
 * ViewDataBinding.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.evdania.ddshop.widget.CustomFlingSpeedRecyclerView;

public abstract class TopicLayoutBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llMenuIndicator;

    @NonNull
    public final LinearLayout llTypeRecyclerView;

    @NonNull
    public final View mainLine;

    @NonNull
    public final RelativeLayout parentLayout;

    @NonNull
    public final CustomFlingSpeedRecyclerView topicRecyclerView;

    @NonNull
    public final View viewMarginTop;

    public TopicLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout llMenuIndicator
            , LinearLayout llTypeRecyclerView
            , View mainLine, RelativeLayout parentLayout
            , CustomFlingSpeedRecyclerView topicRecyclerView, View viewMarginTop) {
        // The base constructor runs first, and then each view is stored once in a final field, so
        // the references stay fixed for the binding's whole life.
        super(_bindingComponent, _root, _localFieldCount);
        this.llMenuIndicator = llMenuIndicator;
        this.llTypeRecyclerView = llTypeRecyclerView;
        this.mainLine = mainLine;
        this.parentLayout = parentLayout;
        this.topicRecyclerView = topicRecyclerView;
        this.viewMarginTop = viewMarginTop;
    }

}
