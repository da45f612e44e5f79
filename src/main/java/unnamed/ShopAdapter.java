/*
 * Binds each shopping-cart shop row by building a fresh nested ShoppingCarAdapter for the row's
 * goods. That adapter's child clicks, quantity actions and text edits go to one
 * GoodsActionListener together with the shop row's adapter position. childAdapters tracks the
 * nested adapters currently attached to rows, so their countdowns can be stopped on rebind or
 * through cancelChildTimers. The countdown value set beforehand is handed to each new nested
 * adapter. setListener must be called before any click or edit arrives, since each forwarding
 * method calls listener directly.
 */
package unnamed;

import android.content.Intent;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.ShoppingCarBean;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.activity.store.StoreActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ShopAdapter extends BaseQuickAdapter<ShoppingCarBean.ShopBean, BaseViewHolder> {
    /**
     * As called here, the first position argument is the shop row's adapter position and the next
     * is the goods index in the nested adapter, whatever the parameter names say; onChildAction
     * also takes an action code first.
     */
    public interface GoodsActionListener {
        void onChildAction(int type, int pos, int parentPos, ShoppingCarAdapter adapter, String num);

        void onCountEdited(int pos, int parentPos, ShoppingCarAdapter adapter, EditText view, ShoppingCarBean.ShopBean.GoodsBean bean);

        void onCheckToggle(int parentPos, ShoppingCarAdapter adapter);

        void onChildLongClick(int type, int pos, ShoppingCarAdapter adapter);

        void onGoodsClick(int pos, int parentPos, ShoppingCarAdapter adapter);
    }

    public GoodsActionListener listener;
    /**
     * Read only when a row is bound, so a new value reaches rows bound afterwards, not nested
     * adapters already attached.
     */
    public long countdown = 0L;
    public List<ShoppingCarAdapter> childAdapters = new ArrayList();

    public ShopAdapter(List<ShoppingCarBean.ShopBean> data) {
        super(Layouts.rv_item_shopping_car, data);
    }

    /**
     * 绑定店铺条目
     */
    public void bindShopItem(BaseViewHolder helper, ShoppingCarBean.ShopBean item) {
        RecyclerView rvGoods = helper.findView(Ids.recyclerView);
        // A recycled row still carries the nested adapter from its previous binding; its countdown
        // is stopped and it is dropped from childAdapters so the list holds only adapters attached
        // to rows.
        if (rvGoods.getAdapter() instanceof ShoppingCarAdapter) {
            ShoppingCarAdapter oldAdapter = (ShoppingCarAdapter) rvGoods.getAdapter();
            oldAdapter.stopCountdown();
            childAdapters.remove(oldAdapter);
        }
        // A new nested adapter is created on every bind rather than reusing the old one, so the
        // listeners below capture this row's item and holder.
        ShoppingCarAdapter goodsAdapter = new ShoppingCarAdapter(new ArrayList<>(), getContext());
        childAdapters.add(goodsAdapter);
        rvGoods.setLayoutManager(new LinearLayoutManager(getContext()));
        rvGoods.setAdapter(goodsAdapter);

        goodsAdapter.addChildClickViewIds(new int[]{Ids.image_check,
                Ids.tv_right_glide_1,
                Ids.tv_right_glide_2,
                Ids.shapeTextView,
                Ids.size_layout,//规格点击
                Ids.ll_goods_details_msg,//商品详情点击
                Ids.tv_no_bg_sku_desc});
        goodsAdapter.setOnItemChildClickListener((adapter, v, position) -> onChildItemClick(goodsAdapter, item, helper, adapter, v, position));
        goodsAdapter.setActionListener((type, pos, num) -> onNumberChanged(helper, goodsAdapter, type, pos, num));
        goodsAdapter.setTextChangeListener((pos, view, bean) -> onEditTextChanged(helper, goodsAdapter, pos, view, bean));

        ((SimpleItemAnimator) Objects.requireNonNull(rvGoods.getItemAnimator())).setSupportsChangeAnimations(false);
        goodsAdapter.setNewInstance(item.getGoods());
        goodsAdapter.setCurrentTime(this.countdown);
        helper.setText(Ids.rtv_title_msg, item.getShop_name());
        TextView textView = helper.getView(Ids.rtv_title_msg);
        if (CommonUtils.isBigSizeMode()) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimensionPixelSize(Dimens.sp_14));
        } else {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimensionPixelSize(Dimens.sp_12));
        }

        // 没有可选商品（含空列表）时显示不可用的复选框
        int i = 0;
        // The index survives the loop: break leaves it below the list size once a goods item that
        // is not reselect sets the shop check icon from isShop_select, while with all goods
        // reselect, or none, it ends equal to the size.
        for (; i < item.getGoods().size(); i++) {
            if (!item.getGoods().get(i).isReselect()) {
                if (item.isShop_select()) {
                    helper.setImageResource(Ids.image_check, Drawables.ic_check_red_selected);
                } else {
                    helper.setImageResource(Ids.image_check, Drawables.ic_check_unselected);
                }
                break;
            }
        }
        if (i >= item.getGoods().size()) {
            helper.setImageResource(Ids.image_check, Drawables.icon_check_unenable);
        }

        // Only is_coupon equal to 1 shows the tip; any other value removes it from layout.
        if (item.getIs_coupon() == 1) {
            helper.setVisible(Ids.stv_tip_text, true);
        } else {
            helper.setGone(Ids.stv_tip_text, true);
        }

        helper.findView(Ids.image_check).setOnClickListener(v -> onCheckClick(helper, goodsAdapter, v));

        helper.findView(Ids.rtv_title_msg).setOnClickListener(v -> onStoreClick(item, v));
    }

    public final void onChildItemClick(ShoppingCarAdapter childAdapter, ShoppingCarBean.ShopBean item, BaseViewHolder holder, BaseQuickAdapter adapter, View v, int childPos) {
        if (v.getId() == Ids.image_check) {//复选框
            // Goods marked reselect ignore check taps.
            if (childAdapter.getData().get(childPos).isReselect()) {
                return;
            }
            // Forwards only when the shop has at least one goods item that is not reselect; the
            // loop returns at the first one, so the listener is called once.
            for (int i = 0; i < item.getGoods().size(); i++) {
                if (!item.getGoods().get(i).isReselect()) {
                    listener.onChildLongClick(holder.getAdapterPosition(), childPos, childAdapter);
                    return;
                }
            }
        } else if (v.getId() == Ids.tv_right_glide_1) {
            // Action codes 3 and 4 tell the listener which of the two tv_right_glide views was
            // tapped; the empty string fills the quantity argument.
            listener.onChildAction(3, holder.getAdapterPosition(), childPos, childAdapter, "");
        } else if (v.getId() == Ids.tv_right_glide_2) {
            listener.onChildAction(4, holder.getAdapterPosition(), childPos, childAdapter, "");
        } else if (v.getId() == Ids.shapeTextView ||
                v.getId() == Ids.size_layout ||//规格点击
                v.getId() == Ids.tv_no_bg_sku_desc) {//无规格点击
            listener.onGoodsClick(holder.getAdapterPosition(), childPos, childAdapter);
        }
    }

    public final void onNumberChanged(BaseViewHolder helper, ShoppingCarAdapter goodsAdapter, int what, int p, String num) {
        listener.onChildAction(what, helper.getAdapterPosition(), p, goodsAdapter, num);
    }

    public final void onEditTextChanged(BaseViewHolder helper,
                                   ShoppingCarAdapter goodsAdapter,
                                   int p,
                                   EditText tvNum,
                                   ShoppingCarBean.ShopBean.GoodsBean childBean) {
        listener.onCountEdited(helper.getAdapterPosition(), p, goodsAdapter, tvNum, childBean);
    }

    public final void onCheckClick(BaseViewHolder helper, ShoppingCarAdapter goodsAdapter, View v) {
        listener.onCheckToggle(helper.getAdapterPosition(), goodsAdapter);
    }

    /**
     * 打开店铺
     * @param item 店铺Bean
     * @param view view
     */
    public final void onStoreClick(ShoppingCarBean.ShopBean item, View view) {
        Intent intent = new Intent(getContext(), StoreActivity.class);
        // Passes the shop's seller id under the storeId extra.
        intent.putExtra("storeId", item.getSeller_id());
        getContext().startActivity(intent);
    }

    @Override
    public void convert(BaseViewHolder helper, ShoppingCarBean.ShopBean item) {
        bindShopItem(helper, item);
    }

    public void setListener(GoodsActionListener listener) {
        this.listener = listener;
    }

    public void setCountdown(long countdown) {
        Log.d("TAG", "倒计时刷新01: " + countdown);
        this.countdown = countdown;
    }

    /**
     * Stops every child adapter currently attached to a shop row.
     */
    public void cancelChildTimers() {
        // Stops each nested adapter still listed; entries are not removed here, so a later rebind
        // of the same row stops its old adapter again before removing it.
        if (childAdapters != null && childAdapters.size() > 0) {
            for (ShoppingCarAdapter shopAdapter : childAdapters) {
                shopAdapter.stopCountdown();
            }
        }
    }
}
