/*
 * Binds each redeemed-goods record into a list row with its image, name and cost. convert picks
 * one of three layouts from the points count and the cash amount string: cash only, points only,
 * or points plus cash. It does this by hiding or showing the points group, the plus sign and the
 * price views, and by splitting the cash text into an integer part and a fractional part.
 */
package unnamed;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.integralmall.IntegralMallMyExchangeBean;
import com.evdania.ddshop.util.glide.GlideEngine;

import java.util.List;

public class IntegralMallExchangeAdapter extends BaseQuickAdapter<IntegralMallMyExchangeBean.DataBean, BaseViewHolder> {

    public IntegralMallExchangeAdapter(List<IntegralMallMyExchangeBean.DataBean> data) {
        super(Layouts.item_integral_mall_exchange_layout, data);
    }

    @Override
    public void convert(BaseViewHolder helper, IntegralMallMyExchangeBean.DataBean item) {
        GlideEngine.loadGoodsImage(helper.itemView.getContext(), item.getGoods_thumb(), (ImageView) helper.getView(Ids.iv_goods_thumb));
        helper.setText(Ids.tv_goods_name, item.getGoods_name());
        helper.setText(Ids.tv_integral_num, item.getIntegral_num() + "");
        helper.setText(Ids.tv_integral_num_unit, "积分");
        // A points count of 0 means a cash-only row, so the points group and the plus sign are
        // hidden and the price views are shown.
        if (String.valueOf(item.getIntegral_num()).equals("0")) {
            helper.setGone(Ids.ll_integral_num, true);
            helper.setGone(Ids.tv_shop_price_plus, true);
            helper.setGone(Ids.ll_shop_price, false);
            helper.setGone(Ids.tv_shop_price, false);
            helper.setGone(Ids.tv_shop_price_unit, false);
            helper.setGone(Ids.tv_shop_price_end, false);
            helper.setText(Ids.tv_shop_price_unit, "¥");
            // Splits on the decimal point: "12.50" gives "12." and "50", while "12" has no
            // fraction, so "00" is shown instead.
            String[] strArray = item.getIntegral_money().split("\\.");
            helper.setText(Ids.tv_shop_price, strArray[0] + ".");
            helper.setText(Ids.tv_shop_price_end, strArray.length > 1 ? strArray[1] : "00");
        } else if (TextUtils.isEmpty(item.getIntegral_money()) || item.getIntegral_money().equals("0.00") || item.getIntegral_money().equals("0")) {
            helper.setGone(Ids.ll_integral_num, false);
            helper.setGone(Ids.ll_shop_price, true);
            helper.setGone(Ids.tv_shop_price_plus, true);
            helper.setText(Ids.tv_integral_num, String.valueOf(item.getIntegral_num()));
            helper.setText(Ids.tv_integral_num_unit, "积分");
        } else {
            if ((item.getIntegral_money().equals("0") || item.getIntegral_money().equals("0.00")) || String.valueOf(item.getIntegral_num()).equals("0")) {
                return;
            }
            // Here both points and cash are nonzero, so the row reads points, then "+", then the
            // split price.
            helper.setGone(Ids.ll_integral_num, false);
            helper.setGone(Ids.ll_shop_price, false);
            helper.setGone(Ids.tv_shop_price_plus, false);
            helper.setGone(Ids.tv_shop_price, false);
            helper.setGone(Ids.tv_shop_price_end, false);
            helper.setText(Ids.tv_integral_num, String.valueOf(item.getIntegral_num()));
            helper.setText(Ids.tv_integral_num_unit, "积分");
            helper.setText(Ids.tv_shop_price_plus, "+");
            helper.setText(Ids.tv_shop_price_unit, "¥");
            String[] strArray = item.getIntegral_money().split("\\.");
            helper.setText(Ids.tv_shop_price, strArray[0] + ".");
            helper.setText(Ids.tv_shop_price_end, strArray.length > 1 ? strArray[1] : "00");
        }
    }
}
