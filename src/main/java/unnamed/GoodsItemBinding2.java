/*
 * Abstract data-binding holder for a goods list item. It keeps final references to the icon, the
 * parent layout, the price, the shop layout, the shop name, the title and the unit views. The
 * constructor passes the binding component, the root and the local field count to ViewDataBinding
 * and then stores each view.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.example.shapelibrary.widget.ShapeLinearLayout;
import com.evdania.ddshop.widget.ChangeTextSizeView;
import com.view.text.view.TagTextView;

public abstract class GoodsItemBinding2 extends ViewDataBinding {
    @NonNull
    public final ImageView goodsIconIv;

    @NonNull
    public final LinearLayout goodsParentLl;

    @NonNull
    public final TextView priceTv;

    @NonNull
    public final ShapeLinearLayout shopLayout;

    @NonNull
    public final TextView shopNameTv;

    @NonNull
    public final TagTextView titleTv;

    @NonNull
    public final ChangeTextSizeView unitTv;
    public GoodsItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                                @NonNull ImageView goodsIconIv,
                                @NonNull LinearLayout goodsParentLl,
                                @NonNull TextView priceTv,
                                @NonNull ShapeLinearLayout shopLayout,
                                @NonNull TextView shopNameTv,
                                @NonNull TagTextView titleTv,
                                @NonNull ChangeTextSizeView unitTv) {
        // The superclass must be initialised first; each view field is final, so it is assigned
        // once here and never replaced.
        super(_bindingComponent, _root, _localFieldCount);
        this.goodsIconIv = goodsIconIv;
        this.goodsParentLl = goodsParentLl;
        this.priceTv = priceTv;
        this.shopLayout = shopLayout;
        this.shopNameTv = shopNameTv;
        this.titleTv = titleTv;
        this.unitTv = unitTv;
    }
}
