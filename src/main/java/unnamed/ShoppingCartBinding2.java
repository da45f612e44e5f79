/*
 * Abstract data-binding base that exposes the views of one layout as public final fields, so
 * callers reach them without findViewById. The layout combines a refresh container, a nested
 * scroll view, three RecyclerViews and many text and button views. The constructor hands the
 * binding component, root view and observed-field count to ViewDataBinding and stores 28 view
 * references, all marked non-null; a concrete subclass supplies them from the inflated layout.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.widget.ChangeTextSizeView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ts_xiaoa.ts_widget.RichTextView;

import common.MultipleStatusView;

public  abstract  class   ShoppingCartBinding2  extends  ViewDataBinding{

    /**
     * First of six ChangeTextSizeView fields; any text sizing lives in that class, and only the
     * reference is kept here.
     */
    @NonNull
    public  final ChangeTextSizeView   allPrice ;

    @NonNull
    public  final LinearLayout bottomLayout ;

    @NonNull
    public  final ConstraintLayout  clShoppingTitle ;

    @NonNull
    public  final  ConstraintLayout   clvEmptyView ;

    /**
     * A RecyclerView despite the name; any grid arrangement depends on the layout manager attached
     * to it.
     */
    @NonNull
    public  final RecyclerView   gridview ;

    @NonNull
    public  final  ImageView   ivBack ;

    @NonNull
    public  final ImageView  ivEmptyView ;

    @NonNull
    public  final LinearLayout   llRecommendLayout ;

    @NonNull
    public  final CardView  loseCard ;

    @NonNull
    public  final ChangeTextSizeView  loseCardEmpty ;

    @NonNull
    public  final RecyclerView  loseRecycler ;

    @NonNull
    public  final ChangeTextSizeView  lostTextNum ;

    @NonNull
    public  final NestedScrollView   nestedScrollView ;

    @NonNull
    public  final LinearLayout   nestedScrollViewlayout ;

    @NonNull
    public  final  RecyclerView  recyclerview ;

    /**
     * SmartRefreshLayout provides pull-to-refresh; this binding attaches no listeners, so refresh
     * handling belongs to the code that uses the binding.
     */
    @NonNull
    public  final  SmartRefreshLayout    refreshLayout ;

    /**
     * A RelativeLayout held as its own field; the binding's root, returned by getRoot(), is
     * whatever _root the constructor received.
     */
    @NonNull
    public  final  RelativeLayout rootView ;

    @NonNull
    public  final   RichTextView  rtvClearAllSelected ;

    @NonNull
    public  final RichTextView  rtvSelectAll ;

    @NonNull
    public  final  MultipleStatusView    statusView ;

    @NonNull
    public  final ShapeTextView      stvDeleteSelectedGoods ;

    @NonNull
    public  final  ShapeTextView      stvRemoteToAttention ;

    /**
     * Typed as plain View, so only View methods are reachable without a cast.
     */
    @NonNull
    public  final  View   topFrameview ;

    @NonNull
    public  final ChangeTextSizeView   tvCancelAttention ;

    /**
     * A plain TextView, unlike the ChangeTextSizeView fields around it.
     */
    @NonNull
    public  final TextView   tvShoppingCarEdit ;

    @NonNull
    public  final ChangeTextSizeView   tvShoppingCarEmpty ;

    @NonNull
    public  final  TextView  tvShoppingCarTitle ;

    @NonNull
    public  final  ChangeTextSizeView    tvShoppingEmptyGo ;

    /**
     * Parameters are stored positionally, and many share a type: six ChangeTextSizeView, three
     * RecyclerView and three LinearLayout arguments. Swapping two of the same type still compiles
     * but binds the wrong view, so the order must match the field list exactly.
     */
    public ShoppingCartBinding2(Object _bindingComponent, View _root, int _localFieldCount, ChangeTextSizeView allPrice, LinearLayout bottomLayout, ConstraintLayout clShoppingTitle, ConstraintLayout clvEmptyView, RecyclerView gridview, ImageView ivBack, ImageView ivEmptyView, LinearLayout llRecommendLayout, CardView loseCard, ChangeTextSizeView loseCardEmpty, RecyclerView loseRecycler, ChangeTextSizeView lostTextNum, NestedScrollView nestedScrollView, LinearLayout nestedScrollViewlayout, RecyclerView recyclerview, SmartRefreshLayout refreshLayout, RelativeLayout rootView, RichTextView rtvClearAllSelected, RichTextView rtvSelectAll, MultipleStatusView statusView, ShapeTextView stvDeleteSelectedGoods, ShapeTextView stvRemoteToAttention, View topFrameview, ChangeTextSizeView tvCancelAttention, TextView tvShoppingCarEdit, ChangeTextSizeView tvShoppingCarEmpty, TextView tvShoppingCarTitle, ChangeTextSizeView tvShoppingEmptyGo) {
        // ViewDataBinding keeps the component, root and observed-field count; every field is
        // final, so each view is assigned once, here.
        super(_bindingComponent, _root, _localFieldCount);
        this.allPrice = allPrice;
        this.bottomLayout = bottomLayout;
        this.clShoppingTitle = clShoppingTitle;
        this.clvEmptyView = clvEmptyView;
        this.gridview = gridview;
        this.ivBack = ivBack;
        this.ivEmptyView = ivEmptyView;
        this.llRecommendLayout = llRecommendLayout;
        this.loseCard = loseCard;
        this.loseCardEmpty = loseCardEmpty;
        this.loseRecycler = loseRecycler;
        this.lostTextNum = lostTextNum;
        this.nestedScrollView = nestedScrollView;
        this.nestedScrollViewlayout = nestedScrollViewlayout;
        this.recyclerview = recyclerview;
        this.refreshLayout = refreshLayout;
        this.rootView = rootView;
        this.rtvClearAllSelected = rtvClearAllSelected;
        this.rtvSelectAll = rtvSelectAll;
        this.statusView = statusView;
        this.stvDeleteSelectedGoods = stvDeleteSelectedGoods;
        this.stvRemoteToAttention = stvRemoteToAttention;
        this.topFrameview = topFrameview;
        this.tvCancelAttention = tvCancelAttention;
        this.tvShoppingCarEdit = tvShoppingCarEdit;
        this.tvShoppingCarEmpty = tvShoppingCarEmpty;
        this.tvShoppingCarTitle = tvShoppingCarTitle;
        this.tvShoppingEmptyGo = tvShoppingEmptyGo;
    }
}
