/*
 * Binds followed-goods rows in a list that can switch into a selection mode. A full bind through
 * convert fills in the image, name, sale state, badges, split price and check mark, and wires the
 * row click. A payload bind through convertPayload redraws only the check mark. The selection list
 * and the editMode flag are shared state: in edit mode a row click toggles membership and
 * refreshes that one row, while setEditMode clears the list when leaving edit mode and rebinds
 * every row.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.AttentionGoods;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.activity.goods.GoodDetailsActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class AttentionGoodsAdapter extends BindingAdapter {
    /**
     * Created on first use by getSelectedGoods. Membership is tested with List.contains and
     * List.remove, so it depends on how AttentionGoods defines equals.
     */
    public List<AttentionGoods> selectedGoods;
    /**
     * When true, check marks are shown and a row click toggles selection instead of opening the
     * detail screen.
     */
    public boolean editMode = false;


    @Override
    public int getLayoutId(int viewType) {
        return LayoutIds.rv_attention_goods;
    }

    @Override
    public void convertPayload(BaseViewHolder holder, ViewDataBinding binding, Object item) {
        // Payload refreshes end here, so a selection toggle does not reload the image or text.
        bindSelectionState(holder, binding, (AttentionGoods) item);
    }


    /**
     * Redraws only the check icon. The selected drawable is tinted with the main color; the
     * unselected one is left as it is.
     */
    public void bindSelectionState(final BaseViewHolder holder, final ViewDataBinding binding, final AttentionGoods item) {
        GoodsItemBinding5 goodsBinding = (GoodsItemBinding5) binding;
        if (getSelectedGoods().contains(item)) {
            goodsBinding.ivCheck.setImageResource(DrawableIds.icon_selected);
            goodsBinding.ivCheck.getDrawable().setTint(CommonUtils.getMainColor());
        } else {
            goodsBinding.ivCheck.setImageResource(DrawableIds.ic_check_unselected);
        }
    }


    public void bindGoodsDetails(final BaseViewHolder holder, final ViewDataBinding binding, final AttentionGoods item) {
        GoodsItemBinding5 goodsBinding = (GoodsItemBinding5) binding;
        Context context = holder.itemView.getContext();
        View cover = holder.findView(ViewIds4.iv_cover);
        Objects.requireNonNull(cover);
        GlideEngine.loadGoodsImage(context, item.getGoods_thumb(), (ImageView) cover);
        goodsBinding.tvName.setText(item.getGoods_name());
        goodsBinding.stvVipView.setVisibility(View.GONE);
        // Any is_on_sale value other than 1 counts as off sale. The price content is hidden, the
        // name is dimmed to 30% opacity, and the empty overlay and image are shown.
        if (item.getIs_on_sale() != 1) {
            goodsBinding.contentLayout.setVisibility(View.GONE);
            goodsBinding.tvName.setAlpha(0.3f);
            goodsBinding.emptyLayout.setVisibility(View.VISIBLE);
            goodsBinding.imageEmpty.setVisibility(View.VISIBLE);
        } else {
            goodsBinding.contentLayout.setVisibility(View.VISIBLE);
            goodsBinding.tvName.setAlpha(1);
            goodsBinding.emptyLayout.setVisibility(View.GONE);
            goodsBinding.imageEmpty.setVisibility(View.GONE);
            // The price-drop line appears only when price_diff is non-empty. Null and "" both hide
            // it.
            if (!TextUtils.isEmpty(item.getPrice_diff())) {
                goodsBinding.textContentPrice.setText("比关注时降" + item.getPrice_diff() + "元");
                goodsBinding.layoutContentPrice.setVisibility(View.VISIBLE);
            } else {
                goodsBinding.layoutContentPrice.setVisibility(View.GONE);
            }
            // An is_ziying value of exactly 1 picks the first badge background. Every other value
            // picks the second.
            if (item.getIs_ziying() == 1) {
                goodsBinding.tvShopSign.setBackgroundResource(DrawableIds2.shape_corner_f71111_fa5f5f_2);
            } else {
                goodsBinding.tvShopSign.setBackgroundResource(DrawableIds2.shape_corner_5436d5_735cff_2);
            }
            goodsBinding.tvShopSign.setText(item.getSign());
            if (TextUtils.isEmpty(item.getSign())) {
                goodsBinding.tvShopSign.setVisibility(View.GONE);
            } else {
                goodsBinding.tvShopSign.setVisibility(View.VISIBLE);
            }


            // has_coupon is compared as the string "1", so a null value just hides the coupon tag.
            if ("1".equals(item.getHas_coupon())) {
                goodsBinding.actTypeTv.setVisibility(View.VISIBLE);
                goodsBinding.actTypeTv.setText("券");
            } else {
                goodsBinding.actTypeTv.setVisibility(View.GONE);
            }
            // A null act_type is passed as "". Act type "11" also shows the VIP view, which was
            // hidden above for every row.
            CommonUtils.setActTypeUi(goodsBinding.actType,TextUtils.isEmpty(item.getAct_type())?"":item.getAct_type());
            if ("11".equals(item.getAct_type())) {
                goodsBinding.stvVipView.setVisibility(View.VISIBLE);
            }

            if (item.getIs_group()) {
                goodsBinding.tvIsGroup.setVisibility(View.VISIBLE);
            } else {
                goodsBinding.tvIsGroup.setVisibility(View.GONE);
            }


            // Splits the price at its first dot and keeps the dot on the first part. "12.50" gives
            // "12." and "50", and "12" gives "12" and "". A null price sets null text with an
            // empty tail.
            String tmp = item.getShop_price();
            final int index = (tmp == null) ? -1 : tmp.indexOf('.');
            goodsBinding.priceStartTv.setText((index >= 0) ? tmp.substring(0, index + 1) : tmp);
            goodsBinding.priceEndTv.setText((index >= 0) ? tmp.substring(index + 1) : "");
            String unitStr = item.getUnit();
            goodsBinding.unitTv.setText((!TextUtils.isEmpty(unitStr)) ? "/" + unitStr : "");

        }
        // The check state is set on every full bind so that a recycled view never keeps the icon
        // of an earlier row. Its visibility then follows editMode.
        if (getSelectedGoods().contains(item)) {
            goodsBinding.ivCheck.setImageResource(DrawableIds.icon_selected);
            goodsBinding.ivCheck.getDrawable().setTint(CommonUtils.getMainColor());
        } else {
            goodsBinding.ivCheck.setImageResource(DrawableIds.ic_check_unselected);
        }
        goodsBinding.ivCheck.setVisibility(editMode ? View.VISIBLE : View.GONE);

        // A new listener is set on each bind so that it captures this row's item and holder.
        goodsBinding.getRoot().setOnClickListener((view) -> onGoodsClick(holder, item, view));
        CommonUtils.setTextSource(goodsBinding.isDdXhTv, item.getAttribute_source());
    }

    /**
     * In edit mode, remove returns false when the item was not selected, so the item is added
     * instead. Only that row is then refreshed. Position -1 means the holder no longer has an
     * adapter position, so the click is ignored.
     */
    public final void onGoodsClick(BaseViewHolder holder, AttentionGoods item, View view) {
        if (editMode) {
            final int position = holder.getBindingAdapterPosition();
            if (position != -1) {
                if (!getSelectedGoods().remove(item)) {
                    getSelectedGoods().add(item);
                }
                refreshItem(position);
            }
            return;
        }

        // Outside edit mode, only goods with is_on_sale equal to 1 open the detail screen, with
        // goods_id as an extra. Tapping an off-sale item does nothing.
        if (item.getIs_on_sale() == 1) {
            Intent intent = new Intent(context, GoodDetailsActivity.class);
            intent.putExtra("goods_id", item.getGoods_id());
            context.startActivity(intent);

        }
    }


    @Override
    public void convert(final BaseViewHolder holder, final ViewDataBinding binding, final Object item) {
        bindGoodsDetails(holder, binding, (AttentionGoods) item);
    }


    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        // Leaving edit mode drops every selection before notifyDataSetChanged rebinds all rows, so
        // no check mark carries over into the next edit session.
        if (!editMode) {
            getSelectedGoods().clear();
        }
        notifyDataSetChanged();
    }

    /**
     * Creates the list on first use, so callers never get null even when selectedGoods was never
     * assigned.
     */
    public List<AttentionGoods> getSelectedGoods() {
        if (selectedGoods == null) {
            selectedGoods = new ArrayList<>();
        }
        return selectedGoods;
    }

    public boolean isEditMode() {
        return editMode;
    }
}
