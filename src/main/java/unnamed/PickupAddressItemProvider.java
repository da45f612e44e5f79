/*
 * Binds one pickup-address row. The short address is the title, and the full address is a
 * description that is hidden when empty. Both texts take the main colour when the row is selected
 * and a fixed colour otherwise. Selection comes from selectedPosition once it is set, and
 * otherwise from each bean's own flag.
 */
package unnamed;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.order.OrderApplyDeliveryBean;
import com.evdania.ddshop.util.CommonUtils;

public class PickupAddressItemProvider extends BindingAdapter {
    /**
     * Integer.MAX_VALUE means no position has been chosen, so bindAddress falls back to each
     * bean's isPickerSelected.
     */
    public int selectedPosition = Integer.MAX_VALUE;

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.rv_bottom_tihuo_address_layout;
    }

    @Override
    public void convert(BaseViewHolder helper, ViewDataBinding binding, Object data) {
        bindAddress(helper, binding, (OrderApplyDeliveryBean.orderTihuoAddressBean) data);
    }

    public void bindAddress(BaseViewHolder holder, ViewDataBinding binding, OrderApplyDeliveryBean.orderTihuoAddressBean bean) {
        // The row binding is taken from the holder and cast, so the layout must produce a
        // SelectableItemBinding.
        SelectableItemBinding itemBinding = (SelectableItemBinding) holder.getBinding();
        itemBinding.tvSelectedMsg.setText(bean.getAddr());
        itemBinding.tvDesc.setText(bean.getFullAddress());
        // Both texts are set before this check, so a recycled row always gets its text replaced,
        // even when the description is then hidden.
        if (TextUtils.isEmpty(bean.getFullAddress())) {
            itemBinding.tvDesc.setVisibility(View.GONE);
        } else {
            itemBinding.tvDesc.setVisibility(View.VISIBLE);
        }
        // Once a position is set, the bean flags are ignored and only the row at that layout
        // position is highlighted. Rows already on screen keep their colours until they are bound
        // again.
        if (selectedPosition != Integer.MAX_VALUE) {
            if (holder.getLayoutPosition() == selectedPosition) {
                itemBinding.tvSelectedMsg.setTextColor(CommonUtils.getMainColor());
                itemBinding.tvDesc.setTextColor(CommonUtils.getMainColor());
            } else {
                itemBinding.tvSelectedMsg.setTextColor(Color.parseColor("#1D2129"));
                itemBinding.tvDesc.setTextColor(Color.parseColor("#1D2129"));
            }
        } else {
            if (bean.isPickerSelected()) {
                itemBinding.tvSelectedMsg.setTextColor(CommonUtils.getMainColor());
                itemBinding.tvDesc.setTextColor(CommonUtils.getMainColor());
            } else {
                itemBinding.tvSelectedMsg.setTextColor(Color.parseColor("#1D2129"));
                itemBinding.tvDesc.setTextColor(Color.parseColor("#1D2129"));
            }
        }
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }
}
