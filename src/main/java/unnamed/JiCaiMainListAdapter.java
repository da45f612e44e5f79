/*
 * Binds each JiCaiMainListBean to a fixed list item layout by loading the thumbnail, setting the
 * name and time segment text, and building a styled price string.
 */
package unnamed;

import android.graphics.Color;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.jicai.JiCaiMainListBean;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.glide.GlideEngine;

/**
 * 集采商品adapter
 */

public class JiCaiMainListAdapter extends BaseQuickAdapter<JiCaiMainListBean, BaseViewHolder> {

    public JiCaiMainListAdapter() {
        super(LayoutIds.item_jicai_main_list);
    }

    @Override
    public void convert(BaseViewHolder helper, JiCaiMainListBean item) {
        bindItem(helper, item);
    }

    public void bindItem(BaseViewHolder helper, JiCaiMainListBean item) {

        GlideEngine.loadImage(getContext(), item.getThumb(), helper.getView(ViewIds.iv_goods_thumb), 0.0F);

        helper.setText(ViewIds.tv_goods_name, item.getName());
        helper.setText(ViewIds.tv_goods_activity_time, item.getTime_segment());

        //设置价格
        CharSequence spannableString = new SpanBuilder()
                .appendSized(CommonUtils.getFirstElement(item.getPrice()), Color.parseColor("#FFF71111"), 11)
                .appendSized(CommonUtils.replaceDNumber(item.getPrice()), Color.parseColor("#FFF71111"), 20)
                .appendSized(TextUtils.isEmpty(item.getUnit()) ? "" : ("/" + item.getUnit()), Color.parseColor("#FF333333"), 11)
                .build();
        // The price text joins three spans: the first element of the price in red at size 11, the
        // price passed through replaceDNumber in red at size 20, and "/unit" in dark grey at size
        // 11. The last span is empty when the unit is empty.
        helper.setText(ViewIds.tv_goods_price, spannableString);
    }

}
