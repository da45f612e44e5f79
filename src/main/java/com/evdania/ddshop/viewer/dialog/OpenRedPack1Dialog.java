/*
 * Shows a red packet dialog with a countdown, then requests the packet when the user taps the
 * button. While countingDown is true, a gray panel and the countdown show, and ticks from
 * RedPackManager update the text and a circular progress bar whose maximum is total_second.
 * Otherwise the yellow button shows, and a tap sends the request. The server code decides the next
 * step: a win (200) or failure (4004) goes to showOpenResult, 1001 to a certification prompt, 403
 * to logout, and anything else to a toast. The tick callback is registered in onInitView and
 * cleared in onDestroyView.
 */
package com.evdania.ddshop.viewer.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.example.vhalllib.bean.LvRedPacketBean;
import com.evdania.ddshop.app.MyApplication;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.UserOperationUtils;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.util.HashMap;

import unnamed.BaseDialogFragment;
import unnamed.LayoutIds;
import unnamed.MessageDialog;
import unnamed.OpenRedPack1Binding;
import unnamed.RedPackManager;

public class OpenRedPack1Dialog extends BaseDialogFragment {
    public OpenRedPack1Binding binding;
    public Activity activity;

    public LvRedPacketBean redPackBean;
    public boolean countingDown = true;

    @Override
    public int getLayoutId() {
        return LayoutIds.dialog_red_pack1;
    }

    @Override
    public void onInitView(Bundle savedInstanceState) {
        setFullScreen(true);

        binding = (OpenRedPack1Binding) viewBinding;
        binding.ivCloseDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        binding.tvRedPackWishes.setText(redPackBean.getWishing());

        // The seconds string is parsed as an int, so a non-numeric value throws. For "5" the text
        // becomes "5秒后可抢" and the progress becomes 5 out of total_second. Ticks are ignored once
        // countingDown is false.
        RedPackManager.setCallback(new RedPackCountDownListener() {
            @Override
            public void onTick(String seconds) {
                if (countingDown) {
                    binding.tvRedPackCountDown.setText(seconds + "秒后可抢");
                    binding.progressCircle.setProgress(Integer.parseInt(seconds));
                }
            }
        });
        // The maximum comes from the bean, so a tick of total_second fills the circle.
        binding.progressCircle.setMax(redPackBean.getTotal_second());
        refreshViews();
    }

    @Override
    public void onDestroyView() {
        // Cleared before super, so RedPackManager stops calling into a binding whose view is being
        // destroyed.
        RedPackManager.setCallback(null);
        super.onDestroyView();
    }

    /**
     * Starts the certification chain, which goes RedPackCertificationCallback, then
     * RedPackCerConfigCallback, then an enterprise screen. Exceptions thrown while starting it are
     * only logged.
     */
    public final void checkCertification() {
        try {
            UserOperationUtils.getUserCertificationBean(activity, new RedPackCertificationCallback(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void onYellowBtnClick(View v) {
        requestRedPack();
    }

    private void requestRedPack() {
        String url = "https://api.shop.example/api/app/v3/live/getRedPack";
        HashMap<String, String> stringStringHashMap = new HashMap<>();
        stringStringHashMap.put("alias", redPackBean.getAlias());
        stringStringHashMap.put("id", redPackBean.getId() + "");

        Log.e("map", stringStringHashMap.toString());

        OkUtil.getHeaderRequest(url, context, stringStringHashMap, new JsonCallback<JSONObject>() {
            @Override
            public void onFinish() {
                super.onFinish();
                CommonUtils.cancelLoadingDialog();
            }

            @Override
            public void onSuccess(Response<JSONObject> response) {
                JSONObject body = response.body();
                CommonUtils.cancelLoadingDialog();
                try {
                    int code = body.getIntValue("code");

                    String message = body.getString("message");
                    if (code == 200) {
                        JSONObject data = body.getJSONObject("data");

                        // String.valueOf turns a missing price into the text "null" rather than a
                        // null reference.
                        String price = String.valueOf(data.getString("price"));
                        // Stores the literal word "status" followed by the id, for example
                        // "status,7".
                        RedPackManager.storeRedPackInfo(String.format("%s,%s", "status", stringStringHashMap.get("id")));

                        showOpenResult(message, price, true);
                    } else if (code == 1001) {
                        // Uses the app's top activity instead of this dialog's context. The "去认证"
                        // button starts checkCertification, and the prompt cannot be cancelled.
                        new MessageDialog(MyApplication.getTopActivity())
                                .build().setNegativeButton("确定").setPositiveButton("去认证", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                checkCertification();
                            }
                        }).setMessage(message).setCancelable(false).show();
                    } else if (code == 4004) {
                        // For 4004 the result dialog opens first, with an empty price, and then
                        // the same "status,id" record is stored as for a win.
                        showOpenResult(message, "", false);
                        RedPackManager.storeRedPackInfo(String.format("%s,%s", "status", stringStringHashMap.get("id")));
                    } else if (code == 403) {
                        // Unlike the welfare dialog, this one stays open after the logout event.
                        LiveEventBus.get("outLogin").post("");
                    } else {
                        if (TextUtils.isEmpty(message)) {
                        } else {
                            ToastUtils.show(message);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Closes this dialog, gives the result to RedPackManager, and then opens a RedPackPrizeDialog
     * that cannot be cancelled. The remaining flag chooses between the won view and the failure
     * message.
     */
    public final void showOpenResult(String message, String price, boolean remaining) {
        dismiss();
        RedPackManager.prepareBean(redPackBean.getId(), message, price, remaining);
        new RedPackPrizeDialog.RedPackPrizeDialogBuilder().setPrizeMoney(price).setCancelable(false).setPrizeWon(remaining).setFailureMsg(message).build().showDialog(((FragmentActivity) context).getSupportFragmentManager());
    }

    /**
     * Toggles the gray countdown panel and the yellow button. The empty click listener on the gray
     * panel keeps taps on it from reaching the views underneath.
     */
    public void refreshViews() {
        if (countingDown) {
            binding.ivRedPackYellowBtn.setVisibility(View.GONE);
            binding.rlRedPackGray.setVisibility(View.VISIBLE);
            binding.tvRedPackCountDown.setVisibility(View.VISIBLE);
            binding.rlRedPackGray.setOnClickListener(view -> {});
        } else {
            binding.ivRedPackYellowBtn.setVisibility(View.VISIBLE);
            binding.rlRedPackGray.setVisibility(View.GONE);
            binding.tvRedPackCountDown.setVisibility(View.INVISIBLE);
            binding.ivRedPackYellowBtn.setOnClickListener(this::onYellowBtnClick);
        }

        // Accepts both "1" and "1.0", so a numeric value written as a decimal still selects the
        // registered-viewer text. Every other value selects the enterprise-certified text.
        if("1".equals(redPackBean.getPartake_object()) || "1.0".equals(redPackBean.getPartake_object())) {
            binding.tvBottomMsg.setText("关注公众号，领取现金红包\n抢现金红包，注册登录观众可参与");
        } else {
            binding.tvBottomMsg.setText("关注公众号，领取现金红包\n抢现金红包，企业认证用户可参与");
        }
    }

    /**
     * Calls refreshViews, so the binding must already exist: call this only after onInitView has
     * run.
     */
    public void setData(boolean countingDown, LvRedPacketBean redPackBean) {
        this.countingDown = countingDown;
        this.redPackBean = redPackBean;
        refreshViews();
    }

    // Receives the remaining seconds of the red packet count-down
    public interface RedPackCountDownListener {
        void onTick(String seconds);
    }

    /**
     * Copies its fields into a new dialog. There are setters only for the bean and countingDown.
     */
    public static class OpenRedPack1DialogBuilder {
        public LvRedPacketBean bean;
        public boolean countingDown = true;
        public Activity activity;
        public boolean cancelable = true;

        public OpenRedPack1DialogBuilder setBean(LvRedPacketBean bean) {
            this.bean = bean;
            return this;
        }

        public OpenRedPack1DialogBuilder setCountingDown(boolean countingDown) {
            this.countingDown = countingDown;
            return this;
        }

        public OpenRedPack1Dialog build() {
            OpenRedPack1Dialog dialog = new OpenRedPack1Dialog();
            dialog.redPackBean = bean;
            dialog.activity = activity;
            dialog.countingDown = countingDown;
            dialog.setCancelable(cancelable);
            return dialog;
        }
    }
}
