/*
 * Abstract view binding that holds final references to five views of one layout: two
 * LinearLayouts, a RecyclerView, a ChangeTextSizeView and a plain View. The constructor hands its
 * first three arguments to ViewDataBinding and then stores the views, so a subclass must pass
 * every view when it is built.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.widget.ChangeTextSizeView;

public abstract class DataTitleBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llShowMore;
    @NonNull
    public final LinearLayout llTopTitleLayout;
    @NonNull
    public final RecyclerView recyclerviewChildData;
    @NonNull
    public final ChangeTextSizeView tvDataTitle;
    @NonNull
    public final View viewMarginTop;

    /**
     * _localFieldCount is passed to ViewDataBinding as the count of observed local fields.
     */
    public DataTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llShowMore, LinearLayout llTopTitleLayout, RecyclerView recyclerviewChildData, ChangeTextSizeView tvDataTitle, View viewMarginTop) {
        // Java requires the super call first, so the views are assigned only after ViewDataBinding
        // has been set up.
        super(_bindingComponent, _root, _localFieldCount);
        this.llShowMore = llShowMore;
        this.llTopTitleLayout = llTopTitleLayout;
        this.recyclerviewChildData = recyclerviewChildData;
        this.tvDataTitle = tvDataTitle;
        this.viewMarginTop = viewMarginTop;
    }
}
