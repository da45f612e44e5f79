package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout fragment_add_cart_normal_layout: the add-to-cart sheet's views, and its own buy button. */
public class AddCartNormalBinding extends AddCartSheetBinding {
    public final com.example.shapelibrary.widget.ShapeTextView stvGoodsBuy;

    public AddCartNormalBinding(DataBindingComponent component, View root) {
        super(component, root);
        stvGoodsBuy = root.findViewById(R.id.stv_goods_buy);
    }

    public static AddCartNormalBinding bind(View root) {
        return new AddCartNormalBinding(null, root);
    }
}
