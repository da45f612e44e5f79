/*
 * List adapter for goods rows on a checkout screen: convert casts each item to a GoodsBean, and
 * convertGoods picks one of two blocks. When type is "2" and ShopGroupAdapter.isRegionLimited
 * accepts the goods, the row shows a region-restricted block. Otherwise it shows the normal block,
 * a use-plan section through bindUsePlan when allowed, and a gift strip when gifts exist. type is
 * read on every bind, so a change made with setType affects only rows bound afterwards.
 */
package unnamed;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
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

public class SpellGroupGoodsAdapter2 extends BaseQuickAdapter {
    /**
     * Consulted only for normal rows when type is not "1"; true then shows the use-plan section.
     */
    public boolean showUsePlan;
    /**
     * Compared only with "1" and "2"; null behaves like any other value, with no region check and
     * the use plan allowed.
     */
    public String type;
    //是否显示使用计划
    public SpellGroupGoodsAdapter2(List data, boolean showUsePlan) {
        super(LayoutIds.item_spell_group_goods_next_layout, data);
        this.showUsePlan = showUsePlan;
    }
    private void bindUsePlan(BaseViewHolder helper,List uses,String unit,String number, GoodsOrderCheckoutDirectBean.GoodsBeanX.GoodsBean.UsePlanTypeBean usePlanTypeBean) {
        // The plan grid shows only when the plan type is checked and there is at least one plan;
        // e.g. three plans put 3 into the count text and lay them out in a 2-column grid.
        if (usePlanTypeBean.getChecked()==1&&uses != null && uses.size()>=1) {
            helper.setText(ViewIds.tv_use_play_use_type,String.format("分%s次使用",uses.size()));
            // A fresh adapter and layout manager are set on every bind, replacing whatever a
            // recycled holder showed for another item.
            UsePlanAdapter adapter = new UsePlanAdapter(uses,unit);
            helper.<RecyclerView>getView(ViewIds.recyclerView_use_plan).setLayoutManager(new GridLayoutManager(getContext(), 2));
            //列间距
            CheckoutPlanSpacing.apply(helper.getView(ViewIds.recyclerView_use_plan));
            helper.<RecyclerView>getView(ViewIds.recyclerView_use_plan).setAdapter(adapter);
            adapter.notifyDataSetChanged();
            helper.setTextColor(ViewIds.tv_use_play_use_type, Color.parseColor("#F71111"));
            helper.<RecyclerView>getView(ViewIds.recyclerView_use_plan).setVisibility(View.VISIBLE);
            helper.getView(ViewIds.tv_use_play_des).setVisibility(View.GONE);
        } else {
            helper.setTextColor(ViewIds.tv_use_play_use_type, Color.parseColor("#333333"));
            helper.setText(ViewIds.tv_use_play_use_type,"无计划使用");
            helper.getView(ViewIds.recyclerView_use_plan).setVisibility(View.GONE);
            helper.getView(ViewIds.tv_use_play_des).setVisibility(View.VISIBLE);
        }
        // The listener is set in both branches, so the dialog opens even with no plan, receiving
        // the same uses list, which may be null or empty.
        helper.getView(ViewIds.tv_use_play_use_type).setOnClickListener(view -> {
            showUsePlanDialog(uses,unit,number,usePlanTypeBean,view);
        });
    }
    private void showUsePlanDialog(List uses, String unit,String number,GoodsOrderCheckoutDirectBean.GoodsBeanX.GoodsBean.UsePlanTypeBean usePlanTypeBean, View v) {
        DialogFragment newFragment = UsePlanDialog.newInstance(uses,unit,number,usePlanTypeBean);
        // Back presses and outside touches don't dismiss the dialog.
        newFragment.setCancelable(false);
        // The adapter's context must be an AppCompatActivity, or this cast throws
        // ClassCastException.
        newFragment.show(((AppCompatActivity)getContext()).getSupportFragmentManager(), "tag");
    }
    public void convertGoods(BaseViewHolder helper, GoodsOrderCheckoutDirectBean.GoodsBeanX.GoodsBean goodsBean) {
        // Hidden first so both branches start from a known state on a recycled holder.
        helper.setGone(ViewIds.ll_limit_goods,true);
        // The divider is hidden only for the item at position 0 in the data list.
        if (getItemPosition(goodsBean) == 0) {
            helper.setGone(ViewIds.top_divider_line,true);
        } else {
            helper.setGone(ViewIds.top_divider_line,false);
        }
        boolean limitGoods = "2".equals(type) && ShopGroupAdapter.isRegionLimited(goodsBean);
        if (limitGoods) {
            helper.setVisible(ViewIds.ll_limit_goods, true);
            helper.setGone(ViewIds.ll_normal_goods,true);
            GlideEngine.loadGoodsImage(getContext(),goodsBean.getGoods_thumb(),helper.getView(ViewIds.iv_limit_goods_thumb));

            // An empty shop price falls back to the goods amount.
            String priceText = TextUtils.isEmpty(goodsBean.getShop_price()) ?
                    goodsBean.getGoods_amount() : goodsBean.getShop_price();
            helper.setText(ViewIds.tv_limit_goods_name, goodsBean.getGoods_name())
                    .setText(ViewIds.tv_limit_shop_price, priceText)
                    .setText(ViewIds.tv_limit_number, "×" + goodsBean.getNumber() + (TextUtils.isEmpty(goodsBean.getUnit()) ? "" : "\n" + goodsBean.getUnit()))
            ;
            CheckoutPriceStyle.applyProduct(helper.getView(ViewIds.tv_limit_shop_price), priceText);
            helper.setText(ViewIds.tv_limit_goods_attrs, goodsBean.getGoods_attr());
            helper.setGone(ViewIds.tv_limit_goods_attrs, TextUtils.isEmpty(goodsBean.getGoods_attr()));
            helper.setText(ViewIds.tv_limit_reason, "该商品区域限售，当前地址无法购买");
        } else {
            // The use-plan and gift blocks are reset to gone so a recycled row doesn't keep them;
            // they reappear below only when this item qualifies, and the use plan stays gone
            // whenever type is "1".
            helper.setGone(ViewIds.layout_use_plan,true);
            helper.setGone(ViewIds.ll_limit_goods,true);
            helper.setVisible(ViewIds.ll_normal_goods,true);
            helper.setGone(ViewIds.ll_goods_gift_item,true);
            GlideEngine.loadGoodsImage(getContext(),goodsBean.getGoods_thumb(),helper.getView(ViewIds.iv_goods_thumb));
            helper.setText(ViewIds.tv_goods_name, goodsBean.getGoods_name())
                    .setText(ViewIds.tv_shop_price, goodsBean.getShop_price())//商品原价
                    .setText(ViewIds.tv_number, "×" + goodsBean.getNumber() + (TextUtils.isEmpty(goodsBean.getUnit()) ? "" : "\n" + goodsBean.getUnit()))
            ;
            CheckoutPriceStyle.applyProduct(helper.getView(ViewIds.tv_shop_price), goodsBean.getShop_price());
            // Posted each time a normal row binds, so observers get one event per bind, and
            // scrolling a row back into view posts again.
            LiveEventBus.get("activity_act_type").post(goodsBean.getAct_type() + "");
            if (!"1".equals(type)) {
                if (showUsePlan) {
                    helper.setGone(ViewIds.layout_use_plan,false);
                    bindUsePlan(helper,goodsBean.getUse_plan(),goodsBean.getUnit(),goodsBean.getNumber(),goodsBean.getUse_plan_type());
                } else {
                    helper.setGone(ViewIds.layout_use_plan,true);
                }
            }
            if (goodsBean.getGive_good_list() != null && goodsBean.getGive_good_list().size() > 0) {
                helper.setVisible(ViewIds.ll_goods_gift_item,true);
                helper.setText(ViewIds.tv_gift_number,"共"+goodsBean.getGive_good_total_number()+"件");
                RecyclerView giftRecyclerView = helper.findView(ViewIds.gift_recyclerview);
                // The list shows at most three gifts, while tv_gift_number shows the full total
                // from getGive_good_total_number.
                GiftGoodsAdapter giftGoodsAdapter = new GiftGoodsAdapter(goodsBean.getGive_good_list(), 1, true) {
                    //显示前3条
                    @Override
                    public int getItemCount() {
                        return Math.min(super.getItemCount(), 3);
                    }
                };
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
                linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
                giftRecyclerView.setLayoutManager(linearLayoutManager);
                giftRecyclerView.setAdapter(giftGoodsAdapter);
                //整个赠品富力布局，可以触发点击事件
                helper.getView(ViewIds.ll_goods_gift_item).setOnClickListener(v1 -> {
                    GiftDialog.newInstance(goodsBean.getGive_good_list(), 1).show((FragmentActivity) MyApplication.getTopActivity());
                });
                //recyclerview触发点击事件，复用给整个赠品布局的点击事件使用
                giftGoodsAdapter.setOnItemClickListener((adapter, view, position) -> {
                    helper.getView(ViewIds.ll_goods_gift_item).performClick();
                });
            }
        }

        // This runs after both branches. INVISIBLE keeps the view's space, unlike the GONE used
        // for the limited attrs view.
        TextView goodsAttrs = helper.getView(ViewIds.tv_goods_attrs);
        if (TextUtils.isEmpty(goodsBean.getGoods_attr())) {
            goodsAttrs.setVisibility(View.INVISIBLE);
        } else {
            goodsAttrs.setText(goodsBean.getGoods_attr());
            goodsAttrs.setVisibility(View.VISIBLE);
        }
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Every item is assumed to be a GoodsBean; any other type throws ClassCastException.
     */
    @Override
    public void convert(BaseViewHolder helper, Object item) {
        convertGoods(helper,(GoodsOrderCheckoutDirectBean.GoodsBeanX.GoodsBean) item);
    }
}
