/*
 * Adds the AI-assistant sheet's buy row and group-discount text to the views the shared sheet
 * binding finds, looking each up by id under the same root.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding of layout fragment_add_cart_ai_assisstant_layout: the add-to-cart sheet's views, and its own buy button. */
public class AddCartAiAssisstantBinding extends AddCartSheetBinding {
    public final com.example.shapelibrary.widget.ShapeLinearLayout sllGoodsBuy;
    public final android.widget.TextView tvGoodsBuy;
    public final android.widget.TextView tvGroupDiscount;

    public AddCartAiAssisstantBinding(DataBindingComponent component, View root) {
        super(component, root);
        sllGoodsBuy = root.findViewById(R.id.sll_goods_buy);
        tvGoodsBuy = root.findViewById(R.id.tv_goods_buy);
        tvGroupDiscount = root.findViewById(R.id.tv_group_discount);
    }

    public static AddCartAiAssisstantBinding bind(View root) {
        // Builds the binding with no DataBindingComponent, over a root that is already inflated.
        return new AddCartAiAssisstantBinding(null, root);
    }
}
