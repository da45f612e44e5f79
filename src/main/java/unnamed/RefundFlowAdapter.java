/*
 * Binds one refund-progress step per row. A status "2" row gets a grey title and dot, and any
 * other status a dark title and red dot. The connecting line is hidden on the last row, and the
 * description is hidden when empty. A countdown shows only on a status "1" row with a remain time,
 * computed as that time minus systemTime. Until setSystemTime is called, systemTime is 0 and the
 * deadline is read against 0.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.mine.RefundDetailsBean;

import java.util.List;

/**
 * 退款进度: one row per step. Status "0" is a step passed, "1" the current step and "2" a step to
 * come; the current step shows the time left when it carries the server's deadline.
 */
public class RefundFlowAdapter extends BaseQuickAdapter<RefundDetailsBean.RefundFlowBean, BaseViewHolder> {
    public Activity activity;
    /** The server clock (seconds) the deadlines are read against. */
    public int systemTime;

    public RefundFlowAdapter(int layoutResId, List<RefundDetailsBean.RefundFlowBean> data, Activity activity) {
        super(layoutResId, data);
        this.activity = activity;
    }

    public void setSystemTime(int systemTime) {
        this.systemTime = systemTime;
    }

    @Override
    public void convert(BaseViewHolder helper, RefundDetailsBean.RefundFlowBean item) {
        boolean toCome = "2".equals(item.getStatus());
        helper.setText(ViewIds.tv_refund_flow_title, item.getTitle());
        helper.setTextColor(ViewIds.tv_refund_flow_title, Color.parseColor(toCome ? "#999999" : "#333333"));
        helper.setBackgroundColor(ViewIds.stv_refund_flow_left_circle_icon, Color.parseColor(toCome ? "#dddddd" : "#f71111"));
        // Compares this row's index with the last index, so only the final step loses its line.
        helper.setGone(ViewIds.iv_refund_flow_left_line, getItemPosition(item) == getData().size() - 1);
        helper.setGone(ViewIds.tv_refund_flow_desc, TextUtils.isEmpty(item.getDesc()));
        helper.setText(ViewIds.tv_refund_flow_desc, item.getDesc());

        long remain = 0;
        if ("1".equals(item.getStatus()) && !TextUtils.isEmpty(item.getRemainTime())) {
            try {
                // A non-numeric time is logged and leaves remain at 0, which hides the countdown
                // below.
                remain = Long.parseLong(item.getRemainTime()) - systemTime;
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        helper.setGone(ViewIds.tv_refund_flow_time, remain <= 0);
        if (remain > 0) {
            // Example: remain 90061 gives 1 day; 90061 % 86400 = 3661 gives 01 h; 90061 % 3600 =
            // 61 gives 01 min; 90061 % 60 gives 01 s. The text is 还剩1天01时01分01秒. Under a day, the
            // day part is left out.
            long day = remain / 86400;
            helper.setText(ViewIds.tv_refund_flow_time, "还剩" + (day == 0 ? "" : day + "天")
                    + String.format("%02d时%02d分%02d秒", remain % 86400 / 3600, remain % 3600 / 60, remain % 60));
        }
    }
}
