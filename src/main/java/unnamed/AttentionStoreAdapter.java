/*
 * Binds rows of followed stores in a list that has a normal mode and an edit mode. In normal mode
 * a row can be swiped or expanded to reveal cancel and pin actions, which are reported through
 * ActionListener with the row position, and tapping the content opens the store page. In edit mode
 * swiping is off, a check icon appears, and tapping the content toggles the store in the shared
 * selection list. setEditMode switches modes, empties the selection when edit mode ends and
 * rebinds every row, while convertPayload redraws only the check icon.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.AttentionStore;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.activity.store.StoreActivity;
import com.ts_xiaoa.ts_widget.ItemMenuLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 关注店铺 Adapter
 */
public class AttentionStoreAdapter extends BindingAdapter {

    /**
     * Receives action type 1 from the cancel button and 2 from the pin button; while it is null,
     * both buttons do nothing.
     */
    public ActionListener actionListener;
    public boolean editMode = false;
    /**
     * Created lazily by getSelectedStores, so read it through that getter because the field may
     * still be null.
     */
    public List<AttentionStore> selectedStores;

    public interface ActionListener {
        /**
         * @param actionType 1是取消关注 2是置顶
         * @param position 条目位置
         */
        void onAction(int actionType, int position);
    }

    public List<AttentionStore> getSelectedStores() {
        if(selectedStores == null) {
            selectedStores = new ArrayList<>();
        }
        return selectedStores;
    }

    public boolean isEditMode() {
        return editMode;
    }

    @Override
    public int getLayoutId(int viewType) {
        return LayoutIds.rv_attention_store;
    }

    @Override
    public void convertPayload(BaseViewHolder helper, ViewDataBinding binding, Object item) {
        // Payload rebinds redraw only the check icon and keep the image, texts and listeners from
        // the last full bind.
        bindCheckState(helper, binding, (AttentionStore) item);
    }

    @Override
    public void convert(BaseViewHolder holder, ViewDataBinding binding, Object item) {
        bindStoreItem(holder, binding, (AttentionStore) item);
    }

    public void bindCheckState(BaseViewHolder holder, ViewDataBinding binding, AttentionStore item) {
        ItemAttentionStoreBinding b = (ItemAttentionStoreBinding) binding;
        // Membership uses List.contains, so it follows AttentionStore's equals.
        if (getSelectedStores().contains(item)) {
            b.ivCheck.setImageResource(DrawableIds.icon_selected);
            b.ivCheck.getDrawable().setTint(CommonUtils.getMainColor());
        } else {
            b.ivCheck.setImageResource(DrawableIds.ic_check_unselected);
        }
    }

    public void bindStoreItem(BaseViewHolder holder, ViewDataBinding binding, AttentionStore item) {
        ItemAttentionStoreBinding b = (ItemAttentionStoreBinding) binding;
        // The first row is already on top, so its pin action is hidden; onTopClick also rejects
        // position 0.
        b.tvActionTop.setVisibility(holder.getBindingAdapterPosition() == 0 ? View.GONE : View.VISIBLE);

        b.ivCover.setScaleType(ImageView.ScaleType.FIT_CENTER);
        GlideEngine.loadImageWithPlaceHolder(holder.itemView.getContext(), item.getWap_logo(), b.ivCover, DrawableIds.ic_default_shop);
        b.tvName.setText(item.getShop_name());
        b.starBar.setRating(item.getRank());
        b.tvCountAttention.setText(CommonUtils.formatNumber(item.getCount()) + "人关注");
        // is_ziying equal to 1 picks one badge background, and any other value picks the second.
        if(item.getIs_ziying() == 1){
            b.textType.setBackgroundResource(ShapeDrawableIds.shape_corner_f71111_fa5f5f_2);
        }else {
            b.textType.setBackgroundResource(ShapeDrawableIds.shape_corner_5436d5_735cff_2);
        }
        b.textType.setText(item.getSign());
        if(TextUtils.isEmpty(item.getSign())){
            b.textType.setVisibility(View.GONE);
        }else {
            b.textType.setVisibility(View.VISIBLE);
        }

        if (getSelectedStores().contains(item)) {
            b.ivCheck.setImageResource(DrawableIds.icon_selected);
            b.ivCheck.getDrawable().setTint(CommonUtils.getMainColor());
        } else {
            b.ivCheck.setImageResource(DrawableIds.ic_check_unselected);
        }

        // A recycled row may still be swiped open, so edit mode closes its menu and resets the
        // scroll offset to 0 before the check icon is shown.
        b.itemMenuLayout.setSwipeEnable(!editMode);
        if(editMode) {
            b.itemMenuLayout.closeMenu();
            b.itemMenuLayout.scrollTo(0, 0);
        }
        b.ivCheck.setVisibility(editMode ? View.VISIBLE : View.GONE);
        b.ivMenuExpand.setVisibility(editMode ? View.INVISIBLE : View.VISIBLE);

        b.ivMenuExpand.setOnClickListener(v -> onExpandClick(holder, b, v));
        b.clContent.setOnClickListener(v -> onContentClick(holder, item, v));
        b.tvActionCancel.setOnClickListener(v -> onCancelClick(holder, b, item, v));
        b.tvActionTop.setOnClickListener(v -> onTopClick(holder, b, v));
        // Outside edit mode the check icon is gone, so this replaces the toggle listener set above
        // and the content opens the store instead.
        if(b.ivCheck.getVisibility() == View.GONE){
            b.clContent.setOnClickListener(v -> onStoreClick(item, v));
        }
        // is_act is compared as the string "1", while has_coupon below is compared as the int 1.
        if("1".equals(item.getIs_act())){
            b.rvAct.setVisibility(View.VISIBLE);
        }else {
            b.rvAct.setVisibility(View.GONE);
        }
        if(1 == item.getHas_coupon()){
            b.rvActCoupon.setVisibility(View.VISIBLE);
        }else {
            b.rvActCoupon.setVisibility(View.GONE);
        }
    }

    /**
     * Ending edit mode empties the selection, so the next edit session starts with nothing
     * checked; notifyDataSetChanged then rebinds all rows to the new mode.
     */
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        if (!editMode) {
            getSelectedStores().clear();
        }
        notifyDataSetChanged();
    }

    public void setActionListener(ActionListener listener) {
        this.actionListener = listener;
    }

    public final void onExpandClick(BaseViewHolder holder, ItemAttentionStoreBinding b, View v) {
        // -1 means the holder has no adapter position, as while its row is being removed.
        if (editMode || holder.getBindingAdapterPosition() == -1) return;
        ItemMenuLayout viewCache = ItemMenuLayout.getViewCache();
        // closeMenu() is called on a cached ItemMenuLayout only when it belongs to another row.
        if (viewCache != null && viewCache != b.itemMenuLayout) viewCache.closeMenu();
        b.itemMenuLayout.openMenu();
    }

    public final void onContentClick(BaseViewHolder holder, AttentionStore item, View v) {
        if (!editMode) return;
        int pos = holder.getBindingAdapterPosition();
        if (pos == -1) return;
        // remove returns false when the store was not selected, so this one line toggles: with [A]
        // selected, tapping A empties the list and tapping B gives [A, B].
        if (!getSelectedStores().remove(item)) getSelectedStores().add(item);
        refreshItem(pos);
    }

    public final void onCancelClick(BaseViewHolder holder, ItemAttentionStoreBinding b, AttentionStore item, View v) {
        int pos = holder.getBindingAdapterPosition();
        if (editMode || pos == -1 || actionListener == null) return;
        b.itemMenuLayout.closeMenu();
        // The store leaves the selection before the listener runs, so a cancelled store does not
        // stay selected.
        getSelectedStores().remove(item);
        actionListener.onAction(1, pos);
    }

    public final void onTopClick(BaseViewHolder holder, ItemAttentionStoreBinding b, View v) {
        int pos = holder.getBindingAdapterPosition();
        // pos <= 0 covers both an unbound holder and the first row, which cannot move higher.
        if (editMode || pos <= 0 || actionListener == null) return;
        b.itemMenuLayout.closeMenu();
        actionListener.onAction(2, pos);
    }

    public final void onStoreClick(AttentionStore item, View v) {
        // Passes the seller id under the "storeId" extra; this listener is attached only outside
        // edit mode.
        Intent intent = new Intent(context, StoreActivity.class);
        intent.putExtra("storeId", item.getSeller_id());
        context.startActivity(intent);
    }
}
