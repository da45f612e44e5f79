/*
 * Shows the sign-in reward and a row of six face-down cards, and lets the user flip one card to
 * reveal the bonus points behind all six. A caller creates it through Builder, sets the signed
 * flag, and shows it; initView puts the six card backgrounds and six date labels into lists in the
 * same order, indexed 0 to 5. A card click sends one flop request. On success the response list is
 * rearranged so the winning entry sits under the clicked card, showResults fills the labels, and
 * playFlipAnimation turns the clicked card first and the others 300 ms later. The signed and
 * flipRequested flags together keep the request from being sent twice.
 */
package com.evdania.ddshop.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.evdania.ddshop.bean.net.ResponseListBean;
import com.evdania.ddshop.bean.signIntegral.SignGameBean;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.util.VolcanoUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

import unnamed.AnimRes2;
import unnamed.BaseDialogFragment2;
import unnamed.ColorRes3;
import unnamed.DrawableIds2;
import unnamed.LayoutIds;
import unnamed.SignDialogBinding;

public class SignIntegralGameDialog extends BaseDialogFragment2 {

    /**
     * Sign-in points as text; shown with a leading plus sign and sent with the score event, so it
     * must be set before the view is built.
     */
    public String integral;
    public int gravity = Gravity.CENTER;
    public SignDialogBinding binding;
    /**
     * Whether today's card has already been flipped. When true at creation the date labels stay
     * visible and requestFlip does nothing; a successful flop sets it.
     */
    public boolean signed;
    /**
     * Card backgrounds and their date labels are filled in the same order, so index i of each list
     * is the same card; flipResults uses the same indexing.
     */
    public List<LinearLayout> bgViews = new ArrayList<>();
    public List<TextView> dateViews = new ArrayList<>();
    public List<SignGameBean> flipResults = new ArrayList<>();
    /**
     * Set while a flop request is in flight, so quick clicks on several cards send only one
     * request.
     */
    private boolean flipRequested;


    @Override
    public int getLayoutId() {
        return LayoutIds.dialog_sign_integral_game;
    }

    public void onPrepare(Bundle savedInstanceState) {


    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The base class holds the inflated binding; the cast assumes this layout generates
        // SignDialogBinding.
        binding = (SignDialogBinding) super.binding;

        binding.tvDialogIntegral.setText("+" + integral);

        VolcanoUtils.appLogScoreAcquisitionEvent(integral,"签到");

        bgViews.add(binding.llBg1);
        bgViews.add(binding.llBg2);
        bgViews.add(binding.llBg3);
        bgViews.add(binding.llBg4);
        bgViews.add(binding.llBg5);
        bgViews.add(binding.llBg6);

        dateViews.add(binding.tvSignDate1);
        dateViews.add(binding.tvSignDate2);
        dateViews.add(binding.tvSignDate3);
        dateViews.add(binding.tvSignDate4);
        dateViews.add(binding.tvSignDate5);
        dateViews.add(binding.tvSignDate6);

        // Before a flip the labels are hidden, and each reappears when its card's animation
        // reaches its second half.
        if (!signed) {
            for (TextView dateView : dateViews) {
                dateView.setVisibility(View.GONE);
            }
            binding.tvSignGameDesc.setText("签到成功，小主请翻牌");
        } else {
            binding.tvSignGameDesc.setText("今日已签到，已翻牌");
        }

        for (int i = 0; i < bgViews.size(); i++) {
            // finalI copies the loop index so each listener passes its own card index, 0 to 5.
            int finalI = i;
            bgViews.get(i).setOnClickListener(v -> onCardClick(finalI, v));
        }

        binding.ivCloseDialog.setOnClickListener(v -> onCloseClick(v));

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Dialog dialog = getDialog();
        if (dialog == null)
            return;
        final Window win = dialog.getWindow();
        if (win == null)
            return;
        // The transparent window background lets the layout's own shape show; width is fixed at
        // 350 dp converted to pixels and height follows the content.
        win.setBackgroundDrawableResource(ColorRes3.transparent);
        win.setDimAmount(getDimAmount());
        WindowManager.LayoutParams dl = win.getAttributes();
        dl.gravity = gravity;
        win.setLayout(ScreenUtil.dip2px(350), WindowManager.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops flip animations still running on the cards when the dialog is destroyed.
        if (bgViews != null) {
            for (LinearLayout view : bgViews) {
                view.clearAnimation();
            }
        }

    }

    /**
     * Sends the flop request for the card at position, 0 to 5. Nothing is sent when the card is
     * already flipped or a request is pending.
     */
    public final void requestFlip(int position) {
        if (signed || flipRequested) {
            return;
        }
        flipRequested = true;
        OkUtil.postHeaderRequest("https://api.mall.example/api/app/v3/signIntegral/flopSign", SignIntegralGameDialog.this, new JsonCallback<ResponseListBean<SignGameBean>>() {
            @Override
            public void onSuccess(Response<ResponseListBean<SignGameBean>> response) {
                // A response without a body or data list changes nothing, so the cards stay face
                // down and the user may click again once onFinish has run.
                if (response.body() != null && response.body().getData() != null) {
                    flipResults.clear();
                    signed = true;
                    // Posts an empty string on this bus key so observers elsewhere can reload the
                    // score.
                    LiveEventBus.get("refresh_sign_game_score").post("");
                    // Only the first entry with is_win equal to "1" is handled, and the break
                    // stops the loop there. If no entry wins, signed is still set but no card is
                    // revealed.
                    for (int i = 0; i < response.body().getData().size(); i++) {
                        if ("1".equals(response.body().getData().get(i).getIs_win())) {
                            // 将中奖结果交换到点击的位置
                            flipResults.addAll(CommonUtils.swap(response.body().getData(),position,i));
                            showResults(position);
                            binding.tvSignGameDesc.setText("今日已签到，已翻牌");
                            // The clicked card turns slowly, 1000 ms then 400 ms, and always ends
                            // on the yellow background.
                            playFlipAnimation(1_000, 400, position, true);
                            int winPosition = i;
                            // The other cards start 300 ms later. The Runnable is posted on one
                            // card's view to run after that delay, and it skips its work if the
                            // fragment has lost its context.
                            binding.llBg1.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (getContext() == null) {
                                        return;
                                    }
                                    for (int j = 0; j < bgViews.size(); j++) {
                                        if (j != position) {
                                            // winPosition is the winner's index before the swap.
                                            // Example: click card 0 with the winner at index 5;
                                            // cards 1 to 5 turn in 300 ms then 200 ms, cards 4 and
                                            // 5 end yellow and cards 1 to 3 end gray. With the
                                            // winner at index 2, every other card takes 100 ms for
                                            // its second half and ends gray.
                                            playFlipAnimation(300, winPosition > 3 ? 200 : 100, j, (winPosition > 3) && j > 3);
                                        }
                                    }
                                }
                            }, 300);
                            break;
                        }
                    }
                }

            }

            @Override
            public void onFinish() {
                super.onFinish();
                // A flip that got no answer may be tried again.
                flipRequested = false;
            }
        });

    }

    public final void onCardClick(int position, View view) {

        requestFlip(position);

    }

    /**
     * Turns a card in two halves: the back animation runs for firstAnimTime ms, then the front
     * animation runs for secondAnimTime ms. special picks the yellow background over the gray one.
     * The one-element array lets the anonymous listener replace the animation it holds.
     */
    public final void playFlipAnimation(int firstAnimTime, int secondAnimTime, int position, boolean special) {
        Animation[] animations = {null};
        animations[0] = AnimationUtils.loadAnimation(getContext(), AnimRes2.back);
        animations[0].setDuration(firstAnimTime);
        bgViews.get(position).startAnimation(animations[0]);
        animations[0].setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The second half is loaded and started when the first half ends. The background
                // and the date text change at that moment.
                animations[0] = AnimationUtils.loadAnimation(getContext(), AnimRes2.font);
                animations[0].setDuration(secondAnimTime);

                if (!special) {

                    bgViews.get(position).setBackgroundResource(DrawableIds2.iv_sign_dialog_gray_bg);
                } else {
                    bgViews.get(position).setBackgroundResource(DrawableIds2.iv_sign_dialog_yellow_bg);
                }
                bgViews.get(position).startAnimation(animations[0]);
                dateViews.get(position).setVisibility(View.VISIBLE);

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Fills each date label from flipResults at the same index. The winning entry shows its points
     * with a prefix and is logged as a score event; the others show the points only. It runs
     * before the animations, so the text is in place when each label turns visible. A missing
     * index is caught and printed, and that label keeps its old text.
     */
    public final void showResults(int clickPosition) {

        for (int i = 0; i < bgViews.size(); i++) {
            try {
                SignGameBean bean = flipResults.get(i);
            if (bean != null) {
                if ("1".equals(bean.getIs_win())) {
                    VolcanoUtils.appLogScoreAcquisitionEvent(bean.getIntegral(),"翻牌");
                    dateViews.get(i).setText("获得" + bean.getIntegral() + "积分");
                } else {
                    dateViews.get(i).setText(bean.getIntegral() + "积分");
                }
            }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void onCloseClick(View view) {
        dismiss();
    }


    /**
     * Collects integral, cancelable and gravity, and build copies them into a new dialog. signed
     * is not set here and stays false unless the caller sets the field; gravity has no setter and
     * is read from the public field.
     */
    public static class Builder {
        public String integral;
        public boolean cancelable;
        public int gravity = Gravity.CENTER;

        public Builder() {
        }

        public SignIntegralGameDialog build() {
            SignIntegralGameDialog dialog = new SignIntegralGameDialog();
            dialog.integral = integral;
            dialog.gravity = gravity;
            dialog.setCancelable(cancelable);
            return dialog;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setIntegral(String integral) {
            this.integral = integral;
            return this;
        }


    }
}
