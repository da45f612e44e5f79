/*
 * Binds each balance-payment bean to one row of the rv_item_cashier_desk layout. convert hands
 * every row to convertBalancePayment, which loads the icon with GlideEngine, sets the name and the
 * available-balance text, and then sets the row's look. A balance that is not above zero gives a
 * greyed row with the check hidden. Otherwise the row is white with the check shown, and the
 * check's image follows the bean's selected flag.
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

public class CashierPayAdapter extends BaseQuickAdapter<CashierDeskBean.BalancePaymentBean, BaseViewHolder> {
    public CashierPayAdapter(List list) {
        super(RLayout.rv_item_cashier_desk, list);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, CashierDeskBean.BalancePaymentBean o) {
        convertBalancePayment(baseViewHolder, o);
    }

    public void convertBalancePayment(BaseViewHolder helper, CashierDeskBean.BalancePaymentBean bean) {
        Context context = helper.itemView.getContext();
        String icon = bean.getIcon();
        View view = helper.findView(RId.imageView);
        // Fails with NullPointerException before the cast if the row layout has no imageView.
        Objects.requireNonNull(view);
        GlideEngine.loadUrlImage(context, icon, (ImageView) view);
        helper.setText(RId.text_name, bean.getPay_name());

        // If formatting the numeric balance throws, the catch below falls back to the bean's own
        // preformatted use_balance_format text.
        try {
            String use_balance = "可用余额：" + CommonUtils.decimalFormat.format(bean.getUse_balance());
            helper.setText(RId.text_sign, use_balance);
        } catch (Exception e) {
            e.printStackTrace();
            String use_balance_format = "可用余额：" + bean.getUse_balance_format();
            helper.setText(RId.text_sign, use_balance_format);
        }

        // A balance of zero or below, e.g. 0.0, takes this branch and gets the backColor
        // background, a hidden check and a visible text_dkxx; any positive balance takes the else
        // branch.
        if (!CommonUtils.isGreaterThan(bean.getUse_balance(), Double.valueOf(0))) {
            helper.setBackgroundResource(RId.root_layout, RColor.backColor);
            helper.setGone(RId.image_check, true);

            helper.setVisible(RId.text_dkxx, true);
        } else {
            helper.setBackgroundResource(RId.root_layout, RColor.white);
            helper.setGone(RId.text_dkxx, true);
            helper.setVisible(RId.image_check, true);
        }

        // The check image is set even when image_check is gone, so it is already correct if the
        // row shows it later.
        if (bean.isSelected()) {
            helper.setImageResource(RId.image_check, RDrawable.ic_check_red_selected);
        } else {
            helper.setImageResource(RId.image_check, RDrawable.ic_check_unselected);
        }
    }
}
