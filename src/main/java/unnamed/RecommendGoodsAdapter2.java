/*
 * Fills a list that mixes goods cards and image banners from PublicHomeRecommendGoodsBean items,
 * all using one item layout. BaseQuickAdapter calls convert for each row, and convert passes to
 * bindItem, which picks the goods or the banner branch by item type. bindGoodsItem first hides
 * every optional row, because holders are reused, then shows the rows the bean's fields call for.
 * Clicks either start an activity directly or go through the optional listener as a jump-URL
 * action.
 */
package unnamed;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.LifecycleOwner;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.util.PublicPageUtils;
import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.bean.home.PublicHomeRecommendGoodsBean;
import com.evdania.ddshop.util.AmountUtils;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.activity.goods.GoodDetailsActivity;
import com.evdania.ddshop.view.activity.store.StoreActivity;
import com.view.text.config.Type;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class RecommendGoodsAdapter2 extends BaseQuickAdapter<PublicHomeRecommendGoodsBean, BaseViewHolder> {
    /**
     * May be null; every path that uses it checks for null, so without it banner and hot-list
     * clicks do nothing.
     */
    public PublicPageAdapter.ItemActionListener listener;
    /**
     * Passed to each banner so the banner can observe this lifecycle.
     */
    public LifecycleOwner lifecycleOwner;

    public void setListener(PublicPageAdapter.ItemActionListener listener) {
        this.listener = listener;
    }

    public RecommendGoodsAdapter2(List<PublicHomeRecommendGoodsBean> recommend, LifecycleOwner lifecycleOwner) {
        super(R.layout.public_rv_recommend_goods_and_ad_layout, recommend);
        this.lifecycleOwner = lifecycleOwner;
    }

    /**
     * Only type 1 is treated as a goods item; any other type value is shown as a banner. Each
     * branch sets both containers, because a reused holder may still show the other kind.
     */
    public void bindItem(BaseViewHolder helper, PublicHomeRecommendGoodsBean bean) {
        if (1 == bean.getType()) {
            helper.setGone(R.id.cardview,true );
            helper.setVisible(R.id.goods_parent_ll,true);
            bindGoodsItem(helper, bean);

        } else {
            helper.setVisible(R.id.cardview,true );
            helper.setGone(R.id.goods_parent_ll,true);
            Banner banner = helper.findView(R.id.banner0);

            //绑定轮播图的数据
            List<String> urls = new ArrayList<>();
            // URLs are collected in the same order as getImg_data(), so a banner position also
            // indexes the source entry in the click handler below.
            for (PublicHomeRecommendGoodsBean.HomeAdImageRecommendData data : bean.getImg_data()) {
                urls.add(data.getImg_url());
            }
            // A new adapter is built on every bind, so the banner always shows this bean's images,
            // not those of the holder's previous item.
            banner.setAdapter(new BannerImageAdapter<String>(urls) {
                @Override
                public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                    holder.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                    GlideEngine.loadUrlImage(holder.itemView.getContext(), data, holder.imageView);
                }
            }).addBannerLifecycleObserver(lifecycleOwner);
            CommonUtils.setIndicatorBase(banner, getContext());
            
            banner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(Object data, int position) {
                    if (listener != null) {
                        // Position indexes getImg_data() directly, which relies on the URL list
                        // having been built in that same order.
                        listener.dispatch(PublicPageUtils.TYPE_JUMP_URL, bean.getImg_data().get(position).getUrl());
                    }
                }
            });
        }
    }

    /**
     * Binds one goods card: image and title, an optional tag on the title, at most one sign row
     * chosen by sign_type, the price, a source badge, and an optional hot-list row.
     */
    public final void bindGoodsItem(BaseViewHolder helper, PublicHomeRecommendGoodsBean bean) {
        //商品图片
        GlideEngine.loadGoodsImage(getContext(), bean.getGoods_thumb(), helper.<ImageView>findView(R.id.goods_icon_iv));
        // The title size is 15 in big-size mode and 12 otherwise.
        helper.setText(R.id.title_tv, new SpanBuilder().appendSize(bean.getGoods_name(), CommonUtils.isBigSizeMode() ? 15 : 12).build());
        helper.getView(R.id.goods_icon_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the detail screen for this goods, passing its id under the "goods_id"
                // extra.
                getContext().startActivity(new Intent(getContext(), GoodDetailsActivity.class).putExtra("goods_id", bean.getGoods_id()));
            }
        });
        // 自营标签
        if (!TextUtils.isEmpty(bean.getZiying_sign())) {
            // The tag is built only when ziying_sign has text; with an empty sign no tag is
            // applied to the title.
            TagConfig tagConfig = new TagConfig(Type.TEXT);
            tagConfig.setLabel(bean.getZiying_sign());
            tagConfig.setStrokeWidth((float) ScreenUtil.dip2px(CommonUtils.isBigSizeMode() ? 12 : 10));
            tagConfig.setRadius((float) ScreenUtil.dip2px(3));
            tagConfig.setInnerPaddingRight(ScreenUtil.dip2px(5));
            tagConfig.setInnerPaddingLeft(ScreenUtil.dip2px(5));
            tagConfig.setIconPadding(ScreenUtil.dip2px(2));
            tagConfig.setStrokeDashWidth(ScreenUtil.dip2px(1));
            tagConfig.setTopLeftRadius(ScreenUtil.dip2px(1));
            // Only the exact string "1" selects the first color pair; any other value, null
            // included, gets the second pair.
            if ("1".equals(bean.getIs_ziying())) {
                tagConfig.setTextColor(Color.parseColor("#FFFA5F5F"));
                tagConfig.setSelectedTextColor(Color.parseColor("#F71111"));
            } else {
                tagConfig.setTextColor(Color.parseColor("#FF5436D5"));
                tagConfig.setSelectedTextColor(Color.parseColor("#FF735CFF"));
            }

            // Applies the tag to the title view after the title text has been set above.
            TagSpanHelper.apply(helper.findView(R.id.title_tv), tagConfig);
        }

        // All optional rows are hidden before the switch, so a reused holder shows nothing from
        // its last item. A sign_type outside 1 to 4, or a case whose condition fails, leaves them
        // all hidden.
        helper.setGone(R.id.ll_goods_act, true);
        helper.setGone(R.id.stv_type_sign, true);
        helper.setGone(R.id.stv_type_group_sign, true);
        helper.setGone(R.id.ll_goods_youhui, true);
        helper.setGone(R.id.ll_go_store, true);
        helper.setGone(R.id.tv_goods_desc, true);
        switch (bean.getSign_type()) {
            case 1:  //有活动信息
                // Both activity_info and a non-empty act_type are required before any activity row
                // is shown.
                if (bean.getActivity_info() != null && !TextUtils.isEmpty(bean.getActivity_info().getAct_type())) {
                    // 有团购标签
                    if (bean.isIs_group()) {
                        // 团购标签名称或者名称对应的活动标题
                        if (!TextUtils.isEmpty(bean.getActivity_info().getType_sign()) || !TextUtils.isEmpty(bean.getActivity_info().getActivity_desc())) {
                            // Either non-empty field is enough to show the row; both texts are set
                            // even when one of them is empty.
                            helper.setText(R.id.stv_type_group_sign, bean.getActivity_info().getType_sign());
                            helper.setText(R.id.tv_type_desc, bean.getActivity_info().getActivity_desc());
                            helper.setVisible(R.id.stv_type_group_sign, true);
                            helper.setVisible(R.id.ll_goods_act, true);
                        }
                    } else {
                        // 获取普通活动标签的名称和对应活动标题
                        switch (bean.getActivity_info().getAct_type()) {
                            // Only act types "1", "6", "2" and "21" show a row, each with its own
                            // fixed label; any other value leaves the row hidden.
                            case "1":
                                helper.setText(R.id.stv_type_sign, "秒杀中");
                                helper.setText(R.id.tv_type_desc, bean.getActivity_info().getActivity_desc());
                                helper.setVisible(R.id.stv_type_sign, true);
                                helper.setVisible(R.id.ll_goods_act, true);
                                break;
                            case "6":
                                helper.setText(R.id.stv_type_sign, "满减");
                                helper.setText(R.id.tv_type_desc, bean.getActivity_info().getActivity_desc());
                                helper.setVisible(R.id.stv_type_sign, true);
                                helper.setVisible(R.id.ll_goods_act, true);
                                break;
                            case "2":
                                helper.setText(R.id.stv_type_sign, "特卖");
                                helper.setText(R.id.tv_type_desc, bean.getActivity_info().getActivity_desc());
                                helper.setVisible(R.id.stv_type_sign, true);
                                helper.setVisible(R.id.ll_goods_act, true);
                                break;
                            case "21":
                                helper.setText(R.id.stv_type_sign, "国补");
                                // Unlike the other cases, an empty description here leaves the
                                // existing text of tv_type_desc in place.
                                if (!TextUtils.isEmpty(bean.getActivity_info().getActivity_desc())) {
                                    helper.setText(R.id.tv_type_desc, bean.getActivity_info().getActivity_desc());
                                }
                                helper.setVisible(R.id.stv_type_sign, true);
                                helper.setVisible(R.id.ll_goods_act, true);
                                break;
                        }
                    }
                }
                break;
            case 2:  // 仅优惠券标签
                // The coupon row is shown only when the coupon text is non-empty.
                if (!TextUtils.isEmpty(bean.getCoupon())) {
                    helper.setText(R.id.tv_coupon, bean.getCoupon());
                    helper.setVisible(R.id.ll_goods_youhui, true);
                }
                break;
            case 3: // 常去标签
                if (bean.getFrequent_visits() != null) {
                    helper.setText(R.id.tv_usual_store, bean.getFrequent_visits().getSign());
                    helper.setVisible(R.id.ll_go_store, true);
                    helper.getView(R.id.ll_go_store).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Opens the store screen, passing the seller id under the "storeId"
                            // extra.
                            getContext().startActivity(new Intent(getContext(), StoreActivity.class).putExtra("storeId", bean.getFrequent_visits().getSeller_id()));
                        }
                    });
                }
                break;
            case 4:   //副标题
                // The subtitle row is shown only when the subtitle has text.
                if (!TextUtils.isEmpty(bean.getGoods_subtitle())) {
                    helper.setText(R.id.tv_goods_desc, bean.getGoods_subtitle());
                    helper.setVisible(R.id.tv_goods_desc, true);
                }
                break;
        }

        //顾客价格

        if (CommonUtils.isBigSizeMode()) {
            //大模式
            AmountUtils.formatAmount("", bean.getUnit(), helper.getView(R.id.tv_goods_price), bean.getShop_price(), 13, 20, 13, 13, 13, Color.parseColor("#333333"));
        } else {
            // The two formatAmount calls use the same prefix, unit, price and color and differ
            // only in their numeric size arguments.
            AmountUtils.formatAmount("", bean.getUnit(), helper.getView(R.id.tv_goods_price), bean.getShop_price(), 11, 17, 11, 11, 11, Color.parseColor("#333333"));
        }
        //商品类型
        ShapeTextView stv = helper.findView(R.id.is_dd_xh_tv);
        // The badge is shown by default and is hidden below unless attribute_source is "1" or "2";
        // each of those sets its own text, fill and stroke colors and shows goods_type.
        helper.setGone(R.id.is_dd_xh_tv, false);
        if ("1".equals(bean.getAttribute_source())) {
            stv.setTextColor(Color.parseColor("#f71111"));
            stv.setMSolid(Color.parseColor("#0AF71111"));
            stv.setMStroke(Color.parseColor("#0AF71111"));
            stv.setText(bean.getGoods_type());

        } else if ("2".equals(bean.getAttribute_source())) {
            stv.setTextColor(Color.parseColor("#FFFF8F1F"));
            stv.setMSolid(Color.parseColor("#1FFFC300"));
            stv.setMStroke(Color.parseColor("#1FFFC300"));
            stv.setText(bean.getGoods_type());
        } else {
            helper.setGone(R.id.is_dd_xh_tv, true);
        }
        // The hot-list row is hidden first and shown again only when hot_heat is present. Its
        // label is act_name, a fixed text, then top; for example, a name "A" with top 3 gives "A",
        // the fixed text, then "3".
        helper.setGone(R.id.ll_hot_list, true);
        if (bean.getHot_heat() != null) {
            helper.setText(R.id.tv_hot_name, bean.getHot_heat().getAct_name() + "排行榜TOP" + bean.getHot_heat().getTop());
            helper.getView(R.id.ll_hot_list).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // The click sends the hot list's H5 URL as a jump-URL action and does
                        // nothing when no listener is set.
                        listener.dispatch(PublicPageUtils.TYPE_JUMP_URL, bean.getHot_heat().getH5_url());
                    }
                }
            });
            helper.setVisible(R.id.ll_hot_list, true);
        }
    }

    @Override
    public void convert(BaseViewHolder helper, PublicHomeRecommendGoodsBean item) {
        // All row binding goes through bindItem, which picks the goods or banner branch.
        bindItem(helper, item);
    }
}
