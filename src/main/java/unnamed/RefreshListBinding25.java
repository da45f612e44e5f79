/*
 * Abstract data-binding holder for a refreshable list screen: a RecyclerView inside a
 * SmartRefreshLayout, a MultipleStatusView, and an empty layout with an icon and two description
 * text views.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import common.MultipleStatusView;

public abstract class RefreshListBinding25 extends ViewDataBinding {

    @NonNull
    public final ImageView iv;

    @NonNull
    public final LinearLayout layoutEmpty;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final MultipleStatusView statusView;

    @NonNull
    public final TextView tvEmptyDes1;

    @NonNull
    public final TextView tvEmptyDes2;

    /**
     * The three leading arguments go to ViewDataBinding and the seven views are stored as passed.
     * tvEmptyDes1 and tvEmptyDes2 share a type, so their order must be kept.
     */
    public RefreshListBinding25(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iv, LinearLayout layoutEmpty, RecyclerView recyclerView,
        SmartRefreshLayout refreshLayout, MultipleStatusView statusView, TextView tvEmptyDes1,
        TextView tvEmptyDes2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iv = iv;
        this.layoutEmpty = layoutEmpty;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.statusView = statusView;
        this.tvEmptyDes1 = tvEmptyDes1;
        this.tvEmptyDes2 = tvEmptyDes2;
    }

}
