/*
 * Fills each deposit bill row with an order number, a signed amount, a status text colored by
 * check status, a date and an optional remark. The type passed at construction picks the recharge
 * or withdrawal wording and the plus or minus sign for every row.
 */
package unnamed;

import android.graphics.Color;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.bidding.DepositBIllTypeBean;
import com.evdania.ddshop.util.CommonUtils;

import java.text.DecimalFormat;
import java.util.List;

public class DepositBillAdapter extends BaseQuickAdapter<DepositBIllTypeBean, BaseViewHolder> {
    public DecimalFormat decimalFormat = new DecimalFormat("0.00");

    /**
     * The value 2 means recharge rows; any other value means withdrawal rows.
     */
    public int type ;

    public DepositBillAdapter(List data, int type) {
        super(R.layout.item_rv_fragment_deposit_other, data);
        this.type = type;
    }

    public void convertBill(BaseViewHolder helper, DepositBIllTypeBean item) {
        // The remark row is hidden first so that a recycled row whose earlier item had a remark
        // does not keep showing it.
        helper.setGone(R.id.tv_item_bill_comment,true);
        if(2 == type){
            helper.setText(R.id.tv_item_bill_number, "充值单号：" + item.getFlow_sn());
            helper.setText(R.id.tv_item_bill_money, "+" + CommonUtils.permillageUtils(item.getMoney()));
        }else{
            helper.setText(R.id.tv_item_bill_number, "提现单号：" + item.getFlow_sn());
            helper.setText(R.id.tv_item_bill_money, "-" + CommonUtils.permillageUtils(item.getMoney()));
        }
        helper.setText(R.id.tv_item_bill_status, item.getStatus());

        helper.setText(R.id.tv_item_bill_date, item.getCreated_at());
        // A check_status of "0" or "1" gets its own color, and anything else, including null, gets
        // a third color.
        if("0".equals(item.getCheck_status())){
            helper.setTextColor(R.id.tv_item_bill_status,Color.parseColor("#F67426"));
        }else if("1".equals(item.getCheck_status())){
            helper.setTextColor(R.id.tv_item_bill_status, Color.parseColor("#666666"));

        }else{
            helper.setTextColor(R.id.tv_item_bill_status, Color.parseColor("#E50000"));
        }

        // The remark row is shown again only when the remark is non-empty.
        if(!TextUtils.isEmpty(item.getComment())){
            helper.setText(R.id.tv_item_bill_comment,"备注：" + item.getComment());
            helper.setVisible(R.id.tv_item_bill_comment,true);
        }
    }
    /**
     * The adapter calls this for each row, and it delegates to convertBill.
     */
    @Override
    public void convert(BaseViewHolder helper, DepositBIllTypeBean item) {
        convertBill(helper,item);
    }
}
