package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout fragment_add_cart_ai_assisstant_layout: one field per view the screen reads, found by id; each included
 * block is a holder of its own views.
 */
public class AddCartAiAssisstantBinding extends ViewDataBinding {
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
    public final com.example.shapelibrary.widget.ShapeLinearLayout sllGoodsBuy;
    public final com.example.shapelibrary.widget.ShapeTextView tvAddCar;
    public final android.widget.TextView tvGoodsBuy;
    public final android.widget.TextView tvGoodsCount;
    public final android.widget.TextView tvGoodsSubtitle;
    public final android.widget.TextView tvGroupDiscount;
    public final android.widget.TextView tvLimitMsg;
    public final android.widget.TextView tvNumberCountTitle;
    public final android.widget.TextView tvShopPrice;
    public final com.example.shapelibrary.widget.ShapeTextView tvSubmit;

    public AddCartAiAssisstantBinding(DataBindingComponent component, View root) {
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
        sllGoodsBuy = root.findViewById(R.id.sll_goods_buy);
        tvAddCar = root.findViewById(R.id.tv_add_car);
        tvGoodsBuy = root.findViewById(R.id.tv_goods_buy);
        tvGoodsCount = root.findViewById(R.id.tv_goods_count);
        tvGoodsSubtitle = root.findViewById(R.id.tv_goods_subtitle);
        tvGroupDiscount = root.findViewById(R.id.tv_group_discount);
        tvLimitMsg = root.findViewById(R.id.tv_limit_msg);
        tvNumberCountTitle = root.findViewById(R.id.tv_number_count_title);
        tvShopPrice = root.findViewById(R.id.tv_shop_price);
        tvSubmit = root.findViewById(R.id.tv_submit);
        setRootTag(root);
    }

    public static AddCartAiAssisstantBinding bind(View root) {
        return new AddCartAiAssisstantBinding(null, root);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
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
        return false;
    }

    @Override
    public void invalidateAll() {
    }
}
