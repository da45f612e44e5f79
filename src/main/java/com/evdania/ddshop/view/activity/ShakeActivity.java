/*
 * Runs a shake-to-win game screen. A phone shake reported by ShakeListener, or a tap on the start
 * button, calls startShake, which plays a start sound, swings the shake image and posts a delayed
 * message. The handler then stops the animation and calls sendRequest once. The game info load
 * fills the title, the share fields and the remaining-count text, and runs again when the "705"
 * bus event arrives. The busy and shaking flags are shared by these paths: shaking blocks the
 * guarded buttons through canShake, busy blocks new shakes, and the request's onFinish clears
 * both.
 */
package com.evdania.ddshop.view.activity;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.RotateAnimation;

import androidx.core.content.ContextCompat;

import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.ShakeBean;
import com.evdania.ddshop.bean.ShakePrizeRecordBean;
import com.evdania.ddshop.bean.ShakeStoreBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.ShakeListener;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.evdania.ddshop.viewer.dialog.ShakeAddAddressDialog;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.DrawableIds;
import unnamed.LayoutIds;
import unnamed.MessageDialog;
import unnamed.PrizeResultDialog;
import unnamed.RawIds;
import unnamed.RecordDialogFragment;
import unnamed.ShakeBinding;
import unnamed.SpanBuilder;
import unnamed.TitleMenuPopup;
import unnamed.ViewIds4;

public class ShakeActivity extends BaseBindingActivity implements ViewTreeObserver.OnWindowFocusChangeListener {

    /**
     * Game info from the last successful load, null until then. While it is null the rule and
     * record buttons do nothing, and loadPrizeRecords reads its id.
     */
    public ShakeBean shakeBean;
    /**
     * Activity code read from the "act" intent extra and sent with both the info load and the
     * shake request.
     */
    public String actCode;
    public ShakeBinding binding;
    public ShakeListener shakeListener;
    public MediaPlayer endSoundPlayer;
    public MediaPlayer startSoundPlayer;
    /**
     * Whether the music stream is muted. The voice icon flips it, and onDestroy undoes the mute.
     */
    public boolean muted = false;
    public String shareDesc;
    public String shareTitle;
    public String shareUrl;
    public AudioManager mAudioManager;
    /**
     * Holds the window focus state, and startShake ignores shakes while it is false, for example
     * while a dialog holds focus. It starts true so shakes work before the first focus callback.
     */
    public boolean windowFocusChanged = true;
    //检查是否正在等待请求
    public boolean busy = false;
    //检查是否正在摇动或已经摇动并且等待服务器来回
    public boolean shaking = false;

    /**
     * Receives the empty message posted 3000 ms after startShake. Each shake inside that window
     * posts another message, so the first to arrive sets busy and drops the rest before sending a
     * single request.
     */
    public Handler handler = new Handler() {

        @Override
        public void handleMessage(android.os.Message msg) {
            // The swing animation stops whether or not a request is started.
            binding.ivShakeImage.clearAnimation();
            if (!busy) {
                busy = true;
                handler.removeCallbacksAndMessages(null);
                sendRequest();
            }
        }

    };
    // 中奖记录
    public List<ShakePrizeRecordBean> shakePrizeRecordBeanList = new ArrayList<>();

    /**
     * Builds the swing: a rotation pivoting at 70% of the view's width and height, with its angle
     * driven by a CycleInterpolator, so it sweeps between -20 and 20 degrees Counter times per
     * 4000 ms. With Counter 4 each swing takes 1000 ms, and it repeats until the handler clears
     * it.
     */
    public static Animation shakeAnimation(int Counter) {
        Animation translateAnimation = new RotateAnimation(0, 20, Animation.RELATIVE_TO_SELF, 0.7f, Animation.RELATIVE_TO_SELF, 0.7f);
        translateAnimation.setInterpolator(new CycleInterpolator(Counter));
        translateAnimation.setRepeatCount(Animation.INFINITE); // 设置无限重复
        translateAnimation.setDuration(4000);
        return translateAnimation;
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_shake;
    }

    @Override
    public void initView() {
        // 收到事件后刷新摇一摇信息
        LiveEventBus.get("705", String.class).observe(this, v -> onShakeEvent(v));
    }

    private void onShakeEvent(String s) {
        loadShakeInfo();
    }

    @Override
    public void initIntentData() {
        // The base class binding is cast once here, and every later view access goes through this
        // field, so this must run before the other methods.
        binding = (ShakeBinding) super.binding;
        setupDefaultTitleBar(binding.headerLayout);

        actCode = getIntentParam("act");
        loadShakeInfo();

        binding.headerLayout.titleRight.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, DrawableIds.ic_menu_black), null, null, null);
        binding.headerLayout.titleRight.setOnClickListener(this::onTitleRightClick);
        binding.headerLayout.ivTitleRight.setVisibility(View.VISIBLE);
        binding.headerLayout.ivTitleRight.setOnClickListener(this::onShareClick);

        // Listener and audio setup come after the info load has started; that load is
        // asynchronous, so the count text is filled later.
        initShakeListener();
        initAudio();
    }

    private void onTitleRightClick(View view) {
        // The menu opens only for a logged-in user when no shake is in progress.
        if (canShake()) {
            new TitleMenuPopup(this).show(findViewById(ViewIds4.rl_rootview));
        }
    }

    private void onShareClick(View view) {
        if (canShake()) {
            shareLink(shareTitle, shareDesc, shareUrl);
        }
    }

    /**
     * 摇一摇接口
     */
    public final void loadShakeInfo() {
        // Share fields keep their old values when the reply has no share data. The remaining count
        // is shown from hasCount, where empty means 0.
        Map<String, String> map = new HashMap<>(1);
        map.put("act", actCode);
        OkUtil.getRequest("https://api.shopapp.example/api/app/v3/game/shake", this, map, new DialogCallback<ResponseBean<ShakeBean>>(this) {
            @Override
            public void onSuccess(Response<ResponseBean<ShakeBean>> response) {
                if (response.body() != null && response.body().getData() != null) {
                    shakeBean = response.body().getData();
                    binding.headerLayout.titleTitle.setText(shakeBean.getName());
                    if (shakeBean.getShare_data() != null) {
                        shareDesc = shakeBean.getShare_data().getShare_desc();
                        shareTitle = shakeBean.getShare_data().getShare_title();
                        shareUrl = shakeBean.getShare_data().getShare_url();
                    }
                    showRemainingCount(shakeBean.getHasCount());
                }
            }
        });
    }

    /**
     * 中奖记录接口
     */
    public final void loadPrizeRecords() {
        Map<String, String> map = new HashMap<>(1);
        // Needs shakeBean to be non-null, since its id is the only parameter.
        map.put("game_id", shakeBean.getId());
        OkUtil.getRequest("https://api.shopapp.example/api/app/v3/game/shake/record", this, map, new DialogCallback<ResponseBean<List<ShakePrizeRecordBean>>>(this) {
            @Override
            public void onFinish() {
                super.onFinish();
                // An empty bean is added when there are no records so the dialog still gets one
                // item to show.
                if (shakePrizeRecordBeanList.size() == 0) {
                    ShakePrizeRecordBean shakePrizeRecordBean = new ShakePrizeRecordBean();
                    shakePrizeRecordBeanList.add(shakePrizeRecordBean);
                }
                RecordDialogFragment dialogFragment = new RecordDialogFragment.Builder()
                        .setCancelable(true)
                        .setItems(shakePrizeRecordBeanList)
                        .build();
                dialogFragment.show(getSupportFragmentManager());
            }

            @Override
            public void onSuccess(Response<ResponseBean<List<ShakePrizeRecordBean>>> response) {
                // The list is cleared before the data check, so a successful reply with no data
                // shows just the placeholder.
                shakePrizeRecordBeanList.clear();
                if (response.body() != null && response.body().getData() != null) {
                    shakePrizeRecordBeanList.addAll(response.body().getData());
                }
            }
        });
    }

    /**
     * 摇一摇
     */
    public final void sendRequest() {
        Map<String, String> map = new HashMap<>(1);
        map.put("act", actCode);
        OkUtil.postHeaderRequest("https://api.shopapp.example/api/app/v3/game/shake/store", this, map, new DialogCallback<ResponseBean<ShakeStoreBean>>(this) {
            @Override
            public void onError(Response<ResponseBean<ShakeStoreBean>> response) {
                try {
                    ((MyException) response.getException()).getErrorBean().getCode();
                } catch (Exception e) {
                    e.printStackTrace();
                    super.onError(response);
                    return;
                }
                // A 403 code goes to the default handling. Any other code is shown as a dialog
                // titled with the server's message.
                if (((MyException) response.getException()).getErrorBean().getCode() == 403) {
                    super.onError(response);
                } else {
                    MessageDialog messageDialog = new MessageDialog(ShakeActivity.this);
                    messageDialog.build()
                            .setPositiveButton("知道了")
                            .setTitle(((MyException) response.getException()).getErrorBean().getMessage())
                            .setCancelable(false)
                            .show();
                }
            }

            @Override
            public void onFinish() {
                // Runs after success or error. It clears both flags so the next shake and the
                // guarded buttons work again, then plays the end sound; a failing player is only
                // logged.
                super.onFinish();
                busy = false;
                shaking = false;
                try {
                    endSoundPlayer.start();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onSuccess(Response<ResponseBean<ShakeStoreBean>> response) {
                if (response.body().getData() != null) {
                    // Type "0" means no prize and shows the server's info text, and type "1" shows
                    // the prize dialog. Other types show nothing but still update the count.
                    if ("0".equals(response.body().getData().getType())) {//未中奖
                        MessageDialog messageDialog = new MessageDialog(ShakeActivity.this);
                        messageDialog.build()
                                .setPositiveButton("知道了")
                                .setTitle(response.body().getData().getInfo())
                                .setCancelable(false)
                                .show();
                    } else if ("1".equals(response.body().getData().getType())) {//中奖
                        PrizeResultDialog.Builder builder = new PrizeResultDialog.Builder();
                        PrizeResultDialog prizeResultDialog = builder
                                .setConfirmText("1".equals(response.body().getData().getIs_send()) ? "填写收货地址" : "知道了")
                                .setCancelText("中奖记录")
                                .setPrizeName(response.body().getData().getPrize_name())
                                .setCancelable(false)
                                .setOnCancelClick(() -> {
                                    // The cancel button opens the prize record list.
                                    loadPrizeRecords();
                                })
                                .setOnConfirmClick(() -> {
                                    if ("1".equals(response.body().getData().getIs_send())) {
                                        ShakeAddAddressDialog shakeAddAddressDialog = new ShakeAddAddressDialog.ShakeAddAddressDialogBuilder()
                                                .setCancelable(false)
                                                .setStore(response.body().getData())
                                                .build();
                                        shakeAddAddressDialog.showDialog(getSupportFragmentManager());
                                    }
                                }).build();
                        prizeResultDialog.show(getSupportFragmentManager());
                    }
                    showRemainingCount(response.body().getData().getRemainingCount());
                }

            }
        });
    }

    /**
     * 初始化声音与静音状态
     */
    public final void initAudio() {
        // Applies the current mute state, which is false at start, to the music stream.
        mAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        mAudioManager.setStreamMute(AudioManager.STREAM_MUSIC, muted);
        binding.ivShakeVoiceIcon.setImageResource(DrawableIds.iv_shake_voice_opem);
        // Both players are created once here and reused for each shake; onDestroy releases them.
        endSoundPlayer = MediaPlayer.create(ShakeActivity.this, RawIds.shake_end);
        startSoundPlayer = MediaPlayer.create(ShakeActivity.this, RawIds.shake_start);
    }

    public final void onVoiceIconClick(View view) {
        muted = !muted;
        mAudioManager.setStreamMute(AudioManager.STREAM_MUSIC, muted);
        if (!muted) {
            binding.ivShakeVoiceIcon.setImageResource(DrawableIds.iv_shake_voice_opem);
        } else {
            binding.ivShakeVoiceIcon.setImageResource(DrawableIds.iv_shake_voice_close);
        }
    }

    public final void onPrizeRuleClick(View view) {
        if (!canShake())
            return;
        if (shakeBean != null) {
            // Joins the rule lines with newlines and no trailing one, so ["a","b"] gives "a\nb".
            // An empty content list shows no dialog.
            StringBuffer stringBuffer = new StringBuffer();
            for (int i = 0; i < shakeBean.getContent().size(); i++) {
                int count = shakeBean.getContent().size();
                if (i != count - 1) {
                    stringBuffer.append(shakeBean.getContent().get(i));
                    stringBuffer.append("\n");
                } else {
                    stringBuffer.append(shakeBean.getContent().get(i));
                }
            }
            if (stringBuffer.length() > 0) {
                new MessageDialog(this).build()
                        .setPositiveButton("知道了")
                        .setTitle(shakeBean.getTitle())
                        .setMessage(stringBuffer.toString())
                        .setGravity(Gravity.LEFT)
                        .setCancelable(false)
                        .show();
            }
        }
    }

    public final void onPrizeRecordsClick(View view) {
        if (!canShake())
            return;
        if (shakeBean != null)
            loadPrizeRecords();
    }

    public final void onShakeStartClick(View view) {
        if (!canShake()) {
            return;
        }
        startShake();
    }

    /**
     * Gate for the buttons. A logged-out user triggers the "outLogin" bus event and gets false;
     * otherwise CommonUtils.isClickEnable must pass and no shake may be in progress.
     */
    public final boolean canShake() {
        if (!PreferencesManger.isLogin()) {
            LiveEventBus.get("outLogin").post("");
            return false;
        }
        if (!CommonUtils.isClickEnable())
            return false;

        return !shaking;
    }

    public final void showRemainingCount(String counts) {
        String prefix = "您还有 ";
        String suffix = " 次机会";
        // Null or empty counts show as 0. A count of "3" renders "您还有 3 次机会", with the 3 at size
        // 18 in #FFE887 and the rest at size 14.
        String number = TextUtils.isEmpty(counts) ? "0" : counts;
        binding.tvHasShakeCount.setText(
                new SpanBuilder()
                        .appendSize(prefix, 14)
                        .appendSized(number, Color.parseColor("#FFE887"), 18)
                        .appendSize(suffix, 14)
                        .build());
    }

    public final void initShakeListener() {
        // Sensor shakes go straight to startShake and skip canShake, so the shaking flag does not
        // block them.
        shakeListener = new ShakeListener(this);
        shakeListener.setOnShakeListener(new ShakeListener.OnShakeListener() {
            @Override
            public void onShake() {
                startShake();
            }
        });
        binding.sllShakeVoiceIcon.setOnClickListener(this::onVoiceIconClick);
        binding.tvPrizeRule.setOnClickListener(this::onPrizeRuleClick);
        binding.tvPrizeRecords.setOnClickListener(this::onPrizeRecordsClick);
        binding.tvShakeStart.setOnClickListener(this::onShakeStartClick);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing pending messages keeps a shake posted just before exit from sending a request
        // after destroy.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (endSoundPlayer != null)
            endSoundPlayer.release();
        if (startSoundPlayer != null)
            startSoundPlayer.release();
        if (shakeListener != null)
            shakeListener.stop();
        // The mute is undone so the music stream is not left muted after the screen closes.
        if (mAudioManager != null && muted)
            mAudioManager.setStreamMute(AudioManager.STREAM_MUSIC, false);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Stored before the base call so startShake sees the new focus state.
        windowFocusChanged = hasFocus;
        super.onWindowFocusChanged(hasFocus);
    }

    public final void startShake() {
        if (!PreferencesManger.isLogin()) {
            LiveEventBus.get("outLogin").post("");
            return;
        }
        // busy blocks shakes while a request is in flight, and lost focus blocks them under
        // dialogs. shaking is not checked, so repeated shakes restart the animation and post more
        // messages for the handler to collapse.
        if (busy || !windowFocusChanged) {
            return;
        }
        try {
            // A failing start sound is only logged, and the shake still proceeds.
            startSoundPlayer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
        shaking = true;
        binding.ivShakeImage.startAnimation(shakeAnimation(4));
        // 3000 ms of the 4000 ms animation play before the handler stops it and sends the request.
        handler.sendMessageDelayed(new android.os.Message(), 3000);
    }

}
