/*
 * Fills each address row from an AddressBean and routes its clicks to one AddressItemListener. The
 * selected id and the edit flag are held on the adapter and read in convert: the id picks the
 * tick, and editMode shows or hides the set-default and delete actions. setEditMode redraws every
 * row so the change shows at once. Each click reports the holder's layout position at the time of
 * the click.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.mine.AddressBean;

/**
 * The user's addresses in the address dialogs (rv_limit_address): name, masked phone, tag,
 * default mark and full address; the tick on the selected one; edit, set-default and delete hand
 * the row to the item listener. In edit mode the set-default and delete actions show.
 */
public class AddressAdapter extends BaseQuickAdapter<AddressBean, BaseViewHolder> {

    /**
     * The row actions call these with the row's bean and position. onExtraClick has an empty
     * default, so implementers may leave it out.
     */
    public interface AddressItemListener {
        void onEditClick(AddressBean addressBean, int position);

        void onItemClick(AddressBean addressBean, int position);

        void onDeleteClick(AddressBean addressBean, int position);

        void onDefaultClick(AddressBean addressBean, int position);

        default void onExtraClick() {
        }
    }

    private AddressItemListener itemListener;
    private String selectedId;
    private int mode;
    private boolean editMode;

    public AddressAdapter() {
        super(LayoutIds.rv_limit_address);
    }

    public void setItemListener(AddressItemListener itemListener) {
        this.itemListener = itemListener;
    }

    public void setSelectedId(String selectedId) {
        this.selectedId = selectedId;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, AddressBean bean) {
        // A null phone becomes empty text. An 11-digit number is masked to its first three and
        // last four digits (12345678901 shows as 123****8901); any other length shows unmasked.
        String mobile = bean.getMobile() == null ? "" : bean.getMobile();
        // The address joins province, city and district with no spaces and puts one space before
        // the street, dropping empty parts. A used value of "1" marks the default, and the divider
        // is hidden on the row whose bean reports isEnd.
        holder.setText(R.id.tv_name, bean.getConsignee())
                .setText(R.id.tv_phone, mobile.length() == 11 ? mobile.substring(0, 3) + "****" + mobile.substring(7) : mobile)
                .setText(R.id.tv_tag_address, bean.getAddress_type())
                .setGone(R.id.tv_tag_address, TextUtils.isEmpty(bean.getAddress_type()))
                .setGone(R.id.tv_default, !"1".equals(bean.getUsed()))
                .setText(R.id.tv_address, (TextUtils.isEmpty(bean.getProvince()) ? "" : bean.getProvince())
                        + (TextUtils.isEmpty(bean.getCity()) ? "" : bean.getCity())
                        + (TextUtils.isEmpty(bean.getDistrict()) ? "" : bean.getDistrict()) + " "
                        + (TextUtils.isEmpty(bean.getAddress()) ? "" : bean.getAddress()))
                .setImageResource(R.id.iv_checked, bean.getAddress_id() != null && bean.getAddress_id().equals(selectedId)
                        ? DrawableIds.icon_selected : DrawableIds.iv_add_report_gray_circle)
                .setGone(R.id.tv_action_default, !editMode)
                .setGone(R.id.tv_action_delete, !editMode)
                .setGone(R.id.view_divider_line, bean.isEnd());
        // Listeners are reset on every bind and read itemListener only when clicked, so a listener
        // set later still takes effect; a null listener makes the click do nothing.
        holder.getView(R.id.cl_view).setOnClickListener(v -> {
            if (itemListener != null) {
                itemListener.onItemClick(bean, holder.getLayoutPosition());
            }
        });
        holder.getView(R.id.iv_edit).setOnClickListener(v -> {
            if (itemListener != null) {
                itemListener.onEditClick(bean, holder.getLayoutPosition());
            }
        });
        holder.getView(R.id.tv_action_default).setOnClickListener(v -> {
            if (itemListener != null) {
                itemListener.onDefaultClick(bean, holder.getLayoutPosition());
            }
        });
        holder.getView(R.id.tv_action_delete).setOnClickListener(v -> {
            if (itemListener != null) {
                itemListener.onDeleteClick(bean, holder.getLayoutPosition());
            }
        });
    }
}
