/*
 * Adapter for a picker list that shows each item's text and colors one row with the main color and
 * the rest with a dark gray. An explicit selectedPosition decides which row is highlighted, and
 * without one each item's own selected flag decides.
 */
package unnamed;

import android.graphics.Color;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.util.CommonUtils;

public class PickerSelectedAdapter extends BindingAdapter {
    /**
     * Integer.MAX_VALUE means no position was chosen, so convert falls back to each item's
     * isPickerSelected flag.
     */
    public int selectedPosition = Integer.MAX_VALUE;

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.rv_bottom_selected_layout;
    }

    @Override
    public void convert(BaseViewHolder holder, ViewDataBinding binding, Object item) {
        ItemSelectedBinding itemBinding = (ItemSelectedBinding) binding;
        TextView tvSelectedMsg = itemBinding.tvSelectedMsg;
        PickerDataItem dataBean = (PickerDataItem) item;
        tvSelectedMsg.setText(dataBean.getPickerViewText());
        // Every branch sets a color, so a recycled row never keeps a highlight from an earlier
        // item. For example, with position 2 chosen, only layout position 2 gets the main color.
        if(selectedPosition != Integer.MAX_VALUE) {
            if(holder.getLayoutPosition() == selectedPosition) {
                itemBinding.tvSelectedMsg.setTextColor(CommonUtils.getMainColor());
            }else{
                itemBinding.tvSelectedMsg.setTextColor(Color.parseColor("#1D2129"));
            }
        }else {
            if (dataBean.isPickerSelected()) {
                itemBinding.tvSelectedMsg.setTextColor(CommonUtils.getMainColor());
            } else {
                itemBinding.tvSelectedMsg.setTextColor(Color.parseColor("#1D2129"));
            }
        }
    }

    public void setSelectedPosition(int selectedPosition) {
        // Only stores the value; rows already shown keep their color until convert runs for them
        // again.
        this.selectedPosition = selectedPosition;
    }
}
