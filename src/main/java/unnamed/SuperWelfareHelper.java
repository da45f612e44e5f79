/*
 * Keeps process-wide static state for a welfare giveaway: the last known status and id, a welfare
 * dialog, a result dialog and one countdown timer. setWelfareInfo stores the status and id.
 * showSuperWelfareDialog copies that status onto a bean with the same id before it creates or
 * updates the dialog. handleShareMessage matches a push message against the stored id and status
 * "200", then shows whether the given user id is among the winners. startCountdown replaces any
 * running timer, and every second the timer sends the remaining time to the listener and to
 * updateCallback.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.CountDownTimer;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSONObject;
import com.example.vhalllib.bean.LvSuperWelfareBean;
import com.evdania.ddshop.app.MyApplication;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.viewer.dialog.SuperWelfareDialog;
import com.evdania.ddshop.viewer.dialog.SuperWelfareResultDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 超级福利
 */
public abstract class SuperWelfareHelper {
    public static SuperWelfareDialog dialog = null;
    public static SuperWelfareResultDialog shareDialog = null;
    public static WelfareCountDownTimer countDownTimer;
    public static CompletionCallback listener;
    /**
     * Holds the status at index 0 and the id at index 1 once setWelfareInfo has run; reset empties
     * it.
     */
    public static List welfareInfo = new ArrayList();
    public static SuperWelfareDialog.CountdownListener updateCallback;

    /**
     * Dismisses and drops the welfare dialog so the next show builds a new one; shareDialog and
     * the timer are left as they are.
     */
    public static void reset() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        if (welfareInfo != null) {
            welfareInfo.clear();
        }
    }

    /**
     * 获取福利状态
     */
    public static List getWelfareInfo() {
        return welfareInfo;
    }

    /**
     * 倒计时回调
     */
    public static void setUpdateCallback(SuperWelfareDialog.CountdownListener updateCallback) {
        SuperWelfareHelper.updateCallback = updateCallback;
    }

    /**
     * "status,id"
     */
    public static void setWelfareInfo(String info) {
        // Example: "200,57" stores ["200", "57"]; any parts after the second are ignored.
        welfareInfo.clear();
        String status = info.split(",")[0];
        String id = info.split(",")[1];
        welfareInfo.add(status);
        welfareInfo.add(id);
    }

    /**
     * 处理推送消息
     */
    public static void handleShareMessage(Activity pager, String data, boolean forceShow, String id, JSONObject pushMessage) {
        // Does nothing at all when no user is logged in.
        if (PreferencesManger.isLogin()) {
            if (pushMessage != null) {
                // Both a status and an id must be stored before a push can be matched.
                if (getWelfareInfo() != null && getWelfareInfo().size() > 1) {
                    String status = (String) getWelfareInfo().get(0);
                    String welfareId = (String) getWelfareInfo().get(1);
                    String pushId = pushMessage.getString("id");
                    List users = pushMessage.getJSONArray("users").toJavaList(String.class);
                    // A push counts only when it carries the stored id and the stored status is
                    // "200".
                    if (pushId.equals(welfareId) && "200".equals(status)) {//当前抽中的福袋id == 推送消息福袋id
                        // The given id decides whether the result shows a win or a loss.
                        boolean contains = users.contains(id);
                        Log.d("TAG", "updateShowMsg:pushId+getId()************** " + pushId);
                        Log.d("TAG", "updateShowMsg:id+getId()************** " + welfareId);
                        // Closes the welfare dialog and clears the stored status and id, so a
                        // later push with the same id no longer matches.
                        SuperWelfareHelper.reset();
                        // The result dialog is built once and then updated through showResult.
                        if (shareDialog == null) {
                            shareDialog = new SuperWelfareResultDialog.SuperWelfareResultDialogBuilder()
                                    .setImageAndCode(data, pushId)
                                    .setWon(contains)
                                    .setCancelable(true)
                                    .build();
                        } else {
                            shareDialog.showResult(data, pushId, contains);
                        }
                        // Shown only when forceShow is set and the application's start count is
                        // not zero; pager must be a FragmentActivity.
                        if (forceShow && MyApplication.getInstance().getActivityStartCount() != 0) {
                            shareDialog.showDialog(((FragmentActivity) pager).getSupportFragmentManager());
                        }
                    }
                }
            } else {
                // A null push message closes any result dialog.
                if (shareDialog != null) {
                    shareDialog.dismiss();
                }
            }
        }
    }

    /**
     * 显示超级福利弹窗
     *
     * @param forceShow 是否显示弹窗
     */
    public static void showSuperWelfareDialog(boolean forceShow, Context activity, LvSuperWelfareBean superWelfareBean, boolean show) {
        if (welfareInfo.size() > 0) {
            // Ids are compared as strings; on a match the stored status replaces the bean's own.
            if (String.valueOf(superWelfareBean.getId()).equals(welfareInfo.get(1))) {
                superWelfareBean.setStatus((String) welfareInfo.get(0));
            }
        }
        if (dialog == null) {
            dialog = new SuperWelfareDialog.Builder()
                    .setWon(show)
                    .setWelfare(superWelfareBean)
                    .build();
        } else {
            dialog.updateState(show, superWelfareBean);
        }
        // Same gating as the result dialog; the context must be a FragmentActivity.
        if (forceShow && MyApplication.getInstance().getActivityStartCount() != 0) {
            dialog.show(((FragmentActivity) activity).getSupportFragmentManager());
        }
    }

    public static void startCountdown(LvSuperWelfareBean superWelfareBean, CompletionCallback listener) {
        // The listener is stored even when there is no countdown to run.
        SuperWelfareHelper.listener = listener;
        if (superWelfareBean.getCountdown() > 0) {
            if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer = null;
            }
            // Countdown is in seconds and ticks every second; example: 90 gives 90000 ms.
            countDownTimer = new WelfareCountDownTimer(1000 * superWelfareBean.getCountdown(), 1000, SuperWelfareHelper.listener);
            String min = AppUtils.padTwoDigits(superWelfareBean.getCountdown());
            // The starting time is reported at once through onError, which carries the time string
            // in this flow.
            SuperWelfareHelper.listener.onError(min);
            countDownTimer.start();
        } else {
            // A countdown of zero or less just stops any running timer.
            cancelCountdown();
        }
    }

    /**
     * 通用倒计时
     */
    public static class WelfareCountDownTimer extends CountDownTimer {
        public CompletionCallback listener;

        /**
         * Sends onSuccess(true) as soon as it is built, and onSuccess(false) then onFinish when
         * time runs out.
         */
        public WelfareCountDownTimer(long millisInFuture, long countDownInterval, CompletionCallback listener) {
            super(millisInFuture, countDownInterval);
            this.listener = listener;
            if (this.listener != null) {
                this.listener.onSuccess(true);
            }
        }

        @Override
        public void onFinish() {
            if (listener != null) {
                listener.onSuccess(false);
            }
            if (listener != null) {
                listener.onFinish();
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Remaining milliseconds are cut to whole seconds; example: 59500 gives 59 before
            // formatting by AppUtils.padTwoDigits.
            String min = AppUtils.padTwoDigits((int) (millisUntilFinished / 1000));
            if (listener != null) {
                listener.onError(min);
            }
            // The same string also goes to the dialog listener set through setUpdateCallback.
            if (SuperWelfareHelper.updateCallback != null) {
                SuperWelfareHelper.updateCallback.onTick(min);
            }

        }
    }

    /**
     * 取消倒计时
     */
    public static void cancelCountdown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}
