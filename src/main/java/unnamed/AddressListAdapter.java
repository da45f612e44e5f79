/*
 * Renders a list of saved addresses as selectable rows and forwards row actions to a listener.
 * convert fills each row from an AddressBean: a check icon that reflects the selection, a masked
 * phone number, an optional tag, either a default label or a set-default action, the joined
 * address text and end-of-list spacing. selectAddress stores the chosen bean and redraws every
 * row, and isSelected compares address ids against that stored bean on each bind. Click handlers
 * pass the bean and the holder's position, read at click time, and do nothing until
 * setOnAddressActionListener supplies a listener.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.mine.AddressBean;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.ScreenUtil;

public class AddressListAdapter extends BindingAdapter {
    public interface OnAddressActionListener {
        void onSetDefault(AddressBean addressBean, int position);

        void onDelete(AddressBean addressBean, int position);

        void onEdit(AddressBean addressBean, int position);

        void onItemClick(AddressBean addressBean, int position);
    }

    public OnAddressActionListener listener;
    /**
     * Null until selectAddress runs, and while it is null no row shows as checked.
     */
    public AddressBean selectedAddress;

    public AddressBean getSelectedAddress() {
        return selectedAddress;
    }

    @Override
    public int getLayoutId(int viewType) {
        return LayoutIds.rv_change_address;
    }

    public void convert(BaseViewHolder helper, ViewDataBinding binding, AddressBean bean) {

        // The layout from getLayoutId must inflate to this binding type, otherwise the cast
        // throws.
        AddressItemBinding3 itemBinding = (AddressItemBinding3) binding;

        if (isSelected(bean)) {
            itemBinding.ivChecked.setImageResource(DrawableIds.icon_selected);
            // The tint is applied after setImageResource so it acts on the newly set selected
            // icon.
            itemBinding.ivChecked.getDrawable().setTint(CommonUtils.getMainColor());
        } else {
            itemBinding.ivChecked.setImageResource(DrawableIds.iv_add_report_gray_circle);
        }

        itemBinding.ivChecked.setVisibility(View.VISIBLE);
        itemBinding.tvName.setText(CommonUtils.formatStringInMaxLength(bean.getConsignee(), 4));
        StringBuilder newString = new StringBuilder();

        // mask digits 4 to 7 of the phone number
        if (bean.getMobile().length() > 0) {
            for (int i = 0; i < bean.getMobile().length(); i++) {
                char c = bean.getMobile().charAt(i);
                if (i < 3 || i > 6) newString.append(c); else newString.append('*');
            }
            itemBinding.tvPhone.setText(newString.toString());
        } else {
            itemBinding.tvPhone.setText("");
        }
        if (!TextUtils.isEmpty(bean.getAddress_type())) {
            itemBinding.tvTagAddress.setVisibility(View.VISIBLE);
            itemBinding.tvTagAddress.setText(TextUtils.isEmpty(bean.getAddress_type()) ? "" : bean.getAddress_type());
        } else {
            itemBinding.tvTagAddress.setVisibility(View.GONE);
        }
        // A missing used value counts as "0", so only exactly "1" shows the default label; any
        // other value shows the set-default action instead.
        String currentIsDefault = TextUtils.isEmpty(bean.getUsed()) ? "0" : bean.getUsed();

        if (currentIsDefault.equals("1")) {
            itemBinding.tvDefault.setVisibility(View.VISIBLE);
            itemBinding.tvActionDefault.setVisibility(View.GONE);
        } else {
            itemBinding.tvDefault.setVisibility(View.GONE);
            itemBinding.tvActionDefault.setVisibility(View.VISIBLE);
        }


        // Province, city and district are joined without separators, then a space and the detail
        // address follow. Empty parts drop out, so "A", "B", "" and "D" give "AB D".
        itemBinding.tvAddress.setText((TextUtils.isEmpty(bean.getProvince()) ? "" : bean.getProvince()) +
                (TextUtils.isEmpty(bean.getCity()) ? "" : bean.getCity()) +
                (TextUtils.isEmpty(bean.getDistrict()) ? "" : bean.getDistrict()) + " " +
                (TextUtils.isEmpty(bean.getAddress()) ? "" : bean.getAddress()));
        itemBinding.tvActionDefault.setOnClickListener(view -> {
            if (listener != null) {
                // getLayoutPosition is read when the click happens, so the reported position
                // follows any later move of the row.
                listener.onSetDefault(bean, helper.getLayoutPosition());
            }
        });

        itemBinding.tvActionDelete.setOnClickListener(view -> {
            if (listener != null) {
                listener.onDelete(bean, helper.getLayoutPosition());
            }
        });
        itemBinding.ivEdit.setVisibility(View.GONE);
        itemBinding.ivEdit.setOnClickListener(view -> {
            if (listener != null) {
                listener.onEdit(bean, helper.getLayoutPosition());
            }
        });

        itemBinding.clView.setOnClickListener(view -> {
            if (listener != null) {
                listener.onItemClick(bean, helper.getLayoutPosition());
            }
        });

        // The last row gets 60dp of bottom padding and no divider. The else branch resets both
        // because a recycled row may still carry the end styling.
        if (bean.isEnd()) {
            itemBinding.clContent.setPadding(0, 0, 0, ScreenUtil.dip2px(60f));
            itemBinding.viewDividerLine.setVisibility(View.GONE);
        } else {
            itemBinding.clContent.setPadding(0, 0, 0, 0);
            itemBinding.viewDividerLine.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void convert(BaseViewHolder helper, ViewDataBinding binding, Object item) {
        // Any item that is not an AddressBean throws ClassCastException here.
        convert(helper, binding, (AddressBean) item);
    }

    public void setOnAddressActionListener(OnAddressActionListener listener) {
        this.listener = listener;
    }

    /**
     * Scans every item without stopping, so with duplicate ids the last match wins. If nothing
     * matches, a newly constructed AddressBean is stored rather than null.
     */
    public void selectAddress(String address_id) {
        AddressBean address = new AddressBean();
        if (getData2() != null) {
            for (int i = 0; i < getData2().size(); i++) {
                if (((AddressBean) getData2().get(i)).getAddress_id().equals(address_id)) {
                    address = (AddressBean) getData2().get(i);
                }
            }
        }
        selectedAddress = address;
        // Rebinds all rows so that both the old and the new selection update their check icons.
        notifyDataSetChanged();
    }

    private boolean isSelected(AddressBean item) {
        // Calls getAddress_id on the row item, so that id must be non-null for the equals call.
        return getSelectedAddress() != null && item.getAddress_id().equals(getSelectedAddress().getAddress_id());
    }

}
