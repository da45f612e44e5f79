/*
 * Holds final references to four views of a goods item layout: an ImageView, a CardView and two
 * ChangeTextSizeView text views, stored after ViewDataBinding's constructor runs.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.evdania.ddshop.widget.ChangeTextSizeView;

public abstract class GoodsItemBinding6 extends ViewDataBinding {

    @NonNull
    public final ImageView goodsIconIv;

    @NonNull
    public final CardView goodsParentLl;

    @NonNull
    public final ChangeTextSizeView titleTv;

    @NonNull
    public final ChangeTextSizeView tvGoodsMsg;

    /**
     * titleTv and tvGoodsMsg share a type, so swapping their arguments compiles but binds each
     * field to the other's view.
     */
    public GoodsItemBinding6(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView goodsIconIv, CardView goodsParentLl, ChangeTextSizeView titleTv
            , ChangeTextSizeView tvGoodsMsg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.goodsIconIv = goodsIconIv;
        this.goodsParentLl = goodsParentLl;
        this.titleTv = titleTv;
        this.tvGoodsMsg = tvGoodsMsg;
    }

}
