/*
 * Shows a list of point-change records. The base adapter inflates one row layout for each item,
 * convert casts the item to DooDooBean, and bindMoneyItem fills the title, the time and a signed
 * amount, with empty text wherever a field is missing.
 */
package unnamed;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.mine.DooDooBean;
import com.evdania.ddshop.util.CommonUtils;

import java.util.List;

public class MoneyRecordAdapter extends BaseQuickAdapter {


    public MoneyRecordAdapter(List data) {
        super(LayoutRes.rv_item_more_money,data);
    }


    @Override
    public void convert(BaseViewHolder helper, Object item) {
        DooDooBean dooDooBean = (DooDooBean)item;
        bindMoneyItem(helper,dooDooBean);
    }

    public void bindMoneyItem(BaseViewHolder helper,DooDooBean contentsBean){
        ((TextView)helper.getView(ViewIds.tv_title)).setText(TextUtils.isEmpty(contentsBean.getChange_desc())?"":contentsBean.getChange_desc());
        ((TextView)helper.getView(ViewIds.tv_time)).setText(TextUtils.isEmpty(contentsBean.getTime())?"":contentsBean.getTime());
        // Stays empty when the pay points are blank, so the amount view is cleared for that row.
        String moneyText="";
        if (!CommonUtils.isBlank(contentsBean.getPay_points())){
            // The value is turned into text and then parsed, so it must read as an integer or
            // parseInt throws NumberFormatException; for example "12" shows as "+12", "-5" as "-5"
            // and "0" as "0".
            int payPoints= Integer.parseInt(contentsBean.getPay_points()+"");
            if (payPoints>0){
                moneyText="+"+payPoints;
            }else {
                moneyText=payPoints+"";
            }
        }
        ((TextView)helper.getView(ViewIds.tv_money)).setText(moneyText);
    }

}
