/*
 * Binds recommended-shop items into list rows. convert hands off to convertRecommendShop, which
 * loads the shop's street image and logo, sets its name, and shows its sign in one of two text
 * views chosen by the sign type.
 */
package unnamed;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.home.PublicCustomDataBean;
import com.evdania.ddshop.util.glide.GlideEngine;

import java.util.List;
import java.util.Objects;

public class RecommendStoreAdapter extends BaseQuickAdapter<PublicCustomDataBean.RecommendShopBean, BaseViewHolder> {

    public RecommendStoreAdapter(List<PublicCustomDataBean.RecommendShopBean> data) {
        super(LayoutIds.public_rv_recommend_store_layout, data);
    }

    public void convertRecommendShop(BaseViewHolder helper, PublicCustomDataBean.RecommendShopBean item) {
        ImageView imageView = helper.findView(ViewIds4.rv_goods_image);
        // requireNonNull throws at once if the row layout has no such image view, rather than
        // passing null to the image loader.
        GlideEngine.loadGoodsImage(getContext(), item.getStreet_spjpg(),
                Objects.requireNonNull(helper.<ImageView>findView(ViewIds4.rv_goods_image)));
        GlideEngine.loadUrlImage(getContext(), item.getShop_logo(), helper.<ImageView>getView(ViewIds4.iv_store_image));
        helper.setText(ViewIds4.tv_store_name, item.getShop_name());
        // A sign type of "0" uses the plain text view, while any other value, including null, uses
        // the other one. The unused view is hidden with setGone so that a recycled row never shows
        // both.
        if ("0".equals(item.getSign_type())) {
            helper.setText(ViewIds4.tv_tip_msg, item.getSign());
            helper.setVisible(ViewIds4.tv_tip_msg, true);
            helper.setGone(ViewIds4.stv_tip_msg, true);
        } else {
            helper.setText(ViewIds4.stv_tip_msg, item.getSign());
            helper.setVisible(ViewIds4.stv_tip_msg, true);
            helper.setGone(ViewIds4.tv_tip_msg, true);
        }
    }

    @Override
    public void convert(BaseViewHolder helper, PublicCustomDataBean.RecommendShopBean recommendShopBean) {
        convertRecommendShop(helper, recommendShopBean);
    }
}
