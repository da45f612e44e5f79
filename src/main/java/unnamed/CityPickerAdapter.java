/*
 * Binds city addresses to rows that can show a first-letter pinyin header and highlight one
 * selected row. A tap goes through selectItem, which moves selectedPosition, asks the list to
 * redraw the old and new rows, then forwards the tap to the item click listener. On each redraw
 * bindItem compares selectedPosition with the row's position to set the text colour, the selected
 * state and the tick.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.address.CityAddress;
import com.evdania.ddshop.util.CommonUtils;

public class CityPickerAdapter extends BindingAdapter{

    public int selectedPosition = -1;

    public final void selectItem(BaseViewHolder helper, View v) {
        // The old position is kept so its row is rebound and loses its highlight; it is -1 when
        // nothing was selected yet.
        int old = selectedPosition;
        selectedPosition = helper.getLayoutPosition();
        notifyItemChanged(old);
        notifyItemChanged(selectedPosition);
        if (getItemClickListener() != null) {
            getItemClickListener().onItemClick(v, helper.getLayoutPosition());
        }
    }

    public void bindItem(BaseViewHolder helper, ViewDataBinding binding, CityAddress item) {
        SelectableNameItemBinding itemBinding = (SelectableNameItemBinding) binding;
        if (item.isShowFirstPinYin()) {
            itemBinding.tvNameKey.setVisibility(View.VISIBLE);
            itemBinding.tvNameKey.setText(item.getPinyin_first());
        } else {
            itemBinding.tvNameKey.setVisibility(View.GONE);
        }

        itemBinding.tvName.setText(item.getName());
        itemBinding.tvName.setSelected(selectedPosition == helper.getLayoutPosition());
        // Only the row whose position equals selectedPosition gets the main colour; for example,
        // with selectedPosition 3, every other row is drawn grey.
        itemBinding.tvName.setTextColor(selectedPosition == helper.getLayoutPosition() ? CommonUtils.getMainColor() : Color.parseColor("#808080"));
        itemBinding.ivSelected.getDrawable().setTint(CommonUtils.getMainColor());
        itemBinding.ivSelected.setVisibility(selectedPosition == helper.getLayoutPosition() ? View.VISIBLE: View.GONE);
        itemBinding.getRoot().setOnClickListener(v -> selectItem(helper, v));
    }

    public void setSelectedPosition(int selectedPosition) {
        // Only stores the index, so rows already on screen keep their old highlight until they are
        // rebound.
        this.selectedPosition = selectedPosition;
    }

    @Override
    public int getLayoutId(int viewType) {
        return LayoutIds.rv_pop_city;
    }

    @Override
    public void convert(BaseViewHolder holder, ViewDataBinding binding, Object item) {
        bindItem(holder, binding, (CityAddress) item);
    }

    public CityAddress getSelectedAddress(){
        // Assumes selectedPosition is a valid index into the data, so call this only after a tap
        // or setSelectedPosition; the initial -1 is not a valid index.
        return (CityAddress) getData2().get(selectedPosition);
    }


    public int getSelectedPosition() {
        return selectedPosition;
    }
}
