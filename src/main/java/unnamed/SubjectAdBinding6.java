/*
 * Keeps direct references to the views of a section: three LinearLayouts (item container,
 * show-more and top title), a RecyclerView, a TextView title and a spacer View. A subclass
 * supplies the views, and the constructor stores them after ViewDataBinding has been initialised.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SubjectAdBinding6 extends ViewDataBinding {

    @NonNull
    public final LinearLayout llItemContainerLayout;
    @NonNull
    public final LinearLayout llShowMore;
    @NonNull
    public final LinearLayout llTopTitleLayout;
    @NonNull
    public final RecyclerView recyclerviewChildData;
    @NonNull
    public final TextView tvSubjectAdTitle;
    @NonNull
    public final View viewMarginTop;

    /**
     * The three LinearLayout parameters come first and share a type, so their order must match the
     * order in which the subclass passes its views, or the fields point to the wrong layouts.
     */
    public SubjectAdBinding6(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llItemContainerLayout
        , LinearLayout llShowMore
        , LinearLayout llTopTitleLayout
        , RecyclerView recyclerviewChildData
        , TextView tvSubjectAdTitle
        , View viewMarginTop
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llItemContainerLayout = llItemContainerLayout;
        this.llShowMore = llShowMore;
        this.llTopTitleLayout = llTopTitleLayout;
        this.recyclerviewChildData = recyclerviewChildData;
        this.tvSubjectAdTitle = tvSubjectAdTitle;
        this.viewMarginTop = viewMarginTop;
    }

}
