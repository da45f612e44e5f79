/*
 * Recycler adapter that fills one goods row per list item, showing category, name, brand, quantity
 * with unit and goods_sn. convert casts each item and hands it to setGoodsTexts, which writes all
 * five text views in one chained call on the view holder.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.inqiruy.BuyInquiryListBean;

import java.util.List;

/**
 * Uses a raw BaseQuickAdapter. Every item must be an InquiryGoodBean, or the cast in convert throws
 * ClassCastException.
 */
public class BuyInquiryChildGoodsAdapter extends BaseQuickAdapter {


    public BuyInquiryChildGoodsAdapter(@Nullable List data) {
        // Every row uses the single layout passed here, and the list goes straight to the base
        // constructor.
        super(LayoutIds.rv_item_buy_inquiry_child_goods, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, Object o) {

        setGoodsTexts(helper, (BuyInquiryListBean.InquiryGoodBean) o);
    }

    /**
     * 商品详情
     *
     * @param helper
     * @param inquiryGoodBean
     */
    public void setGoodsTexts(@NonNull BaseViewHolder helper, BuyInquiryListBean.InquiryGoodBean inquiryGoodBean) {
        // TextUtils.isEmpty is true for null or "", and such fields show "-" instead. The quantity
        // has no fallback: number 3 with an empty unit gives "3", and with unit "kg" gives "3kg".
        helper.setText(ViewIds4.tv_goods_category, TextUtils.isEmpty(inquiryGoodBean.getCat_name()) ? "-" : inquiryGoodBean.getCat_name())
                .setText(ViewIds4.tv_goods_name, TextUtils.isEmpty(inquiryGoodBean.getGoods_name()) ? "-" : inquiryGoodBean.getGoods_name())
                .setText(ViewIds4.tv_brand_name, TextUtils.isEmpty(inquiryGoodBean.getBrand_name()) ? "-" : inquiryGoodBean.getBrand_name())
                .setText(ViewIds4.tv_goods_sn1, inquiryGoodBean.getNumber() + (TextUtils.isEmpty(inquiryGoodBean.getUnit()) ? "" : inquiryGoodBean.getUnit()))
                .setText(ViewIds4.tv_goods_sn, !TextUtils.isEmpty(inquiryGoodBean.getGoods_sn()) ? inquiryGoodBean.getGoods_sn() : "-");
    }
}
