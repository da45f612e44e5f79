/*
 * Binds each OrderDetailBean.PayDetailsBean to a row of item_order_pay_detail_layout through
 * convert, which delegates to convertPayDetail. A row shows either only the refund-certificate
 * block in the main colour, or the payment type, amount and time, with a divider on every such row
 * except the first.
 */
package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.order.OrderDetailBean;
import com.evdania.ddshop.util.CommonUtils;

import java.util.List;

public class OrderPayDetailAdapter extends BaseQuickAdapter<OrderDetailBean.PayDetailsBean, BaseViewHolder> {

    public OrderPayDetailAdapter(List<OrderDetailBean.PayDetailsBean> data) {
        super(LayoutIds.item_order_pay_detail_layout, data);
    }

    @Override
    public void convert(BaseViewHolder helper, OrderDetailBean.PayDetailsBean item) {
        convertPayDetail(helper,item);
    }

    public void convertPayDetail(BaseViewHolder helper, OrderDetailBean.PayDetailsBean item){

        // Each row first resets to certificate block and divider hidden and pay details shown,
        // because a recycled view holder keeps whatever the previous item set.
        helper.setGone(ViewIds4.ll_refund_certificates,true);
        helper.setGone(ViewIds4.view_divider_line,true);
        helper.setVisible(ViewIds4.ll_pay_details,true);

        if(item.isShowRefundCertification()){
            helper.setGone(ViewIds4.ll_pay_details,true);
            helper.setVisible(ViewIds4.ll_refund_certificates,true);
            helper.setTextColor(ViewIds4.tv_refund_certificates, CommonUtils.getMainColor());
        }else {
            // The amount gets 元 appended, so a pay_money of 12.50 shows as 12.50元.
            helper.setText(ViewIds4.tv_pay_from,item.getPay_type())
                    .setText(ViewIds4.tv_pay_money,item.getPay_money()+"元")
                    .setText(ViewIds4.tv_pay_time,item.getPay_time());

            //需要找到当前支付详情的position
            int position = getItemPosition(item);

            // Position 0 is the first item in the adapter data, so only that row keeps its divider
            // hidden.
            if(position == 0){
                helper.setGone(ViewIds4.view_divider_line,true);
            }else {
                helper.setVisible(ViewIds4.view_divider_line,true);
            }

        }

    }

}
