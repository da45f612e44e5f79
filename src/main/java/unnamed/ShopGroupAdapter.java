/*
 * RecyclerView adapter that shows one row per shop, each row holding its own nested goods list. A
 * static helper pulls region-limited goods out of the shop list into a separate RecyclerView. Rows
 * read nestable, expanded and sourceType each time they bind, so setExpanded rebinds every row,
 * while setSourceType only reaches rows bound afterwards.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.goods.GoodsOrderCheckoutDirectBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 按店铺分组的商品适配器
 */
public class ShopGroupAdapter extends BaseQuickAdapter {

    public boolean expanded = true;
    public String sourceType;
    public boolean nestable;

    public ShopGroupAdapter( List data, boolean nestable ) {
        super(LayoutIds.item_spell_group_goods_layout, data);
        this.nestable = nestable;
        this.sourceType = "";
    }

    /**
     * Returns the shops to show. With validMode, when no goods are limited, or when every good is
     * limited, the input list comes back and the view stays hidden. Example: shop A with g1
     * limited and g2 not limited puts g1 into validGoodsList, which the view then shows, and
     * returns a copy of A holding only g2.
     */
    public static List filterLimitedGoods( RecyclerView view, List shops, boolean validMode ) {
        // 隐藏视图并清除适配器
        view.setVisibility(View.GONE);
        view.setAdapter(null);
        if ( validMode ) {
            return shops;
        }

        // 筛选逻辑
        final List<GoodsOrderCheckoutDirectBean.GoodsBeanX> validShopList = new ArrayList<>();
        final List<GoodsOrderCheckoutDirectBean.GoodsBeanX.GoodsBean> validGoodsList = new ArrayList<>();
        for ( GoodsOrderCheckoutDirectBean.GoodsBeanX shop : (List<GoodsOrderCheckoutDirectBean.GoodsBeanX>) shops ) {
            List<GoodsOrderCheckoutDirectBean.GoodsBeanX.GoodsBean> currentShopGoods = new ArrayList<>();
            for ( GoodsOrderCheckoutDirectBean.GoodsBeanX.GoodsBean goods : shop.getGoods() ) {
                if ( isRegionLimited(goods) ) {
                    validGoodsList.add(goods);
                } else {
                    currentShopGoods.add(goods);
                }
            }
            // 只有剩余可正常配送的商品不为空, 才会加入到有效商品列表中以供展示
            if ( !currentShopGoods.isEmpty() ) {
                // The copy carries only the shop name, the seller id and the remaining goods; no
                // other field of the shop is copied.
                GoodsOrderCheckoutDirectBean.GoodsBeanX bean = new GoodsOrderCheckoutDirectBean.GoodsBeanX();
                bean.setShop_name(shop.getShop_name());
                bean.setSeller_id(shop.getSeller_id());
                bean.setGoods(currentShopGoods);
                validShopList.add(bean);
            }
        }
        // 若有限制配送商品, 且有效商品列表有数据, 则展示限制配送商品列表
        if ( !validGoodsList.isEmpty() && !validShopList.isEmpty() ) {
            // The limited goods are shown non-nested with type "2", not with the sourceType used
            // inside shop rows.
            SpellGroupGoodsAdapter2 adapter = new SpellGroupGoodsAdapter2(validGoodsList, false);
            adapter.setType("2");
            view.setLayoutManager(new LinearLayoutManager(view.getContext()));
            view.setAdapter(adapter);
            view.setVisibility(View.VISIBLE);
            return validShopList;
        }
        // 否则返回原数据
        return shops;
    }

    public static boolean isRegionLimited( GoodsOrderCheckoutDirectBean.GoodsBeanX.GoodsBean goods ) {
        // A missing region_limit or is_limit counts as not limited, because equals is called on
        // the literal.
        return goods.getRegion_limit() != null && ("1".equals(goods.getRegion_limit().getIs_limit()) || "true".equals(goods.getRegion_limit().getIs_limit()));
    }

    @Override
    public void convert( BaseViewHolder helper, Object item ) {
        bindShopItem(helper, (GoodsOrderCheckoutDirectBean.GoodsBeanX) item);
    }

    public void bindShopItem( BaseViewHolder holder, GoodsOrderCheckoutDirectBean.GoodsBeanX mItem ) {
        holder.setText(ViewIds4.tv_shop_name, mItem.getShop_name());
        RecyclerView recyclerView = holder.getView(ViewIds4.recyclerView);
        if ( mItem.getGoods().size() > 0 ) {
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            // A new nested adapter is built on each bind, and nesting is allowed only when both
            // nestable and expanded are true.
            SpellGroupGoodsAdapter2 adapter = new SpellGroupGoodsAdapter2(mItem.getGoods(), nestable && expanded);
            adapter.setType(sourceType);
            recyclerView.setAdapter(adapter);
        } else {
            recyclerView.setAdapter(null);
        }
    }

    public void setExpanded( boolean expanded ) {
        this.expanded = expanded;
        notifyDataSetChanged();
    }

    public void setSourceType( String s ) {
        this.sourceType = s;
    }
}
