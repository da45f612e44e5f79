/*
 * Shows a centred dialog, 260dp wide, that asks for a pickup quantity for an exchange order. The
 * dialog is built through Builder, which copies the gravity, the order and the cancelable flag
 * into a new instance. onActivityCreated styles the window and then calls initViews before
 * initClose, because initViews assigns the binding that initClose reads. Confirm checks that the
 * entry is not empty, then compares it with the order's remaining number. It either opens
 * ExchangeBuyNowActivity with the goods and the quantity and dismisses, or shows a toast with the
 * remaining quantity.
 */
package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.evdania.ddshop.bean.goods.GoodsBean;
import com.evdania.ddshop.bean.mine.ExchangeOrderBean;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.view.activity.mine.exchange.ExchangeBuyNowActivity;
import com.hjq.toast.ToastUtils;

public class ExchangeDeliveryDialog extends BaseDialogFragment2 {

    /**
     * Assigned in initViews from viewBinding and null before onActivityCreated runs.
     */
    public ExchangeSuccessDialogBindingBase binding;

    public int gravity = Gravity.CENTER;

    /**
     * Provides the remaining stock (getNumber) and the ids for the purchase screen; if it is null,
     * the parse in submitNumber throws inside its try and only the quantity prompt is shown.
     */
    public ExchangeOrderBean order;

    private void setOrder(ExchangeOrderBean order) {
        this.order = order;
    }

    private void setGravity(int gravity) {
        this.gravity = gravity;
    }

    /**
     * Collects options and copies them into a fresh dialog in build; gravity has no setter here
     * and stays CENTER.
     */
    public static class Builder {

        public boolean cancelable;
        public int gravity = Gravity.CENTER;

        public ExchangeOrderBean order;

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setOrder(ExchangeOrderBean order) {
            this.order = order;
            return this;
        }

        /**
         * A dialog built without calling setCancelable is not cancelable, because the boolean
         * field defaults to false.
         */
        public ExchangeDeliveryDialog build() {
            ExchangeDeliveryDialog dialog = new ExchangeDeliveryDialog();
            dialog.setGravity(gravity);
            dialog.setOrder(order);
            dialog.setCancelable(cancelable);
            return dialog;
        }
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.dialog_exchange_take_delivery;
    }

    public void initClose(Bundle savedInstanceState) {
        // Reads binding, so it works only after initViews has assigned it.
        binding.ivCloseLogs.setOnClickListener(this::onCloseClick);
    }

    private void onCloseClick(View v) {
        dismiss();
    }

    public void initViews(Bundle savedInstanceState) {
        // Casts the base class's viewBinding to this layout's binding type.
        binding = (ExchangeSuccessDialogBindingBase) viewBinding;
        binding.stvExchangeSuccess1.setOnClickListener(this::onCancelClick);
        binding.stvExchangeSuccess2.setOnClickListener(this::onConfirmClick);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        childFragmentManager = getChildFragmentManager();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            Window window = dialog.getWindow();
            // A transparent window background lets the layout's own shape show in place of the
            // default dialog frame.
            window.setBackgroundDrawableResource(ColorIds.transparent);
            window.setDimAmount(getDimAmount());
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.gravity = Gravity.CENTER;
            // The width is 260dp converted to pixels, and the height follows the content.
            window.setLayout(ScreenUtil.dip2px(260f), WindowManager.LayoutParams.WRAP_CONTENT);
        }
        // The order matters: initViews assigns binding, and initClose then uses it.
        initViews(savedInstanceState);
        initClose(savedInstanceState);
    }

    private void onCancelClick(View v) {
        dismiss();
    }

    private void onConfirmClick(View v) {
        // This check covers only empty input after trimming; non-numeric text is left to the
        // parsing in submitNumber.
        if(TextUtils.isEmpty(binding.setNumber.getText().toString().trim())) {
            ToastUtils.show("请输入提货数量");
        } else {
            submitNumber();
        }
    }

    private void submitNumber() {
        // A non-numeric entry or order number makes parseDouble throw. It is caught, logged and
        // the quantity prompt is shown, so the dialog stays open.
        try {
            // The stock is the order's remaining number, parsed from text.
            Double stock = Double.parseDouble(order.getNumber());
            // When compareDouble returns 3 for (0.0, entered amount), the amount is rejected with
            // the remaining-stock message.
            if (CommonUtils.compareDouble(0.0, Double.parseDouble(binding.setNumber.getText().toString().trim())) == 3) {
                // 当前剩余可提货数量：2.0，请重新输入提交
                ToastUtils.show("当前剩余可提货数量：" + CommonUtils.decimalsRemoveZero(String.valueOf(stock)) + "，请重新输入提交");
            } else {
                // Proceeds only when isLessThan(stock, entered) is false; otherwise the
                // remaining-stock toast is shown.
                if (!CommonUtils.isLessThan(stock, Double.parseDouble(binding.setNumber.getText().toString().trim()))) {
                    GoodsBean goodsDetailBean = new GoodsBean();
                    // act_id carries the exchange order's id, and goods_id comes from the order's
                    // nested goods.
                    goodsDetailBean.setAct_id(order.getId());
                    goodsDetailBean.setGoods_id(order.getGoods().getGoods_id());
                    Intent intent = new Intent(getActivity(), ExchangeBuyNowActivity.class);
                    intent.putExtra("data", goodsDetailBean);
                    // 兑换类商品输入的数量
                    intent.putExtra("goods_number", binding.setNumber.getText().toString().trim());
                    startActivity(intent);
                    // Dismisses after starting the purchase screen, so the dialog closes on
                    // success only.
                    dismiss();
                } else {
                    // 当前剩余可提货数量：2.0，请重新输入提交
                    ToastUtils.show("当前剩余可提货数量：" + CommonUtils.decimalsRemoveZero(String.valueOf(stock)) + "，请重新输入提交");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show("请输入提货数量");
        }
    }

}
