/*
 * Binds each online payment option of a cashier desk list to a recycled row view, loading its
 * icon, name and a status line. The pay code, the can_use flag and the balance decide whether the
 * row looks selectable. A selectable row has a white background and a visible check image; an
 * unavailable row has the backColor background and no check image. The check image's drawable then
 * follows the item's selected flag, whatever the branch decided.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.CashierDeskBean;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.glide.GlideEngine;

import java.util.List;
import java.util.Objects;

public class CashierDeskAdapter extends BaseQuickAdapter<CashierDeskBean.OnlinePaymentBean, BaseViewHolder> {
    public CashierDeskAdapter(List data) {
        super(R.layout.rv_item_cashier_desk, data);
    }

    @Override
    public void convert(BaseViewHolder helper, CashierDeskBean.OnlinePaymentBean item) {
        bindPaymentItem(helper, item);
    }

    public void bindPaymentItem(BaseViewHolder holder, CashierDeskBean.OnlinePaymentBean payment) {
        Context context = holder.itemView.getContext();
        String typeIcon = payment.getIcon();
        View imageView = holder.findView(R.id.imageView);
        // Fails fast with a NullPointerException if the row layout has no imageView, instead of
        // passing null to the image loader.
        Objects.requireNonNull(imageView);
        GlideEngine.loadUrlImage(context, typeIcon, (ImageView) imageView);
        holder.setText(R.id.text_name, payment.getPay_name());
        // Holders are reused, so every optional view is reset first. Each branch then shows only
        // what it needs.
        holder.setGone(R.id.ll_sign_or_open_account, false);
        holder.setGone(R.id.text_open_account, true);
        holder.setGone(R.id.text_dkxx, true);
        holder.setGone(R.id.tv_deposit_charge, true);
        holder.setGone(R.id.image_check, true);
        if ("wechat".equals(payment.getPay_code())) {
            // A negative amount limit hides the hint row; otherwise the limit is written into the
            // message, e.g. a limit of 500 appears as ≤500 yuan.
            if (payment.getAmount_limit() < 0) {
                holder.setGone(R.id.ll_sign_or_open_account, true);
            } else {
                holder.setGone(R.id.ll_sign_or_open_account, false);
                holder.setText(R.id.text_sign, "此方式仅支持付款金额≤" + payment.getAmount_limit()+"元的订单");
            }
            //签约状态显示
            if (payment.isCan_use()) {
                // For this pay code, can_use alone decides between a white background with the
                // check shown and the greyed-out row.
                holder.setBackgroundResource(R.id.root_layout, R.color.white);
                holder.setVisible(R.id.image_check, true);
            } else {
                holder.setBackgroundResource(R.id.root_layout, R.color.backColor);
                holder.setGone(R.id.image_check, true);
            }
        } else if ("deposit_balance".equals(payment.getPay_code())) {
            //存管余额
            if (payment.isCan_use()) {
                holder.setBackgroundResource(R.id.root_layout, R.color.white);
                holder.setText(R.id.text_sign, "可用余额：" + payment.getUse_balance_format());
                holder.setVisible(R.id.image_check, true);
                //可用余额不大于0时显示充值入口
                String use_balance = payment.getUse_balance();
                // A null or non-numeric use_balance makes parseDouble throw here, and binding of
                // the row stops.
                double dUse_balance = Double.parseDouble(use_balance);
                // A usable balance above zero keeps the row selectable; zero or less greys it out
                // and shows the tv_deposit_charge top-up entry instead of the check.
                if (CommonUtils.isGreaterThan(dUse_balance, Double.valueOf(0))) {
                    holder.setBackgroundResource(R.id.root_layout, R.color.white);
                    holder.setGone(R.id.tv_deposit_charge, true);
                    holder.setVisible(R.id.image_check, true);
                } else {
                    holder.setBackgroundResource(R.id.root_layout, R.color.backColor);
                    holder.setGone(R.id.image_check, true);
                    holder.setVisible(R.id.tv_deposit_charge, true);
                }

            } else {
                // When the row is unusable, the server message replaces the balance text, and the
                // check stays hidden from the earlier reset.
                holder.setBackgroundResource(R.id.root_layout, R.color.backColor);
                holder.setText(R.id.text_sign, payment.getMsg());
            }


        } else {
            if (payment.isCan_use()) {
                holder.setBackgroundResource(R.id.root_layout, R.color.white);
                holder.setText(R.id.text_sign, "可用余额：" + payment.getUse_balance_format());
                holder.setVisible(R.id.image_check, true);
                //可用余额为0时不可选
                if ("0".equals(payment.getUse_balance())) {
                    holder.setBackgroundResource(R.id.root_layout, R.color.backColor);
                    holder.setGone(R.id.image_check, true);
                }
            } else {
                holder.setBackgroundResource(R.id.root_layout, R.color.backColor);
                holder.setGone(R.id.image_check, true);
                // Unusable rows show the server message and keep the open-account text gone. The
                // hxb code is the exception: it gets a fixed not-opened message and sets
                // text_open_account invisible rather than gone.
                if (payment.getPay_code().equals("shanghai")) {

                    holder.setText(R.id.text_sign, payment.getMsg());
                    holder.setGone(R.id.text_open_account, true);
                } else if (payment.getPay_code().equals("ping_an")) {

                    holder.setText(R.id.text_sign, payment.getMsg());
                    holder.setGone(R.id.text_open_account, true);
                } else if ("hxb".equals(payment.getPay_code())) {
                    holder.setText(R.id.text_sign, "您暂未在华夏银行开通存管账户");
                    holder.setVisible(R.id.text_open_account, false);
                } else {
                    holder.setText(R.id.text_sign, payment.getMsg());
                    holder.setGone(R.id.text_open_account, true);
                }

            }
        }

        //选中判断
        if (payment.isSelected()) {
            holder.setImageResource(R.id.image_check, R.drawable.ic_check_red_selected);
        } else {
            holder.setImageResource(R.id.image_check, R.drawable.ic_check_unselected);
        }
    }
}
