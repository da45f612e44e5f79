/*
 * Renders one contract row: six label and value lines, a status label, a signing hint and up to
 * three action buttons. The contractMode field, set through setContractMode, picks one of two rule
 * sets; modes 1 and 2 read status codes "1" and "2" with swapped meaning. Button visibility and
 * style are reset on every bind because rows are recycled.
 */
package unnamed;

import android.graphics.Color;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.ContractListBean;

import java.util.List;

public class ContractListAdapter extends BaseQuickAdapter<ContractListBean, BaseViewHolder> {

    public int contractMode;

    public ContractListAdapter(List<ContractListBean> data) {
        super(R.layout.rv_contract, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ContractListBean item) {
        convertContract(helper, item);
    }

    public void convertContract(BaseViewHolder helper, ContractListBean item) {

        // labels are drawn in light grey (-6710887), values in dark grey (-13421773)
        helper.setText(R.id.text_number, new SpanBuilder()
                .appendSized("合同号：", -6710887, 12)
                .appendSized(item.getOrder_sn(), -13421773, 12)
                .build());
        helper.setText(R.id.text_other_company_name, new SpanBuilder()
                .appendSized("对方公司名：", -6710887, 12)
                .appendSized(item.getCom_name(), -13421773, 12)
                .build());
        helper.setText(R.id.text_qzr, new SpanBuilder()
                .appendSized("签章人：", -6710887, 12)
                .appendSized(item.getPrincipal(), -13421773, 12)
                .build());
        helper.setText(R.id.text_phone, new SpanBuilder()
                .appendSized("验证手机号：", -6710887, 12)
                .appendSized(item.getPhone(), -13421773, 12)
                .build());
        helper.setText(R.id.text_create_time, new SpanBuilder()
                .appendSized("创建时间：", -6710887, 12)
                .appendSized(item.getA_time(), -13421773, 12)
                .build());
        helper.setText(R.id.text_up_time, new SpanBuilder()
                .appendSized("更新时间：", -6710887, 12)
                .appendSized(item.getUp_time(), -13421773, 12)
                .build());

        // Status "0" always shows revoked. Otherwise mode 1 with "2" or mode 2 with "1" shows
        // awaiting own signature, the swapped pairs show awaiting the other party, and "3" shows
        // completed; other pairs, such as mode 0 with "1", set no status text. A null status
        // throws on equals.
        if (item.getStatus().equals("0")) {
            helper.setText(R.id.text_status, "已撤销");
        } else {
            if ((contractMode == 1 && item.getStatus().equals("2")) || (contractMode == 2 && item.getStatus().equals("1"))) {
                helper.setText(R.id.text_status, "待自己签署");
            } else if ((contractMode == 1 && item.getStatus().equals("1")) || (contractMode == 2 && item.getStatus().equals("2"))) {
                helper.setText(R.id.text_status, "待对方签署");
            } else if (item.getStatus().equals("3")) {
                helper.setText(R.id.text_status, "已完成");
            }
        }
        // The desktop-only signing hint is shown only for mode 2 with status "1"; other rows clear
        // it so a recycled row does not keep it.
        if (item.getStatus().equals("1") && contractMode == 2) {
            helper.setText(R.id.text_sign, "不支持移动端创建合同，请前往电脑端进行签署");
        } else {
            helper.setText(R.id.text_sign, "");
        }
        // Every bind restores text_right's red style and hides all three buttons, since the mode 2
        // contract-type branch turns text_right black and a recycled row would otherwise keep that
        // style.
        helper.setBackgroundResource(R.id.text_right, R.drawable.border_red_14dp);
        helper.setTextColor(R.id.text_right, Color.parseColor("#f71111"));
        helper.setGone(R.id.text_left, true);
        helper.setGone(R.id.text_right, true);
        helper.setGone(R.id.text_order, true);

        // In mode 1, text_right always shows view order; text_left offers signing for status "2",
        // and otherwise offers viewing the contract only when a URL is present.
        if (contractMode == 1) {
            helper.setVisible(R.id.text_right, true);
            helper.setText(R.id.text_right, "查看订单");
            if (item.getStatus().equals("2")) {
                helper.setVisible(R.id.text_left, true);
                helper.setText(R.id.text_left, "签署合同");
            } else {
                if (!TextUtils.isEmpty(item.getUrl())) {
                    helper.setVisible(R.id.text_left, true);
                    helper.setText(R.id.text_left, "查看合同");
                } else {
                    helper.setGone(R.id.text_left, true);
                }
            }
        } else if (contractMode == 2) {
            if (item.getStatus().equals("2")) {
                helper.setVisible(R.id.text_left, true);
                helper.setVisible(R.id.text_right, true);
                helper.setText(R.id.text_left, "撤销合同");
            } else if (item.getStatus().equals("0") || item.getStatus().equals("3")) {
                helper.setGone(R.id.text_left, true);
            } else {
                helper.setGone(R.id.text_left, true);
            }
            // Overrides the status branch for text_right: status "2" with an empty URL first shows
            // text_right, then hides it here.
            if (!TextUtils.isEmpty(item.getUrl())) {
                helper.setVisible(R.id.text_right, true);
                helper.setText(R.id.text_right, "查看合同");
            } else {
                helper.setGone(R.id.text_right, true);
            }

            // isEmpty guards a null type; type "2" adds the view-order button and turns text_right
            // black.
            if (!TextUtils.isEmpty(item.getContract_type()) && item.getContract_type().equals("2")) {
                helper.setVisible(R.id.text_order, true);
                helper.setText(R.id.text_order, "查看订单");
                helper.setBackgroundResource(R.id.text_right, R.drawable.border_black_14dp);
                helper.setTextColor(R.id.text_right, Color.parseColor("#333333"));
            }
        } else {
            // Modes other than 1 and 2 keep every button hidden.
            helper.setGone(R.id.text_right, true);
        }

    }

    /**
     * Stores the mode without calling notifyDataSetChanged, so rows that are already bound keep
     * their old labels until the list is refreshed.
     */
    public void setContractMode(int contractMode) {
        this.contractMode = contractMode;
    }
}
