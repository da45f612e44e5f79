/*
 * Base binding for the news index block. It holds eleven views as final fields, each set once by
 * the constructor: the title row with its name and time, the chart area with its child chart list
 * and current chart name, the paging list of child data, a guide group and a top margin view. A
 * subclass calls the constructor with the ViewDataBinding arguments first and then the views, in
 * the parameter order shown.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.evdania.ddshop.widget.PagerRecyclerView;

/**
 * Views of the news index block.
 */
public abstract class ZixunIndexBaseBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout guideGroup;
    @NonNull
    public final LinearLayout llGoRightView;
    @NonNull
    public final LinearLayout llTitleLayout;
    @NonNull
    public final LinearLayout llZixunIndexChart;
    @NonNull
    public final LinearLayout llZixunIndexList;
    @NonNull
    public final RecyclerView recyclerviewChildChartData;
    /**
     * The child-data list is typed as PagerRecyclerView, while the chart list is a plain
     * RecyclerView. If the layout changes either view's type, these field types must change with
     * it.
     */
    @NonNull
    public final PagerRecyclerView recyclerviewChildData;
    @NonNull
    public final TextView tvCurrentChartName;
    @NonNull
    public final TextView tvTitleName;
    @NonNull
    public final TextView tvTitleTime;
    @NonNull
    public final View viewMarginTop;

    public ZixunIndexBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout guideGroup, LinearLayout llGoRightView, LinearLayout llTitleLayout, LinearLayout llZixunIndexChart, LinearLayout llZixunIndexList, RecyclerView recyclerviewChildChartData, PagerRecyclerView recyclerviewChildData, TextView tvCurrentChartName, TextView tvTitleName, TextView tvTitleTime, View viewMarginTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideGroup = guideGroup;
        this.llGoRightView = llGoRightView;
        this.llTitleLayout = llTitleLayout;
        this.llZixunIndexChart = llZixunIndexChart;
        this.llZixunIndexList = llZixunIndexList;
        this.recyclerviewChildChartData = recyclerviewChildChartData;
        this.recyclerviewChildData = recyclerviewChildData;
        this.tvCurrentChartName = tvCurrentChartName;
        this.tvTitleName = tvTitleName;
        this.tvTitleTime = tvTitleTime;
        this.viewMarginTop = viewMarginTop;
    }
}
