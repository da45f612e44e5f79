/*
 * Abstract binding base for the RFQ share dialog layout. It holds nineteen views: the content
 * frame, icons and code images, several LinearLayout containers, a list, a ShapeRelativeLayout,
 * and text views for goods, wording, name and date. Fields and constructor parameters both run in
 * alphabetical order of their names. A subclass casts each view from its inflated layout and
 * passes them in that order, and the constructor only stores them in final fields.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shapelibrary.widget.ShapeRelativeLayout;
import com.example.shapelibrary.widget.ShapeTextView;

/** The views of the layout that ShareImageBinding binds (dialog_share_rfq_layout), one field per view. */
public abstract class ShareDialogBinding8 extends ViewDataBinding {

    @NonNull
    public final FrameLayout flContent;

    @NonNull
    public final ImageView ivShareImageIcon;

    @NonNull
    public final ImageView ivShareImageXcode;

    /**
     * Typed as ConstraintLayout's ImageFilterView rather than ImageView, so callers get its extra
     * setters without a cast.
     */
    @NonNull
    public final ImageFilterView ivShareImageXcodeBig;

    @NonNull
    public final LinearLayout layoutSaveBg;

    @NonNull
    public final LinearLayout llShareBaseMsg;

    @NonNull
    public final LinearLayout llShareImageUserIcon;

    @NonNull
    public final LinearLayout llTopShareMsg;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Typed as the shape library's ShapeRelativeLayout, so callers can reach its own methods
     * without a cast.
     */
    @NonNull
    public final ShapeRelativeLayout sllShareImageLayout;

    @NonNull
    public final TextView tvGoodsBrand;

    @NonNull
    public final TextView tvGoodsDesc;

    @NonNull
    public final TextView tvGoodsModels;

    @NonNull
    public final TextView tvGoodsName;

    @NonNull
    public final TextView tvGoodsNumber;

    @NonNull
    public final TextView tvInquiryShareWord;

    @NonNull
    public final TextView tvName;

    /**
     * Unlike the other text fields, this one is a ShapeTextView from the shape library.
     */
    @NonNull
    public final ShapeTextView tvShareCancel;

    @NonNull
    public final TextView tvShareImageDateline;

    /**
     * A new view must be added here and in the implementation's casts at the same alphabetical
     * position; otherwise every later argument shifts into the wrong field.
     */
    public ShareDialogBinding8(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout flContent,
            ImageView ivShareImageIcon,
            ImageView ivShareImageXcode,
            ImageFilterView ivShareImageXcodeBig,
            LinearLayout layoutSaveBg,
            LinearLayout llShareBaseMsg,
            LinearLayout llShareImageUserIcon,
            LinearLayout llTopShareMsg,
            RecyclerView recyclerView,
            ShapeRelativeLayout sllShareImageLayout,
            TextView tvGoodsBrand,
            TextView tvGoodsDesc,
            TextView tvGoodsModels,
            TextView tvGoodsName,
            TextView tvGoodsNumber,
            TextView tvInquiryShareWord,
            TextView tvName,
            ShapeTextView tvShareCancel,
            TextView tvShareImageDateline) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContent = flContent;
        this.ivShareImageIcon = ivShareImageIcon;
        this.ivShareImageXcode = ivShareImageXcode;
        this.ivShareImageXcodeBig = ivShareImageXcodeBig;
        this.layoutSaveBg = layoutSaveBg;
        this.llShareBaseMsg = llShareBaseMsg;
        this.llShareImageUserIcon = llShareImageUserIcon;
        this.llTopShareMsg = llTopShareMsg;
        this.recyclerView = recyclerView;
        this.sllShareImageLayout = sllShareImageLayout;
        this.tvGoodsBrand = tvGoodsBrand;
        this.tvGoodsDesc = tvGoodsDesc;
        this.tvGoodsModels = tvGoodsModels;
        this.tvGoodsName = tvGoodsName;
        this.tvGoodsNumber = tvGoodsNumber;
        this.tvInquiryShareWord = tvInquiryShareWord;
        this.tvName = tvName;
        this.tvShareCancel = tvShareCancel;
        this.tvShareImageDateline = tvShareImageDateline;
    }
}
