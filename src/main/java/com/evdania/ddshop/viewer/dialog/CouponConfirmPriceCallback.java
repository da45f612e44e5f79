/*
 * Handles the server reply to a price and stock check for a coupon quantity, updating the owning
 * CouponConfirmDialog's quantity control and price text. onFinish runs when the request ends: it
 * removes the dialog's pending handler task and, when showDialog is true, cancels the shared
 * loading dialog. onSuccess branches on the "code" field. On 200 with a true status it applies the
 * new maximum, formatted price and requested count and clears dialog.confirmed. On 1103 it clamps
 * the count to the available stock; other codes reset the count, toast, post events or dismiss the
 * dialog.
 */
package com.evdania.ddshop.viewer.dialog;

import android.text.TextUtils;
import android.widget.TextView;

import com.alibaba.fastjson.JSONException;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.util.AmountUtils;
import com.evdania.ddshop.util.CommonUtils;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

class CouponConfirmPriceCallback extends JsonCallback<com.alibaba.fastjson.JSONObject> {
    final CouponConfirmDialog dialog;
    /**
     * Decides whether onFinish cancels the shared loading dialog.
     */
    final boolean showDialog;
    /**
     * Requested quantity as text; on a true 200 it is parsed with Double.parseDouble, so "3"
     * becomes 3.0 for setCount.
     */
    final String number;

    public CouponConfirmPriceCallback(final CouponConfirmDialog dialog, final boolean showDialog, final String number) {
        super();
        this.dialog = dialog;
        this.showDialog = showDialog;
        this.number = number;
    }

    @Override
    public void onFinish() {
        super.onFinish();
        // The null check covers the case where no task was queued; removing it keeps a queued
        // pendingTask from running after this reply has arrived.
        if (dialog.pendingTask != null) {
            dialog.handler.removeCallbacks(dialog.pendingTask);
        }

        if (showDialog) CommonUtils.cancelLoadingDialog();
    }

    @Override
    public void onSuccess(Response<com.alibaba.fastjson.JSONObject> response) {
        com.alibaba.fastjson.JSONObject jsonObject = response.body();
        try {
            int code = jsonObject.getIntValue("code");
            final String message = jsonObject.getString("message");
            // "data" is read in its own try, so a failure there leaves data null while the
            // code-based branching still runs; only the 200 and 1103 branches read from it.
            com.alibaba.fastjson.JSONObject data = null;
            try {
                data = jsonObject.getJSONObject("data");
            } catch (Exception e) {
                e.printStackTrace();
            }

            switch (code){
                case 200:
                    // When status is false the control, price and confirmed flag are left
                    // unchanged.
                    boolean apply = data.getBoolean("status");
                    if (apply) {
                        String priceFormat = data.getString("money_format");
                        double surplusStock = data.getDouble("available_number");
                        // The maximum is set before the count is applied, using the server's
                        // available_number.
                        dialog.viewBinding.adcBuyCount.setMax(surplusStock);
                        // Writes the formatted money string into tvCouponPrice through
                        // AmountUtils, with the same size arguments used in the 1103 branch.
                        AmountUtils.formatAmount(dialog.viewBinding.tvCouponPrice, priceFormat, 14, 28, 15, 15);
                        dialog.viewBinding.adcBuyCount.setCount(Double.parseDouble(number));
                        // Clears the dialog's confirmed flag after a successful check.
                        dialog.confirmed = false;
                    }
                    break;

                case 403:
                    LiveEventBus.get("outLogin").post("");
                    break;

                case 1001:
                    LiveEventBus.get("refresh_un_cer").post(message);
                    break;

                // Code 404 leaves the price text and the maximum as they were.
                case 404:
                    // 重置数量为1
                    dialog.viewBinding.adcBuyCount.setCount(1.0);
                    TextView tvCouponPrice = dialog.viewBinding.tvCouponPrice;
                    Object callback = dialog.config;
                    // 此分支只重置数量
                    break;

                case 1103:
                    // Code 1103 clamps to stock: a request for 10 with available_number 4 sets the
                    // maximum to 4, the count to 4 and the price to available_price_format.
                    double surplusStock = data.getDouble("available_number");
                    String price = data.getString("available_price_format");
                    dialog.viewBinding.adcBuyCount.setMax(surplusStock);
                    AmountUtils.formatAmount(dialog.viewBinding.tvCouponPrice, price, 14, 28, 15, 15);
                    dialog.viewBinding.adcBuyCount.setCount(surplusStock);
                    // The control is updated before this check, so an empty message only skips the
                    // toast.
                    if (TextUtils.isEmpty(message)) return;
                    ToastUtils.show(message);
                    break;

                case 1104:
                    // Code 1104 toasts, asks listeners on "refresh_buy_coupon" to reload, then
                    // closes the dialog.
                    ToastUtils.show(message);
                    LiveEventBus.get("refresh_buy_coupon").post("");
                    dialog.dismiss();
                    break;

                default:
                    // Any other code toasts the message if there is one and otherwise does
                    // nothing.
                    if (TextUtils.isEmpty(message)) return;
                    ToastUtils.show(message);
                    break;
            }
        } catch (JSONException e) {
            // Only fastjson's JSONException is caught here; it is printed and dropped with no user
            // feedback.
            e.printStackTrace();
        }
    }
}
