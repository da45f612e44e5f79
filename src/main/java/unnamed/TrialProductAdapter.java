/*
 * Fills each trial-centre list row from one DataBean: the thumbnail, the name, two styled lines
 * built with SpanBuilder, and the count of applicants.
 */
package unnamed;

import android.graphics.Color;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.home.TrialCenterBean;
import com.evdania.ddshop.util.AmountUtils;
import com.evdania.ddshop.util.glide.GlideEngine;

import java.util.List;

/**
 * The trial centre's goods: picture, name, market price, the quantity one applicant gets, how many
 * applied, and the apply button (btn_try).
 */
public class TrialProductAdapter extends BaseQuickAdapter<TrialCenterBean.ResultBean.DataBean, BaseViewHolder> {

    public TrialProductAdapter(List<TrialCenterBean.ResultBean.DataBean> data) {
        super(LayoutIds.rv_item_trial_center, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TrialCenterBean.ResultBean.DataBean item) {
        // Loads the thumbnail through GlideEngine, giving it a placeholder drawable.
        GlideEngine.loadImageWithPlaceHolder(getContext(), item.getGoods_thumb(), (ImageView) helper.getView(ViewIds4.iv_good_pic), DrawableIds2.app_nopic_square);
        helper.setText(ViewIds4.tv_good_name, item.getGoods_name());
        // Builds three spans: a dark label at size 13, the red amount formatted by AmountUtils at
        // size 15, then "/" and the unit at size 13.
        helper.setText(ViewIds4.tv_market_price, new SpanBuilder()
                .appendSized("市场价格： ", Color.parseColor("#333333"), 13)
                .appendSized(AmountUtils.formatAmount(item.getMarket_price()), Color.parseColor("#F71111"), 15)
                .appendSized("/" + item.getUnit(), Color.parseColor("#333333"), 13)
                .build());
        // Same pattern as the price line: the label, the red limit number, then the unit followed
        // by a per-person suffix.
        helper.setText(ViewIds4.tv_good_try_amount, new SpanBuilder()
                .appendSized("申请数量： ", Color.parseColor("#333333"), 13)
                .appendSized(item.getLimit_number(), Color.parseColor("#F71111"), 15)
                .appendSized(item.getUnit() + "/人", Color.parseColor("#333333"), 13)
                .build());
        // Plain text: the try-log count followed by a fixed applied-count suffix.
        helper.setText(ViewIds4.tv_join_in_status, item.getTry_logs_count() + "人已申请");
    }
}
