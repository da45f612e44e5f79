/*
 * Abstract binding for the share dialog layout. It holds the root frame, a logo, two product view
 * sets suffixed 1 and 2, a price title and price, a goods number, a list and a cancel text. Each
 * product set has a big image, a title, a money text and a code image, and set 2 also has a unit
 * text. A subclass finds all seventeen views and passes them through the constructor, which only
 * stores them in final fields for callers to fill.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** The views of dialog_share_layout, one field per view. */
public abstract class ShareDialogBinding5 extends ViewDataBinding {

    /**
     * The implementation passes the layout root, slot 0, into this field.
     */
    @NonNull
    public final android.widget.FrameLayout flContent;

    @NonNull
    public final android.widget.LinearLayout layoutSaveBg;

    @NonNull
    public final android.widget.ImageView ivShareImageLogo;

    /**
     * The four views suffixed 1 form the first product set.
     */
    @NonNull
    public final android.widget.ImageView ivShareImageBigImg1;

    @NonNull
    public final android.widget.TextView tvShareImageGoodsTitle1;

    @NonNull
    public final android.widget.TextView tvShareImageGoodsMoney1;

    @NonNull
    public final android.widget.ImageView ivShareImageXcode1;

    /**
     * The views suffixed 2 form the second product set, which has one more view than the first:
     * tvShareImageGoodsMoney2Unit.
     */
    @NonNull
    public final android.widget.ImageView ivShareImageBigImg2;

    @NonNull
    public final android.widget.TextView tvShareImageGoodsTitle2;

    @NonNull
    public final android.widget.TextView tvShareImageGoodsMoney2;

    @NonNull
    public final android.widget.TextView tvShareImageGoodsMoney2Unit;

    @NonNull
    public final android.widget.ImageView ivShareImageXcode2;

    @NonNull
    public final android.widget.TextView tvPriceTitle;

    @NonNull
    public final android.widget.TextView tvPrice;

    @NonNull
    public final android.widget.TextView tvGoodsNumber;

    /**
     * This is the only list view in the dialog, so it is what callers attach an adapter to.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final android.widget.TextView tvShareCancel;

    /**
     * The parameter order has to match the slot order the implementation casts; moving one
     * parameter without the matching cast would put a view in the wrong field or throw
     * ClassCastException.
     */
    public ShareDialogBinding5(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.FrameLayout flContent,
            android.widget.LinearLayout layoutSaveBg,
            android.widget.ImageView ivShareImageLogo,
            android.widget.ImageView ivShareImageBigImg1,
            android.widget.TextView tvShareImageGoodsTitle1,
            android.widget.TextView tvShareImageGoodsMoney1,
            android.widget.ImageView ivShareImageXcode1,
            android.widget.ImageView ivShareImageBigImg2,
            android.widget.TextView tvShareImageGoodsTitle2,
            android.widget.TextView tvShareImageGoodsMoney2,
            android.widget.TextView tvShareImageGoodsMoney2Unit,
            android.widget.ImageView ivShareImageXcode2,
            android.widget.TextView tvPriceTitle,
            android.widget.TextView tvPrice,
            android.widget.TextView tvGoodsNumber,
            androidx.recyclerview.widget.RecyclerView recyclerView,
            android.widget.TextView tvShareCancel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContent = flContent;
        this.layoutSaveBg = layoutSaveBg;
        this.ivShareImageLogo = ivShareImageLogo;
        this.ivShareImageBigImg1 = ivShareImageBigImg1;
        this.tvShareImageGoodsTitle1 = tvShareImageGoodsTitle1;
        this.tvShareImageGoodsMoney1 = tvShareImageGoodsMoney1;
        this.ivShareImageXcode1 = ivShareImageXcode1;
        this.ivShareImageBigImg2 = ivShareImageBigImg2;
        this.tvShareImageGoodsTitle2 = tvShareImageGoodsTitle2;
        this.tvShareImageGoodsMoney2 = tvShareImageGoodsMoney2;
        this.tvShareImageGoodsMoney2Unit = tvShareImageGoodsMoney2Unit;
        this.ivShareImageXcode2 = ivShareImageXcode2;
        this.tvPriceTitle = tvPriceTitle;
        this.tvPrice = tvPrice;
        this.tvGoodsNumber = tvGoodsNumber;
        this.recyclerView = recyclerView;
        this.tvShareCancel = tvShareCancel;
    }
}
