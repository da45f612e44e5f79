/*
 * Abstract data-binding holder for the goods detail screen. It keeps final, non-null references to
 * the screen's views so callers reach them as fields instead of looking them up. The constructor
 * passes the binding component, root view and local field count to ViewDataBinding, then stores
 * each view reference exactly once. A concrete subclass has to supply every view.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.widget.ObservableScrollView;
import com.ts_xiaoa.ts_widget.RichTextView;

public abstract class GoodsDetailBinding10 extends ViewDataBinding {
    @NonNull
    public final LinearLayout clBottomBtn;
    @NonNull
    public final FrameLayout clRootLayout;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ImageView ivBlackBack;
    /**
     * Black back, navigation and share icons, paired one-to-one with the white trio declared after
     * them.
     */
    @NonNull
    public final ImageView ivBlackNavigation;
    @NonNull
    public final ImageView ivBlackShare;
    @NonNull
    public final ImageView ivWhiteBack;
    @NonNull
    public final ImageView ivWhiteNavigation;
    @NonNull
    public final ImageView ivWhiteShare;
    @NonNull
    public final LinearLayout llGoodsContainer;
    @NonNull
    public final RelativeLayout rlBottomCar;
    /**
     * rtvBottomCar, rtvBottomIm and rtvBottomShop are RichTextView entries in the bottom area;
     * tvAddCar and tvGoodsBuy are ShapeTextView buttons.
     */
    @NonNull
    public final RichTextView rtvBottomCar;
    @NonNull
    public final RichTextView rtvBottomIm;
    @NonNull
    public final RichTextView rtvBottomShop;
    /**
     * An ObservableScrollView rather than a plain ScrollView, so the screen can react to its
     * scroll position.
     */
    @NonNull
    public final ObservableScrollView scrollView;
    @NonNull
    public final ShapeTextView tvAddCar;
    @NonNull
    public final ShapeTextView tvGoodsBuy;

    public GoodsDetailBinding10(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout clBottomBtn, FrameLayout clRootLayout, LinearLayout container, ImageView ivBlackBack, ImageView ivBlackNavigation, ImageView ivBlackShare, ImageView ivWhiteBack, ImageView ivWhiteNavigation, ImageView ivWhiteShare, LinearLayout llGoodsContainer, RelativeLayout rlBottomCar, RichTextView rtvBottomCar, RichTextView rtvBottomIm, RichTextView rtvBottomShop, ObservableScrollView scrollView, ShapeTextView tvAddCar, ShapeTextView tvGoodsBuy) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clBottomBtn = clBottomBtn;
        this.clRootLayout = clRootLayout;
        this.container = container;
        this.ivBlackBack = ivBlackBack;
        this.ivBlackNavigation = ivBlackNavigation;
        this.ivBlackShare = ivBlackShare;
        this.ivWhiteBack = ivWhiteBack;
        this.ivWhiteNavigation = ivWhiteNavigation;
        this.ivWhiteShare = ivWhiteShare;
        this.llGoodsContainer = llGoodsContainer;
        this.rlBottomCar = rlBottomCar;
        this.rtvBottomCar = rtvBottomCar;
        this.rtvBottomIm = rtvBottomIm;
        this.rtvBottomShop = rtvBottomShop;
        this.scrollView = scrollView;
        this.tvAddCar = tvAddCar;
        this.tvGoodsBuy = tvGoodsBuy;
    }
}
