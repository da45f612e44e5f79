/*
 * Binds each goods row of a delivery application list. convert hands every item to bindGoodsItem,
 * which fills in the name, a styled summary text, the quantity field and the click handlers. The
 * price lines, floating-price lines and production-mode row appear only when viewMode is "1".
 * Edits to the quantity field are written back into the item bean through a TextWatcher kept in
 * the EditText's tag, so a recycled row must drop its old watcher before new text is set. Name and
 * production-mode clicks go to the item bind listener with the row position; deletion removes the
 * bean from the adapter data and posts a bus event.
 */
package unnamed;

import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.order.OrderApplyDeliveryBean;
import com.evdania.ddshop.util.AmountUtils;
import com.evdania.ddshop.util.CommonUtils;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;

public class ApplyDeliveryGoodsAdapter extends BindingAdapter<OrderApplyDeliveryBean.OrderGoodsInfoBean, ViewDataBinding> {

    /**
     * Replaced by setData and returned by getGoods; row binding and deletion read the adapter data
     * through getData2() instead.
     */
    public List<OrderApplyDeliveryBean.OrderGoodsInfoBean> goods = new ArrayList<>();

    public boolean floatingEnabled;//是否开启浮动价格
    public boolean alwaysShowModel;//是否总显示生产模式
    /**
     * Compared with "1" in bindGoodsItem; any other value, including null, selects the short
     * summary that shows quantities only.
     */
    public String viewMode;
    public FragmentManager fragmentManager;


    @Override
    public int getLayoutId(int viewType) {
        return LayoutIds.rv_item_apply_delivery_goods_layout;
    }

    @Override
    public void convert(BaseViewHolder holder, ViewDataBinding binding, OrderApplyDeliveryBean.OrderGoodsInfoBean item) {
        OrderApplyDeliveryBean.OrderGoodsInfoBean goodsSkuListBean = item;
        bindGoodsItem(holder, binding, goodsSkuListBean);
    }


    /**
     * Stores the list and display flags without notifying the adapter, so rows already on screen
     * keep their old content until they are rebound.
     */
    public void setData(List<OrderApplyDeliveryBean.OrderGoodsInfoBean> goods, String viewMode,  boolean floatingEnabled,boolean alwaysShowModel) {
        this.goods = goods;
        this.floatingEnabled = floatingEnabled;
        this.viewMode =viewMode;
        this.alwaysShowModel = alwaysShowModel;
    }

    public List<OrderApplyDeliveryBean.OrderGoodsInfoBean> getGoods() {
        return goods;
    }

    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    /**
     * 绑定商品条目
     */
    public void bindGoodsItem(BaseViewHolder holder, ViewDataBinding binding, OrderApplyDeliveryBean.OrderGoodsInfoBean goodsSkuListBean) {
        // The cast assumes the layout from getLayoutId inflates to CartGoodsItemBinding; any other
        // binding type throws ClassCastException.
        CartGoodsItemBinding itemBinding = (CartGoodsItemBinding) binding;
        EditText etAppliQuantity = holder.getView(ViewIds4.et_applicationQuantity);
        itemBinding.tvGoodsName.setText(goodsSkuListBean.getGoodsName());
        // Hidden on every bind because views are recycled; only bindProduceModelIfNeeded turns the
        // row back on, so a row without a model never keeps a previous row's visible state.
        itemBinding.llShowProduceModle.setVisibility(View.GONE);
        //商品信息设置，viewMode 为 "1" 时显示生产模式与价格信息
        if ("1".equals(viewMode)) {
            bindProduceModelIfNeeded(holder, itemBinding, goodsSkuListBean);
            // When floatingEnabled is false, the three floating segments append empty strings,
            // leaving unit price, order quantity and total application quantity. When it is true,
            // the floating price is shown in red and the standard line in orange at size 11.
            itemBinding.tvGoodsMsg.setText(new SpanBuilder()
                    .appendColor("单价：", Color.parseColor("#666666"))
                    .append(AmountUtils.formatAmount(goodsSkuListBean.getPrice()) + "\n")
                    .append(floatingEnabled ? "浮动后单价：" : "")
                    .appendColor(floatingEnabled ? getTotalPriceWithTihuo(goodsSkuListBean) + "\n" : "", Color.parseColor("#E90013"))
                    .appendSized(floatingEnabled ? String.format("浮动标准：单价%s,根据提货点变化\n", getTihuoDelta(goodsSkuListBean)) : "", Color.parseColor("#FF8300"), 11)
                    .appendColor("订单数量：", Color.parseColor("#666666"))
                    .append(String.format("%s%s\n", goodsSkuListBean.getGoodsNumber(), goodsSkuListBean.getUnit()))
                    .appendColor("总申请数量：", Color.parseColor("#666666"))
                    .append(String.format("%s%s", goodsSkuListBean.getTotalNumber(), goodsSkuListBean.getUnit()))
                    .build());
        } else {
            itemBinding.tvGoodsMsg.setText(new SpanBuilder()
                    .appendColor("订单数量：", Color.parseColor("#666666"))
                    .append(String.format("%s%s\n", goodsSkuListBean.getGoodsNumber(), goodsSkuListBean.getUnit()))
                    .appendColor("总申请数量：", Color.parseColor("#666666"))
                    .append(String.format("%s%s",  goodsSkuListBean.getTotalNumber(), goodsSkuListBean.getUnit()))
                    .build());
        }
        // Removed before setText, otherwise the watcher left by a recycled view would copy this
        // item's quantity into the bean of the row it was bound to before.
        removeWatcher(etAppliQuantity);
        etAppliQuantity.setText(String.valueOf(goodsSkuListBean.getApplicationQuantity()));
        Log.d(adapterId, "body+onBindItem: " + goodsSkuListBean.getApplicationQuantity());
        // Puts the cursor after the last character of the quantity text.
        etAppliQuantity.setSelection(String.valueOf(goodsSkuListBean.getApplicationQuantity()).length());
        //单位
        itemBinding.tvUnit.setText(goodsSkuListBean.getUnit());
        // Attached only after the text has been set, so the initial setText does not write back
        // into the bean.
        bindQuantityWatcher("applicationQuantity", etAppliQuantity, goodsSkuListBean);
        //设置输入类型
        etAppliQuantity.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        //最大输入九位
        etAppliQuantity.setFilters(new InputFilter[]{new DecimalInputFilter2(9)});
        //删除商品
        itemBinding.llDeleteItem.setOnClickListener(view -> deleteGoods(goodsSkuListBean, view));

        //点击商品名称
        itemBinding.tvGoodsName.setOnClickListener(view -> onGoodsNameClick(itemBinding, binding, holder, view));

    }



    /**
     * Only the field name "applicationQuantity" writes anything; any other name installs a watcher
     * that ignores edits. The watcher is stored in the view's tag so removeWatcher can find it on
     * the next bind.
     */
    public final void bindQuantityWatcher(String fieldName, EditText etQuantity, OrderApplyDeliveryBean.OrderGoodsInfoBean goodsSkuListBean) {
        removeWatcher(etQuantity);
        //数量可编辑
        etQuantity.setEnabled(true);
        TextWatcher qtyWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                switch (fieldName) {
                    case "applicationQuantity":
                        // Stores the raw text, including an empty string when the field is
                        // cleared; no parsing or range check happens here.
                        goodsSkuListBean.setApplicationQuantity(s.toString());
                        break;
                }
            }
        };
        etQuantity.addTextChangedListener(qtyWatcher);
        etQuantity.setTag(qtyWatcher);
    }

    /**
     * Does nothing when the tag is null or not a TextWatcher. The tag itself stays until
     * bindQuantityWatcher overwrites it.
     */
    private void removeWatcher(EditText editText) {
        if (editText.getTag() != null && editText.getTag() instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) editText.getTag());
            editText.clearFocus();
        }
    }

    /**
     * Rebinds all rows only when the value actually changes; setting the same value does nothing.
     */
    public void setFloatingEnabled(boolean floatingEnabled) {
        if (floatingEnabled != this.floatingEnabled) {
            this.floatingEnabled = floatingEnabled;
            notifyDataSetChanged();
        }
    }

    /**
     * Shows the model row when alwaysShowModel is set, otherwise only when the item's model list
     * is non-null and non-empty. It never hides the row, because bindGoodsItem has already done
     * that.
     */
    public final void bindProduceModelIfNeeded(BaseViewHolder holder, CartGoodsItemBinding itemBinding, OrderApplyDeliveryBean.OrderGoodsInfoBean goodsSkuListBean) {
        //生产模式
        if (alwaysShowModel) {
            showProduceModel(holder, itemBinding, goodsSkuListBean);
        } else {
            if (goodsSkuListBean.getPetProductModle() != null && goodsSkuListBean.getPetProductModle().size() > 0) {
                showProduceModel(holder, itemBinding, goodsSkuListBean);
            }
        }
    }

    public final void showProduceModel(BaseViewHolder holder, CartGoodsItemBinding itemBinding, OrderApplyDeliveryBean.OrderGoodsInfoBean goodsSkuListBean) {
        itemBinding.llShowProduceModle.setVisibility(View.VISIBLE);
        // A null or empty selection shows a blank label, so no stale text from a recycled row
        // remains.
        if (TextUtils.isEmpty(goodsSkuListBean.getPetSelectedProductModle())) {
            itemBinding.tvProduceModle.setText("");
        } else {
            itemBinding.tvProduceModle.setText(goodsSkuListBean.getPetSelectedProductModle());
        }
        itemBinding.llShowProduceModle.setOnClickListener(view -> onProduceModelClick(itemBinding, holder, view));
    }

    /**
     * 点击生产模式
     */
    public final void onProduceModelClick(CartGoodsItemBinding itemBinding, BaseViewHolder holder, View view) {
        // Without a registered listener the click is ignored; the position is read at click time,
        // so it reflects any moves since binding.
        if (getItemBindListener() != null) {
            getItemBindListener().onItemBind(itemBinding.llShowProduceModle, itemBinding, holder.getLayoutPosition());
        }
    }

    /**
     * Parses getPetTihuoPrice and getPrice, combines them with CommonUtils.doubleAdd and formats
     * the result. An empty tihuo value gives "¥--". Any exception also gives "¥--": for example, a
     * price of "abc" throws NumberFormatException, which is caught and falls through.
     */
    public final String getTotalPriceWithTihuo(OrderApplyDeliveryBean.OrderGoodsInfoBean bean) {
        try {
            if (!TextUtils.isEmpty(bean.getPetTihuoPrice())) {
                return AmountUtils.formatAmount(CommonUtils.doubleAdd(Double.valueOf(Double.parseDouble(bean.getPetTihuoPrice())), Double.valueOf(Double.parseDouble(bean.getPrice()))).toString());
            } else {
                return "¥--";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "¥--";
    }


    /**
     * Returns a signed, formatted delta. Positive values get "+". Zero gives "+¥0", but a null or
     * empty string gives "+¥--". A value that fails to parse leaves tihuo at 0, so "abc" gives
     * "+¥0". For a negative value, the leading minus is cut from its string and "-" is prefixed:
     * -2.5 becomes "2.5", is formatted, then gets the "-" back.
     */
    public final String getTihuoDelta(OrderApplyDeliveryBean.OrderGoodsInfoBean bean) {
        Double tihuo = 0.00;
        try {
            tihuo = Double.parseDouble(bean.getPetTihuoPrice());
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (tihuo > 0) {
            return "+" + AmountUtils.formatAmount(String.valueOf(tihuo));
        } else if (tihuo == 0) {
            if(TextUtils.isEmpty(bean.getPetTihuoPrice())){
                return "+¥--";
            }else {
                return "+¥0";
            }
        } else {
            String amount;
            amount = String.valueOf(tihuo).substring(1, String.valueOf(tihuo).length());
            return "-" + AmountUtils.formatAmount(amount);
        }
    }

    /**
     * 删除商品
     */
    public final void deleteGoods(OrderApplyDeliveryBean.OrderGoodsInfoBean bean, View view) {
        // Refuses to remove the only remaining row, so the list never becomes empty through this
        // path.
        if (getData2().size() == 1) {
            ToastUtils.show("至少添加一个商品");
            return;
        }
        try {
            // List.remove(Object) drops the first element equal to bean. Every row is then
            // rebound, and listeners of "order_apply_delivery_delete_goods" receive an
            // empty-string payload.
            getData2().remove(bean);
            notifyDataSetChanged();
            ToastUtils.show("删除成功！");
            LiveEventBus.get("order_apply_delivery_delete_goods").post("");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Passes the name view, the row's binding and its current layout position to the item bind
     * listener, if one is registered.
     */
    public final void onGoodsNameClick(CartGoodsItemBinding itemBinding, ViewDataBinding binding, BaseViewHolder holder, View view) {
        if (getItemBindListener() != null) {
            getItemBindListener().onItemBind(itemBinding.tvGoodsName, binding, holder.getLayoutPosition());
        }
    }


}
