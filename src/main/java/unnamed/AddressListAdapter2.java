/*
 * Fills each address row from an AddressBean and sends its taps to the listener. In manage mode a
 * row tap toggles the bean in the marked list and redraws that row; otherwise the tap is passed on
 * as a pick. The mode, action and selected id are read only while a row is bound, so a change
 * shows once the rows are rebound. The click handlers call the listener without a check, so it has
 * to be set before any row can be tapped.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.mine.AddressBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of the address list (rv_address). In manage mode a tap marks a row for batch delete;
 * in pick mode (action 2) a tap picks the address and the picked one shows its tick.
 */
public class AddressListAdapter2 extends BaseQuickAdapter<AddressBean, BaseViewHolder> {

    public interface AddressSelectItemListener {
        void onItemEdit(AddressBean address, int position);

        void onItemDelete(AddressBean address, int position);

        void onItemSetDefault(AddressBean address, int position);

        void onItemSelected(AddressBean address, int position);

        void onRequestFailed();

        void updateBottomButton();
    }

    private AddressSelectItemListener itemListener;
    /**
     * Only the value 2 shows the picked tick; the default of 1 never does.
     */
    private int action = 1;
    private boolean manageMode;
    private String keywords = "";
    /**
     * Each row's address id is compared with this. A null never matches, because a null row id is
     * checked first and equals(null) is false.
     */
    private String selectedAddressId;
    /**
     * Holds the marked beans across rebinds; membership is tested with the bean's equals.
     */
    private final List<AddressBean> items = new ArrayList<>();

    public AddressListAdapter2() {
        super(LayoutIds.rv_address);
    }

    public void setItemListener(AddressSelectItemListener itemListener) {
        this.itemListener = itemListener;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public void setSelectMode(boolean manageMode) {
        this.manageMode = manageMode;
    }

    public boolean isManageMode() {
        return manageMode;
    }

    /** The rows marked for delete in manage mode. */
    public List<AddressBean> getItems() {
        return items;
    }

    public void clearSelection() {
        items.clear();
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords == null ? "" : keywords;
    }

    /**
     * Only stores the id.
     */
    public void selectAddress(String addressId) {
        this.selectedAddressId = addressId;
    }

    @Override
    protected void convert(BaseViewHolder holder, AddressBean bean) {
        AddressItemBindingBase b = DataBindingUtil.bind(holder.itemView);
        // The position is captured when the row is bound, so the click handlers report this
        // position even if the list shifts later.
        int position = holder.getLayoutPosition();
        b.tvName.setText(bean.getConsignee());
        String mobile = bean.getMobile() == null ? "" : bean.getMobile();
        // An 11-character number is masked in the middle, so 13812345678 becomes 138****5678. Any
        // other length is shown as is, and null is read as empty.
        b.tvPhone.setText(mobile.length() == 11 ? mobile.substring(0, 3) + "****" + mobile.substring(7) : mobile);
        // Empty parts drop out, but the space before the street always stays: province A, city B,
        // an empty district and street D give "AB D".
        b.tvAddress.setText((TextUtils.isEmpty(bean.getProvince()) ? "" : bean.getProvince())
                + (TextUtils.isEmpty(bean.getCity()) ? "" : bean.getCity())
                + (TextUtils.isEmpty(bean.getDistrict()) ? "" : bean.getDistrict()) + " "
                + (TextUtils.isEmpty(bean.getAddress()) ? "" : bean.getAddress()));
        b.tvTagAddress.setText(bean.getAddress_type());
        b.tvTagAddress.setVisibility(TextUtils.isEmpty(bean.getAddress_type()) ? View.GONE : View.VISIBLE);
        boolean isDefault = "1".equals(bean.getUsed());
        b.tvIsMr.setVisibility(isDefault ? View.VISIBLE : View.GONE);
        b.ivDefault.setImageResource(isDefault ? DrawableIds.icon_selected : DrawableIds.iv_add_report_gray_circle);
        b.ivItemDeleteSelected.setVisibility(manageMode ? View.VISIBLE : View.GONE);
        b.ivItemDeleteSelected.setImageResource(items.contains(bean) ? DrawableIds.icon_selected : DrawableIds.iv_add_report_gray_circle);
        b.ivItemSelected.setVisibility(action == 2 && bean.getAddress_id() != null
                && bean.getAddress_id().equals(selectedAddressId) ? View.VISIBLE : View.GONE);
        b.tvActionDefault.setOnClickListener(v -> itemListener.onItemSetDefault(bean, position));
        b.tvActionDelete.setOnClickListener(v -> itemListener.onItemDelete(bean, position));
        b.ivEdit.setOnClickListener(v -> itemListener.onItemEdit(bean, position));
        b.clView.setOnClickListener(v -> {
            if (manageMode) {
                // remove returns false when the bean was not marked, so one tap adds it and the
                // next tap removes it. The row is then redrawn and the bottom button is updated.
                if (!items.remove(bean)) {
                    items.add(bean);
                }
                notifyItemChanged(position);
                itemListener.updateBottomButton();
            } else {
                itemListener.onItemSelected(bean, position);
            }
        });
    }
}
