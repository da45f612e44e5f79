/*
 * Renders each goods row of a checkout list, choosing per item between a restricted-purchase block
 * and a normal block. convert delegates to convertGoods, which sets the divider from the row
 * position, toggles a contact and cost block, then fills whichever block applies with image, name,
 * price and quantity. For normal rows it posts the item's act_type on a LiveEventBus channel, may
 * bind a use-plan grid through bindUsePlan, whose label opens a non-cancelable dialog via
 * showUsePlanDialog, and builds a horizontal gift list. The goodsType field, set by setGoodsType,
 * decides both whether the restricted check runs and whether the use-plan section is touched.
 */
package unnamed;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.app.MyApplication;
import com.evdania.ddshop.bean.goods.GoodsOrderCheckoutDirectBean;
import com.evdania.ddshop.util.CheckoutPlanSpacing;
import com.evdania.ddshop.util.CheckoutPriceStyle;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.List;

public class GoodsCheckoutAdapter extends BaseQuickAdapter<GoodsOrderCheckoutDirectBean.GoodsBeanX.GoodsBean, BaseViewHolder> {

    /**
     * A value of "2" enables the region-limit branch; "1" leaves the use-plan section hidden; null
     * matches neither.
     */
    public String goodsType;
    /**
     * Fixed at construction; consulted only for normal rows when goodsType is not "1".
     */
    public boolean showUsePlan;

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public GoodsCheckoutAdapter(List<GoodsOrderCheckoutDirectBean.GoodsBeanX.GoodsBean> data, boolean showUsePlan) {
        super(LayoutIds.item_quotation_goods_next_layout, data);
        this.showUsePlan = showUsePlan;
    }

    @Override
    public void convert(BaseViewHolder helper, GoodsOrderCheckoutDirectBean.GoodsBeanX.GoodsBean item) {
        convertGoods(helper, item);
    }
    public void convertGoods(BaseViewHolder helper, GoodsOrderCheckoutDirectBean.GoodsBeanX.GoodsBean item) {
        // The last row hides its divider; with three items, positions 0 and 1 show it and position
        // 2 hides it.
        int position = getItemPosition(item);
        if (position != getData().size() - 1) {
            helper.setVisible(id.divider_line_bottom, true);
        } else {
            helper.setGone(id.divider_line_bottom, true);
        }

        //限购商品
        helper.setGone(id.ll_limit_goods, true);

        helper.setGone(id.ll_basis_cc_cost_price, true);


        // The cost price is shown with a leading minus, so "5.00" displays as "-5.00".
        if (!TextUtils.isEmpty(item.getBasis_contact())) {

            helper.setVisible(id.ll_basis_contact,true);
            helper.setVisible(id.ll_basis_cost_price,true);
            helper.setText(id.tv_basis_contact, item.getBasis_contact());
            helper.setText(id.tv_basis_cost_price, "-" + item.getBasis_cost_price());
        } else {
            helper.setGone(id.ll_basis_contact, true);
            helper.setGone(id.ll_basis_cost_price, true);
        }

        // The restricted branch needs goodsType "2", a non-null region_limit and is_limit equal to
        // "1" or "true"; any other value, such as "0" or null, falls through to the normal branch.
        if ("2".equals(goodsType) && item.getRegion_limit() != null && ("1".equals(item.getRegion_limit().getIs_limit()) || "true".equals(item.getRegion_limit().getIs_limit()))) {
            //限购商品type为2
            helper.setVisible(id.ll_limit_goods, true);
            helper.setGone(id.ll_normal_goods, true);
            GlideEngine.loadGoodsImage(getContext(), item.getGoods_thumb(), (ImageView) helper.getView(id.iv_limit_goods_thumb));
            String price;
            // An empty or null shop_price falls back to goods_amount, and that same value is
            // passed to the price styling below.
            if (TextUtils.isEmpty(item.getShop_price())) {
                price = item.getGoods_amount();
            } else {
                price = item.getShop_price();
            }

            // Quantity text is "×", the number, a line break, then the unit: number "2" and unit
            // "box" give "×2\nbox".
            helper.setText(id.tv_limit_goods_name, item.getGoods_name())
                    .setText(id.tv_limit_shop_price, price)
                    .setText(id.tv_limit_number, "×" + item.getNumber() + "\n" + item.getUnit());

            // When the limit message is empty, a fixed fallback text is shown instead.
            helper.setText(id.tv_limit_reason, TextUtils.isEmpty(item.getRegion_limit().getMessage()) ? "该商品暂不支持购买" : item.getRegion_limit().getMessage());

            CheckoutPriceStyle.applyProduct(helper.getView(id.tv_limit_shop_price), price);
        } else {

            // Hidden first so that only the showUsePlan path below can reveal it; when goodsType
            // is "1" it stays hidden.
            helper.setGone(id.layout_use_plan,true);

            helper.setGone(id.ll_limit_goods, true);
            helper.setVisible(id.ll_normal_goods, true);
            helper.setGone(id.ll_goods_gift_item, true);
            //2.正常商品显示
            GlideEngine.loadGoodsImage(getContext(), item.getGoods_thumb(), (ImageView) helper.getView(id.iv_goods_thumb));

            helper.setText(id.tv_goods_name, item.getGoods_name())
                    .setText(id.tv_shop_price, item.getShop_price())
                    .setText(id.tv_number, "×" + item.getNumber() + "\n" + item.getUnit());

            helper.setGone(id.tv_unit, true);

            CheckoutPriceStyle.applyProduct(helper.getView(id.tv_shop_price), item.getShop_price());

            // This fires on every bind of a normal row, including rebinds while scrolling, so
            // subscribers receive one event per bind rather than one per item.
            LiveEventBus.get("activity_act_type").post(String.valueOf(item.getAct_type()));

            if (!"1".equals(goodsType)){
                if (showUsePlan) {
                    helper.setGone(id.layout_use_plan,false);
                    bindUsePlan(helper, item.getUse_plan(), item.getUnit(), item.getNumber(), item.getUse_plan_type());

                }else {
                    helper.setGone(id.layout_use_plan,true);
                }
            }

            // A new GiftGoodsAdapter and layout manager are created on each bind, so the gift list
            // always reflects the current item.
            if (item.getGive_good_list() != null && item.getGive_good_list().size() > 0) {

                helper.setVisible(id.ll_goods_gift_item, true);
                helper.setText(id.tv_gift_number, item.getGive_good_total_number() + "件赠品");
                RecyclerView recyclerView = helper.findView(id.gift_recyclerview);
                GiftGoodsAdapter goodsAdapter = new GiftGoodsAdapter(item.getGive_good_list(), 1);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
                // 设置布局管理器
                linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
                recyclerView.setLayoutManager(linearLayoutManager);
                recyclerView.setAdapter(goodsAdapter);
                // The dialog is shown on MyApplication.getTopActivity(), which must be a
                // FragmentActivity or the cast throws ClassCastException.
                helper.getView(id.ll_goods_gift_item).setOnClickListener(v->{
                    GiftDialog
                            .newInstance(item.getGive_good_list(), 1)
                            .show((FragmentActivity) MyApplication.getTopActivity());
                });

                // Tapping any gift forwards to the row's click, so both paths open the same
                // dialog.
                goodsAdapter.setOnItemClickListener((adapter, view, position1) -> {
                    helper.getView(id.ll_goods_gift_item).performClick();
                });
            }
        }

        TextView textView = helper.getView(id.tv_goods_attrs);

        if (TextUtils.isEmpty(item.getGoods_attr())) {
            // INVISIBLE rather than GONE keeps the view's space in the layout when there are no
            // attributes.
            textView.setVisibility(View.INVISIBLE);
        } else {
            textView.setText(item.getGoods_attr());
            textView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * With a null or empty plan the label turns grey, the grid hides and the description shows;
     * otherwise the label reads "分N次使用" in red, so three plans give "分3次使用", and the plans fill a
     * two-column grid.
     */
    public final void bindUsePlan(BaseViewHolder helper, List<GoodsOrderCheckoutDirectBean.GoodsBeanX.GoodsBean.UsePlan> use_plan, String unit, String number, GoodsOrderCheckoutDirectBean.GoodsBeanX.GoodsBean.UsePlanTypeBean bean) {
        if (use_plan == null || use_plan.size() < 1) {
            helper.setTextColor(id.tv_use_play_use_type, Color.parseColor("#333333"));
            helper.setText(id.tv_use_play_use_type, "无计划使用");
            helper.getView(id.recyclerView_use_plan).setVisibility(View.GONE);
            helper.getView(id.tv_use_play_des).setVisibility(View.VISIBLE);
        } else {
            //分2次使用
            helper.setText(id.tv_use_play_use_type, String.format("分%s次使用", use_plan.size()));
            UsePlanAdapter usePlanAdapter = new UsePlanAdapter(use_plan, unit);
            ((RecyclerView) helper.getView(id.recyclerView_use_plan)).setLayoutManager(new GridLayoutManager(getContext(), 2));
            CheckoutPlanSpacing.apply((RecyclerView) helper.getView(id.recyclerView_use_plan));
            ((RecyclerView) helper.getView(id.recyclerView_use_plan)).setAdapter(usePlanAdapter);
            usePlanAdapter.notifyDataSetChanged();
            helper.setTextColor(id.tv_use_play_use_type, Color.parseColor("#F71111"));
            ((RecyclerView) helper.getView(id.recyclerView_use_plan)).setVisibility(View.VISIBLE);
            helper.getView(id.tv_use_play_des).setVisibility(View.GONE);
        }
        // The listener is attached in both cases, so the dialog can also receive a null or empty
        // plan list.
        helper.getView(id.tv_use_play_use_type).setOnClickListener(view -> {

            showUsePlanDialog(use_plan, unit, number, bean, view);

        });

    }

    /**
     * 显示使用计划弹窗
     */
    public final void showUsePlanDialog(List<GoodsOrderCheckoutDirectBean.GoodsBeanX.GoodsBean.UsePlan> use_plan, String unit, String number, GoodsOrderCheckoutDirectBean.GoodsBeanX.GoodsBean.UsePlanTypeBean bean, View view) {
        // getContext() must be an AppCompatActivity; any other context makes the cast below throw
        // ClassCastException.
        DialogFragment dialogFragment = UsePlanDialog.newInstance(use_plan, unit, number, bean);
        dialogFragment.setCancelable(false);
        DialogFragment dialog = dialogFragment;
        dialog.show(((AppCompatActivity) getContext()).getSupportFragmentManager(), "tag");
    }

}
