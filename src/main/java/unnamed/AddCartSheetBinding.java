/*
 * Finds by id, under the root, the views that both add-to-cart sheet layouts have, stores them in
 * final fields, then tags the root with the binding. Subclasses call this constructor first and
 * look up their own buy views afterwards. Every binding hook is a no-op (no variables, no observed
 * fields, no pending work, nothing to invalidate), so the fields are plain view references filled
 * once.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The views the add-to-cart sheets' layouts (fragment_add_cart_normal_layout and
 * fragment_add_cart_ai_assisstant_layout) both have, found by id; each sheet's binding adds its buy button.
 */
public abstract class AddCartSheetBinding extends ViewDataBinding {
    /**
     * findViewById returns null when the id is not in the root's tree, so a field is null rather
     * than failing if a layout leaves that view out.
     */
    public final com.evdania.ddshop.widget.AddDeleteCount addBuyCount;
    public final com.evdania.ddshop.widget.flowlayout.TagFlowLayout flowDeliveryWarehouse;
    public final com.evdania.ddshop.widget.flowlayout.TagFlowLayout flowPay;
    public final com.evdania.ddshop.widget.flowlayout.TagFlowLayout flowPeriod;
    public final com.evdania.ddshop.widget.flowlayout.TagFlowLayout flowTransport;
    public final android.widget.ImageView ivClose;
    public final android.widget.ImageView ivImage;
    public final android.widget.LinearLayout llBottomBtnTwo;
    public final android.widget.LinearLayout llFlowDeliveryWarehouse;
    public final android.widget.LinearLayout llFlowPay;
    public final android.widget.LinearLayout llFlowPeriod;
    public final android.widget.LinearLayout llFlowTransport;
    public final androidx.recyclerview.widget.RecyclerView recyclerviewSpecs;
    public final com.example.shapelibrary.widget.ShapeTextView stvConditionMsg;
    public final com.example.shapelibrary.widget.ShapeTextView tvAddCar;
    public final android.widget.TextView tvGoodsCount;
    public final android.widget.TextView tvGoodsSubtitle;
    public final android.widget.TextView tvLimitMsg;
    public final android.widget.TextView tvNumberCountTitle;
    public final android.widget.TextView tvShopPrice;
    public final com.example.shapelibrary.widget.ShapeTextView tvSubmit;

    protected AddCartSheetBinding(DataBindingComponent component, View root) {
        // Zero observed fields, which matches onFieldChange returning false.
        super(component, root, 0);
        addBuyCount = root.findViewById(R.id.add_buy_count);
        flowDeliveryWarehouse = root.findViewById(R.id.flow_delivery_warehouse);
        flowPay = root.findViewById(R.id.flow_pay);
        flowPeriod = root.findViewById(R.id.flow_period);
        flowTransport = root.findViewById(R.id.flow_transport);
        ivClose = root.findViewById(R.id.iv_close);
        ivImage = root.findViewById(R.id.iv_image);
        llBottomBtnTwo = root.findViewById(R.id.ll_bottom_btn_two);
        llFlowDeliveryWarehouse = root.findViewById(R.id.ll_flow_delivery_warehouse);
        llFlowPay = root.findViewById(R.id.ll_flow_pay);
        llFlowPeriod = root.findViewById(R.id.ll_flow_period);
        llFlowTransport = root.findViewById(R.id.ll_flow_transport);
        recyclerviewSpecs = root.findViewById(R.id.recyclerview_specs);
        stvConditionMsg = root.findViewById(R.id.stv_condition_msg);
        tvAddCar = root.findViewById(R.id.tv_add_car);
        tvGoodsCount = root.findViewById(R.id.tv_goods_count);
        tvGoodsSubtitle = root.findViewById(R.id.tv_goods_subtitle);
        tvLimitMsg = root.findViewById(R.id.tv_limit_msg);
        tvNumberCountTitle = root.findViewById(R.id.tv_number_count_title);
        tvShopPrice = root.findViewById(R.id.tv_shop_price);
        tvSubmit = root.findViewById(R.id.tv_submit);
        // Stores this binding in the root's tag so it can be fetched again from that view.
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returns false, so any variable set through the library is refused.
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // There is no pending work, since executeBindings is empty.
        return false;
    }

    /**
     * Empty, so no rebind is requested, as there is nothing to bind.
     */
    @Override
    public void invalidateAll() {
    }
}
