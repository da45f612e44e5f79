/*
 * Abstract data-binding holder that exposes the views of a list screen. These are tab text views,
 * a SmartRefreshLayout wrapping a RecyclerView, an empty-state block, and a select-all row with an
 * action bar. Every field is final and set once in the constructor, so the references cannot be
 * swapped after creation. Because the class is abstract, a subclass must create it and pass in the
 * views.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class GoodsFilterListBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clAction;

    @NonNull
    public final ImageView ivSelectAll;

    @NonNull
    public final LinearLayout llNothing;

    @NonNull
    public final LinearLayout llSelectAll;

    /**
     * Declared with the fully qualified android.widget.TextView, which is the same type as the
     * imported TextView used for tvCancelAttention.
     */
    @NonNull
    public final android.widget.TextView rtvSelectAll;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvData;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final TextView tvCancelAttention;

    @NonNull
    public final android.widget.TextView tvNothing;

    @NonNull
    public final android.widget.TextView tvTabCoupon;

    @NonNull
    public final android.widget.TextView tvTabDefault;

    @NonNull
    public final android.widget.TextView tvTabPrice;

    /**
     * Arguments after the first three are assigned one to one to the same-named fields. Callers
     * must keep this exact order, because several share a type and a swap would compile silently.
     */
    public GoodsFilterListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clAction, ImageView ivSelectAll,
        LinearLayout llNothing, LinearLayout llSelectAll, android.widget.TextView rtvSelectAll,
        androidx.recyclerview.widget.RecyclerView rvData, SmartRefreshLayout smartRefreshLayout,
        TextView tvCancelAttention, android.widget.TextView tvNothing, android.widget.TextView tvTabCoupon, android.widget.TextView tvTabDefault, android.widget.TextView tvTabPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clAction = clAction;
        this.ivSelectAll = ivSelectAll;
        this.llNothing = llNothing;
        this.llSelectAll = llSelectAll;
        this.rtvSelectAll = rtvSelectAll;
        this.rvData = rvData;
        this.smartRefreshLayout = smartRefreshLayout;
        this.tvCancelAttention = tvCancelAttention;
        this.tvNothing = tvNothing;
        this.tvTabCoupon = tvTabCoupon;
        this.tvTabDefault = tvTabDefault;
        this.tvTabPrice = tvTabPrice;
    }

}
