/*
 * Static, process-wide state for a red packet flow: one reused OpenRedPack1Dialog, one countdown
 * timer, a saved status/id pair and a prepared result bean. showDialog restores the saved status
 * onto a bean whose id matches, then builds or updates the dialog and shows it on a
 * FragmentActivity. startCountdown replaces any running timer. The timer's ticks feed both the
 * stored CompletionCallback and the dialog's countdown listener.
 */
package unnamed;

import android.content.Context;
import android.os.CountDownTimer;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.example.vhalllib.bean.LvRedPacketBean;
import com.evdania.ddshop.app.MyApplication;
import com.evdania.ddshop.viewer.dialog.OpenRedPack1Dialog;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * desc   : 红包管理器
 */
public abstract class RedPackManager {

    public static List redPackInfo = new ArrayList();
    public static RedPackCountdownTimer countdownTimer;
    public static com.example.vhalllib.bean.LvRedPacketBean.RedPacketResult pendingBean;

    public static CompletionCallback listener;
    public static OpenRedPack1Dialog.RedPackCountDownListener callback;
    public static OpenRedPack1Dialog dialog;

    /**
     * 停止倒计时
     */
    public static void cancelCountdown() {
        // Nulling the field lets startCountdown and later calls see that no timer is running.
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
    }

    /**
     * 销毁对话框
     */
    public static void dismissRedPackDialog() {
        // The event is posted even when no dialog exists.
        LiveEventBus.get("show_new_red_pack_dialog").post("");
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    /**
     * 设置对话框的回调事件
     */
    public static void setCallback(OpenRedPack1Dialog.RedPackCountDownListener listener) {
        RedPackManager.callback = listener;
    }


    /**
     * 准备中奖信息
     */
    public static void prepareBean(String url, String prize, String msg, boolean isWinning) {
        pendingBean = null;
        pendingBean = new com.example.vhalllib.bean.LvRedPacketBean.RedPacketResult();
        pendingBean.setShareUrl(url);
        pendingBean.setMessage(msg);
        pendingBean.setPrize(prize);
        pendingBean.setSuccess(isWinning);
    }

    /**
     * 保存红包状态和编号（格式：状态,编号）
     */
    public static void storeRedPackInfo(String info) {
        // Index 1 of the split is read, so info must contain a comma. showDialog later treats
        // entry 0 as the status and entry 1 as the id.
        redPackInfo.clear();
        redPackInfo.add(info.split(",")[0]);
        redPackInfo.add(info.split(",")[1]);
    }


    /**
     * 显示打开红包的对话框
     */
    public static void showDialog(boolean fromRule, Context context, com.example.vhalllib.bean.LvRedPacketBean bean, boolean isNotStart) {

        // 编号一致时恢复已保存的红包状态
        if (RedPackManager.redPackInfo.size() > 0 && String.valueOf(bean.getId()).equals(RedPackManager.redPackInfo.get(1))) {
            bean.setStatus((String) RedPackManager.redPackInfo.get(0));
        }

        // A later call updates the existing dialog instead of building another, so only one
        // instance is kept.
        if (dialog == null) {
            dialog = new OpenRedPack1Dialog.OpenRedPack1DialogBuilder()
                    .setCountingDown(isNotStart)
                    .setBean(bean)
                    .build();
        } else {
            dialog.setData(isNotStart, bean);
        }
        // The dialog is built or updated even when it is not shown here. Showing it also requires
        // context to be a FragmentActivity, or the cast throws.
        if (fromRule && MyApplication.getInstance().getActivityStartCount() != 0) {
            FragmentManager manager = ((FragmentActivity) context).getSupportFragmentManager();
            dialog.showDialog(manager);
        }
    }

    //============================================== 显示红包倒计时 ==========================================//

    public static void startCountdown(com.example.vhalllib.bean.LvRedPacketBean bean, CompletionCallback listener) {
        RedPackManager.listener = listener;
        // A zero or negative countdown stops any running timer and sends no callback, although the
        // listener is still stored above.
        if (bean.getCuntdown() <= 0) {
            // 已结束
            cancelCountdown();
            return;
        }
        if (null != countdownTimer) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
        // Seconds become milliseconds with a one-second tick, so a countdown of 5 gives a 5000 ms
        // timer. The timer's constructor calls onSuccess(true) before the initial text is sent
        // through onError on the next line.
        countdownTimer = new RedPackCountdownTimer(bean.getCuntdown() * 1000, 1000, RedPackManager.listener);
        String cuntdown = AppUtils.padTwoDigits(bean.getCuntdown());
        RedPackManager.listener.onError(cuntdown);
        countdownTimer.start();
    }

    public static class RedPackCountdownTimer extends CountDownTimer {


        public CompletionCallback listener;

        public RedPackCountdownTimer(long millisInFuture, long countDownInterval, CompletionCallback listener) {
            super(millisInFuture, countDownInterval);
            this.listener = listener;
            if (listener != null) {
                listener.onSuccess(true);
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Remaining time is floored to whole seconds: 4900 ms gives padTwoDigits(4).
            String cuntdown = AppUtils.padTwoDigits((int) (millisUntilFinished / 1000));
            if (listener != null) {
                listener.onError(cuntdown);
            }
            if (RedPackManager.callback != null) {
                RedPackManager.callback.onTick(cuntdown);
            }
        }

        @Override
        public void onFinish() {
            // At the end the listener gets onSuccess(false) and then onFinish; the dialog's
            // listener gets no final call.
            if (listener != null) {
                listener.onSuccess(false);
            }
            if (listener != null) {
                listener.onFinish();
            }
        }
    }


}
