package unnamed;

import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.mine.AddressBean;

/**
 * The places found around the map's centre (rv_address_location): the place's name, its
 * distance and street, and the tick on the one the user picked.
 */
public class LocationAddressAdapter extends BindingAdapter<AddressBean, AddressItemBinding2> {

    @Override
    public int getLayoutId(int viewType) {
        return LayoutIds.rv_address_location;
    }

    @Override
    public void convert(BaseViewHolder holder, AddressItemBinding2 binding, AddressBean item) {
        binding.tvAddress.setText(item.getAddress());
        binding.tvLoationDesc.setText(item.getDistance() + "m | " + (item.getPoiSnippet() == null ? "" : item.getPoiSnippet()));
        binding.ivSelectedIcon.setVisibility(item.isSelected() ? View.VISIBLE : View.INVISIBLE);
    }

    /** The picked place, or null when none is. */
    public AddressBean getSelectedAddress() {
        for (AddressBean bean : getData2()) {
            if (bean.isSelected()) {
                return bean;
            }
        }
        return null;
    }
}
