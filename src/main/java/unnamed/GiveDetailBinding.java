/*
 * Typed view holder for a data-binding layout with close and details icons, a details row and
 * three text views; it holds no binding logic of its own.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class GiveDetailBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivGoDetails;

    @NonNull
    public final LinearLayout llGoDetails;

    @NonNull
    public final TextView tvGiveDesc;

    @NonNull
    public final TextView tvGiveName;

    @NonNull
    public final TextView tvGoodsGiveDesType;

    public GiveDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivClose, ImageView ivGoDetails, LinearLayout llGoDetails,
        TextView tvGiveDesc, TextView tvGiveName, TextView tvGoodsGiveDesType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.ivGoDetails = ivGoDetails;
        this.llGoDetails = llGoDetails;
        this.tvGiveDesc = tvGiveDesc;
        this.tvGiveName = tvGiveName;
        this.tvGoodsGiveDesType = tvGoodsGiveDesType;
    }

}
