/*
 * Holds the bidding logs screen's views and the binding of its included header, which a subclass
 * passes in through the constructor.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views of layout activity_bidding_logs_layout.
 */
public abstract class ActivityBiddingLogsLayoutBinding extends ViewDataBinding {
    /**
     * A binding object of the included header, not a view.
     */
    @NonNull
    public final unnamed.TitleBarBinding2 headerLayout;

    @NonNull
    public final android.widget.LinearLayout llRootView;

    @NonNull
    public final android.widget.LinearLayout llLogsTitleAll;

    @NonNull
    public final android.widget.LinearLayout llLogsTitlePart;

    @NonNull
    public final android.widget.TextView tvUnit;

    @NonNull
    public final android.widget.TextView tvPricePart;

    @NonNull
    public final android.widget.TextView tvTotalPart;

    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * The parameter order differs from the field order: it runs headerLayout, llLogsTitleAll,
     * llLogsTitlePart, llRootView, recyclerView, refreshLayout, tvPricePart, tvTotalPart, tvUnit,
     * and each value is assigned by name, so callers must follow the parameter list, not the field
     * list.
     */
    public ActivityBiddingLogsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, unnamed.TitleBarBinding2 headerLayout, android.widget.LinearLayout llLogsTitleAll, android.widget.LinearLayout llLogsTitlePart, android.widget.LinearLayout llRootView, androidx.recyclerview.widget.RecyclerView recyclerView, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, android.widget.TextView tvPricePart, android.widget.TextView tvTotalPart, android.widget.TextView tvUnit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.llRootView = llRootView;
        this.llLogsTitleAll = llLogsTitleAll;
        this.llLogsTitlePart = llLogsTitlePart;
        this.tvUnit = tvUnit;
        this.tvPricePart = tvPricePart;
        this.tvTotalPart = tvTotalPart;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }
}
