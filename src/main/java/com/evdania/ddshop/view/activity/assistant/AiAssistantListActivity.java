/*
 * Lists the user's saved AI assistant chat sessions with paging, pull-to-refresh and deletion, and
 * offers a bottom input area that starts a chat from typed text, a tapped keyword or a
 * held-to-record voice clip turned into text. initIntentData wires the list and refresh callbacks,
 * then either loads sessions and the AI profile when logged in or shows a non-cancelable login
 * dialog. Shared state ties it together: page drives loadChatSessions, inputMode picks which
 * bottom bar is visible, and the recording fields are read by the touch handler. Typed text,
 * keywords and recognised speech all pass through sendMessage, which opens AiAssistantChatActivity
 * and sets openingChat so onResume reloads page 1 on return.
 */
package com.evdania.ddshop.view.activity.assistant;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.ddshop.app.MyApplication;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.assistant.AiAssistantChatBean;
import com.evdania.ddshop.bean.assistant.AiAuthBean;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.di.volcengine.AsrClientUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.GlobalRequest;
import com.evdania.ddshop.util.PermissionUtil;
import com.evdania.ddshop.util.audio.AudioRecordUtil2;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.activity.MainActivity;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.ActivityAiAssistantListBinding;
import unnamed.AiChatAdapter;
import unnamed.AiKeywordAdapter;
import unnamed.ColorRes3;
import unnamed.DrawableIds;
import unnamed.DrawableIds2;
import unnamed.LayoutIds;
import unnamed.MessageDialog;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.ViewIds4;

/**
 * initView reads listBinding, which is only assigned in initIntentData, so that hook has to have
 * run before initView.
 */
public class AiAssistantListActivity extends BaseBindingActivity {
    private static final String TAG = "AiAssistantListActivity";
    public ActivityAiAssistantListBinding listBinding;
    public AiChatAdapter chatAdapter;
    /**
     * 1-based page index sent to sessionList; page 1 replaces the list and later pages append.
     * Refresh, the "705" event and returning from a chat reset it to 1, while load-more increments
     * it.
     */
    public int page = 1;
    /**
     * Set true just before any chat screen is launched; onResume consumes it once to reload page
     * 1.
     */
    public boolean openingChat = false;
    @Override
    public boolean shouldResizeForKeyboard() {
        return true;
    }
    // 输入的模式：1是初始化模式，2是输入文字与语音的模式
    public int inputMode = 1;
    public boolean isRecording = false;    // 是否启动了录音
    /**
     * Also used to name the audio file and to measure the clip length when recording stops.
     */
    public long recordStartTime;  // 录音开始时间
    /**
     * Rewritten on every ACTION_MOVE from whether the finger is still inside the voice bar, and
     * reset to false after a recording stops.
     */
    public boolean cancelRecording; // 是否取消录音
    public String audioFilePath = "";
    /**
     * Null until the ai/auth request succeeds; it is passed unchanged to every chat screen opened
     * from here.
     */
    public AiAuthBean authBean;
    public AiKeywordAdapter keywordAdapter;
    /**
     * Set when the user chooses to log in; onResume re-prompts while it is true and the user is
     * still logged out.
     */
    public boolean waitingFastLogin;

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_ai_assistant_list;
    }

    @Override
    public void initIntentData() {
        // The base class exposes a generic binding; this cast gives typed access to the layout's
        // views.
        listBinding = (ActivityAiAssistantListBinding) binding;
        // Hidden at first; the empty state is decided later by updateAiProfileAndList or by the
        // onFinish of a list request.
        listBinding.llEmptyChat.setVisibility(View.GONE);
        listBinding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        // Starts empty; loadChatSessions and deleteChatSession change getData() directly and then
        // notify the adapter.
        chatAdapter = new AiChatAdapter(new ArrayList<>(), this);
        listBinding.recyclerview.setAdapter(chatAdapter);
        // 绑定适配器中需要添加点击监听的控件id
        chatAdapter.addChildClickViewIds(ViewIds4.tv_right_glide_delete, ViewIds4.ll_chat_item);
        // Delete and open taps share one listener, which tells them apart by the clicked view id.
        chatAdapter.setOnItemChildClickListener(this::onChatListItemClick);
        // 点击头部左箭头时
        listBinding.ivBack.setOnClickListener(this::onBackClick);
        // 点击新建聊天按钮时
        listBinding.titleRight.setOnClickListener(this::onNewChatClick);
        // 下拉刷新监听
        listBinding.refreshLayout.setOnRefreshListener(this::onRefresh);
        // 上拉加载更多监听
        listBinding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);
        // Tied to this activity's lifecycle; each post on this channel reloads page 1 of the
        // sessions and the AI profile.
        LiveEventBus.get("705", String.class).observe(this, this::onChatRefreshEvent);
        // Both requests are started independently; neither waits for the other to finish.
        if (PreferencesManger.isLogin()) {
            // 加载历史会话列表
            loadChatSessions();
            // 获取AI信息
            requestAiAuth();
        } else {
            // Both containers are hidden so nothing shows behind the login dialog.
            listBinding.llEmptyChat.setVisibility(View.GONE);
            listBinding.refreshLayout.setVisibility(View.GONE);
            // 未登录展示登录弹窗
            new MessageDialog(this).build()
                    .setMessage("请先登录应用")
                    .setNegativeButton("取消", this::onLoginCancelClick)
                    .setPositiveButton("去登录", this::onLoginConfirmClick)
                    .setCancelable(false)
                    .show();
        }
    }

    // 取消登录点击
    private void onLoginCancelClick(View v) {
        // The dialog cannot be dismissed any other way, so declining leaves this screen for
        // MainActivity.
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    // 登录确认点击
    private void onLoginConfirmClick(View v) {
        // The flag lets onResume show the dialog again if the fast login has not completed when
        // this screen comes back.
        GlobalRequest.tryToFastLogin(this, this);
        waitingFastLogin = true;
    }

    // 刷新AI基础信息/语音关键词列表
    private void updateAiProfileAndList() {
        // Runs first and leaves the keyword list untouched when authBean has no keywords.
        setupKeywordList();
        if (authBean != null && authBean.getBase_info() != null) {
            listBinding.tvAiBigTitle.setText(authBean.getBase_info().getName());
            listBinding.tvAiSmallTips.setText(authBean.getBase_info().getWelcome());
            GlideEngine.loadUrlImage(this, authBean.getBase_info().getPortrait(), listBinding.ivAiIcon);
        }
        // The empty state depends only on the session rows, not on the profile; for example, a
        // profile loaded with zero sessions shows llEmptyChat and hides refreshLayout.
        int chatSize = chatAdapter.getData().size();
        if (chatSize == 0) {
            listBinding.llEmptyChat.setVisibility(View.VISIBLE);
            listBinding.refreshLayout.setVisibility(View.GONE);
        } else {
            listBinding.llEmptyChat.setVisibility(View.GONE);
            listBinding.refreshLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // 回到列表页，若刚从单聊返回，刷新聊天记录
        if (openingChat) {
            openingChat = false;
            // Reset so the reload replaces the list instead of appending a later page.
            page = 1;
            loadChatSessions();
        }
        // waitingFastLogin is not cleared here, so every resume re-shows this dialog until the
        // user is logged in.
        if (waitingFastLogin && !PreferencesManger.isLogin()) {
            new MessageDialog(this).build()
                    .setMessage("请先登录应用")
                    .setNegativeButton("取消", this::onLoginDialogCancel)
                    .setPositiveButton("去登录", this::onLoginDialogConfirm)
                    .setCancelable(false)
                    .show();
        }
    }

    // 登录弹窗取消点击
    public final void onLoginDialogCancel(View v) {
        // Same result as onLoginCancelClick: leaves for MainActivity because the dialog is not
        // cancelable.
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    // 登录弹窗确认点击
    public final void onLoginDialogConfirm(View v) {
        GlobalRequest.tryToFastLogin(this, this);
        waitingFastLogin = true;
    }

    @Override
    public void initView() {
        LiveEventBus.get("705", String.class).observe(this, s -> {
        });
        // 点击触发唤起软键盘弹窗
        listBinding.tvHitTipMessage.setOnClickListener(this::showInputBox);
        // 监听文字输入
        listBinding.etSendQuestion.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the text returns to mode 1, which restores the voice icon and the
                // onSendClick listener on the same button.
                if (TextUtils.isEmpty(s.toString())) {
                    inputMode = 1;
                    updateInputModeView();
                } else {
                    // 非初始化模式，展示发送按钮
                    GlideEngine.loadImage(AiAssistantListActivity.this, DrawableIds2.common_ai_chat_send, listBinding.ivSendQuestion);
                    listBinding.ivSendQuestion.setOnClickListener(v -> {
                        sendMessage(s.toString().trim());
                    });
                }
            }
        });
        // Every touch on the voice bar is handled by onVoiceTouch, which covers press, drag,
        // release and cancel.
        listBinding.cllChatVoice.setOnTouchListener(this::onVoiceTouch);
    }

    // 语音触摸
    private boolean onVoiceTouch(View view, MotionEvent event) {
        // 松手执行结束录音
        if (event.getAction() == MotionEvent.ACTION_UP) {
            Log.d(TAG, "ACTION_UP");
            // On release, stops with the cancel flag from the last move; if the press only raised
            // a permission dialog, stopVoiceRecording has nothing to stop.
            stopVoiceRecording(cancelRecording);
        } else if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // 按下开始录音
            checkAudioPermission();
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            // Each move compares the raw screen point with the touched view; dragging out marks
            // the clip as cancelled and turns the card red, and dragging back in undoes both.
            if (!isPointInView(event.getRawX(), event.getRawY(), view)) {
                cancelRecording = true;
                updateVoiceCardBackground();
            } else {
                cancelRecording = false;
                updateVoiceCardBackground();
            }
            Log.d(TAG, "ACTION_MOVE");
        } else if (event.getAction() == MotionEvent.ACTION_CANCEL) {
            // 外部事件触发停止录音
            stopVoiceRecording(true);
            Log.d(TAG, "ACTION_CANCEL");
        }
        // Consuming ACTION_DOWN is what keeps the following MOVE and UP events coming to this
        // listener.
        return true; // 表示我们已经处理了这个触摸事件
    }

    // 请求AI信息
    private void requestAiAuth() {
        // Sends no parameters; on error nothing changes, so the header keeps whatever it showed
        // before.
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v4/ai/auth", this, new JsonCallback<ResponseBean<AiAuthBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<AiAuthBean>> response) {
                // A present body always replaces authBean, even with null data, and then
                // updateAiProfileAndList skips the profile fields.
                if (response.body() != null) {
                    authBean = response.body().getData();
                    // 刷新AI基础信息/语音关键词列表
                    updateAiProfileAndList();
                }
            }

            @Override
            public void onError(Response<ResponseBean<AiAuthBean>> response) {
            }
        });
    }

    // 语音触摸后的背景色
    private void updateVoiceCardBackground() {
        // Red while the release would cancel, otherwise the app's blue.
        listBinding.voiceCardView.setCardBackgroundColor(cancelRecording ? Color.RED : getColor(ColorRes3.dodgerblue));
    }

    // 检查语音权限
    private void checkAudioPermission() {
        // When the permission is missing, no recording starts on this press; the user must press
        // again after granting. The stored flag picks the dialog: true sends the user to system
        // settings, false or absent explains and then requests at runtime.
        if (!XXPermissions.isGranted(this, Manifest.permission.RECORD_AUDIO)) { // 当申请的麦克风权限没有被允许时，一直提醒
            // The flag is stored under the permission string itself and defaults to false.
            if ((boolean) PreferencesManger.getValue(Manifest.permission.RECORD_AUDIO, false)) {
                new MessageDialog(this).build()
                        .setTitle(String.format("允许“%s”使用麦克风？", "" + PreferencesManger.getValue("shop_name", "应用")))
                        .setMessage("请在设置中开启麦克风权限，用于语音识别")
                        .setCancelable(false)
                        .setNegativeButton("取消", view -> {
                        })
                        .setPositiveButton("去设置", view -> {
                            PermissionUtil.gotoPermissionSettings(AiAssistantListActivity.this);
                        })
                        .show();
            } else {
                new MessageDialog(this).build()
                        .setTitle(String.format("允许“%s”使用麦克风？", "" + PreferencesManger.getValue("shop_name", "应用")))
                        .setMessage("用于语音识别")
                        .setCancelable(false)
                        .setNegativeButton("取消", view -> {
                        })
                        .setPositiveButton("确定", view -> {
                            XXPermissions.with(AiAssistantListActivity.this)
                                    .permission(Manifest.permission.RECORD_AUDIO)
                                    .request(new OnPermissionCallback() {
                                        @Override
                                        public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                                            // A denial is handed to
                                            // CommonUtils.saveRejectPermissionMsg; the stored flag
                                            // is not changed on this path.
                                            CommonUtils.saveRejectPermissionMsg(permissions);
                                        }

                                        @Override
                                        public void onGranted(List<String> permissions, boolean allGranted) {
                                            // A full grant clears the flag; otherwise it is set,
                                            // so the next attempt shows the go-to-settings dialog.
                                            if (allGranted) {
                                                PreferencesManger.saveValue(Manifest.permission.RECORD_AUDIO, false);
                                            } else {
                                                PreferencesManger.saveValue(Manifest.permission.RECORD_AUDIO, true);
                                            }
                                        }
                                    });
                        })
                        .show();
            }
        } else { // 已授权
            // Already granted: the flag is cleared and recording starts on this same press.
            PreferencesManger.saveValue(Manifest.permission.RECORD_AUDIO, false);
            startVoiceRecording();
        }
    }

    // 开始录音
    private void startVoiceRecording() {
        // The only place that sets isRecording true, which is the gate checked by
        // stopVoiceRecording.
        isRecording = true;
        recordStartTime = System.currentTimeMillis();
        // The file name comes from the start time in milliseconds; a start of 123456 gives
        // "<external cache>/123456address.wav".
        audioFilePath = MyApplication.getInstance().getExternalCacheDir().getPath() + "/" + recordStartTime + "address.wav";
        AudioRecordUtil2.getInstance().start(audioFilePath);
        listBinding.voiceCardView.setVisibility(View.VISIBLE);
        updateVoiceCardBackground();
        Glide.with(this).asGif().load(DrawableIds.ai_audio_gif).into(listBinding.voiceRecordingWav);
    }

    // 结束录音
    private void stopVoiceRecording(boolean isCancel) {
        // Returns early when startVoiceRecording has never run, because isRecording is still
        // false.
        if (!isRecording)
            return;
        AudioRecordUtil2.getInstance().stop();
        listBinding.voiceCardView.setVisibility(View.GONE);
        // Elapsed seconds; for example 800 ms gives 0.8 and counts as too short, while 1500 ms
        // gives 1.5 and is transcribed.
        float time = (System.currentTimeMillis() - recordStartTime) / 1000f;
        // A cancelled or too-short clip is discarded without sending, and the voice bar stays
        // shown through mode 2.
        if (isCancel || time <= 1) {
            inputMode = 2;
            updateInputModeView();
        } else {
            if (audioFilePath == null) {
                Toast.makeText(this, "没找到音频", Toast.LENGTH_LONG).show();
            } else {
                // 音频转文字
                String textStr = AsrClientUtil.voiceToText(audioFilePath);
                sendMessage(textStr);
            }
        }
        // Cleared so the next press starts without the cancel flag.
        cancelRecording = false;
    }

    // 关键词点击
    public final void onKeywordClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Single selection: the tapped keyword is marked and all others are cleared, then the
        // whole list is redrawn and that keyword's text is sent.
        for (int i = 0; i < keywordAdapter.getData().size(); i++) {
            if (i == position) {
                keywordAdapter.getData().get(i).setSelected(true);
            } else {
                keywordAdapter.getData().get(i).setSelected(false);
            }
        }
        keywordAdapter.notifyDataSetChanged();
        // 执行发送消息
        sendMessage(keywordAdapter.getData().get(position).getKeyword());
    }

    // 设置底部关键词列表
    private void setupKeywordList() {
        // Each call with keywords builds a fresh adapter, so keywordAdapter always refers to the
        // list on screen; without keywords the list's visibility and old adapter are left as they
        // were.
        if (authBean != null && authBean.getKeywords() != null && authBean.getKeywords().size() > 0) {
            listBinding.recyclerviewBottom.setVisibility(View.VISIBLE);
            keywordAdapter = new AiKeywordAdapter(authBean.getKeywords(), this);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            listBinding.recyclerviewBottom.setLayoutManager(layoutManager);
            listBinding.recyclerviewBottom.setAdapter(keywordAdapter);
            // 点击选中关键词
            keywordAdapter.setOnItemClickListener(this::onKeywordClick);
        }
    }

    // 点击的位置是不是在指定控件内部
    private boolean isPointInView(float rawX, float rawY, View view) {
        // Builds the view's screen rectangle to match the raw event coordinates; a view at (100,
        // 1800) sized 880x120 covers x 100 to 979 and y 1800 to 1919, so a touch at (500, 1700)
        // lies outside.
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int viewX = location[0];
        int viewY = location[1];
        Rect rect = new Rect(viewX, viewY, viewX + view.getWidth(), viewY + view.getHeight());
        return rect.contains((int) rawX, (int) rawY);
    }

    // 点击输入框，展示对应的输入样式
    private void showInputBox(View view) {
        // The placeholder is swapped for the edit text, which must be visible and focused before
        // the soft keyboard is requested.
        listBinding.tvHitTipMessage.setVisibility(View.GONE);
        listBinding.etSendQuestion.setVisibility(View.VISIBLE);
        listBinding.etSendQuestion.requestFocus();
        CommonUtils.showSoftInput(AiAssistantListActivity.this, listBinding.etSendQuestion);
    }
    // 点击聊天列表
    private void onChatListItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // position indexes chatAdapter's data, which supplies the session id or the chat details.
        if (ViewIds4.tv_right_glide_delete == view.getId()) {
            // 删除会话
            deleteChatSession(position, chatAdapter.getData().get(position).getId());
        } else if (ViewIds4.ll_chat_item == view.getId()) {
            // 进入会话
            openingChat = true;
            // openingChat is set first so the list reloads on return; the extras mark this as an
            // existing session and pass its title, chat user id and session id.
            startActivity(new Intent(AiAssistantListActivity.this, AiAssistantChatActivity.class)
                    .putExtra("isNewChat", false)
                    .putExtra("authBean", authBean)
                    .putExtra("bitTitle", chatAdapter.getData().get(position).getTitle())
                    .putExtra("chat_user_id", chatAdapter.getData().get(position).getChat_user_id())
                    .putExtra("ai_session_id", chatAdapter.getData().get(position).getId()));
        }
    }
    // 点击头部左箭头时
    private void onBackClick(View v) {
        finish();
    }
    // 点击新建聊天时
    private void onNewChatClick(View v) {
        // 直接跳转到聊天页
        openingChat = true;
        // A new chat gets only authBean, with no session id or initial message.
        startActivity(new Intent(this, AiAssistantChatActivity.class)
                .putExtra("authBean", authBean));
        // 禁止跳转动画
        overridePendingTransition(0, 0);
    }
    public final void onRefresh(RefreshLayout refreshController) {
        // Pull-to-refresh restarts at page 1 and also fetches the AI profile again.
        page = 1;
        loadChatSessions();
        requestAiAuth();
    }
    public final void onLoadMore(RefreshLayout refreshController) {
        // The page counter advances before the request, and the response is then appended to the
        // rows already shown.
        page++;
        loadChatSessions();
    }
    public final void onChatRefreshEvent(String s) {
        // Same as a pull-to-refresh, triggered by the "705" event instead.
        page =1;
        loadChatSessions();
        requestAiAuth();
    }

    // 查看聊天列表
    public final void loadChatSessions() {
        HashMap<String, String> map = new HashMap<>();
        // The page is sent as a string, and keyword is always empty, so no filter is applied.
        map.put("page", page + "");
        map.put("keyword", "");
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v4/ai_session/sessionList", this, map, new DialogCallback<ResponseBean<AiAssistantChatBean>>(this) {

            @Override
            public void onSuccess(Response<ResponseBean<AiAssistantChatBean>> response) {
                if (response.body().getData() != null) {
                    AiAssistantChatBean data = response.body().getData();
                    if (data != null) {
                        // Page 1 clears the old rows first; page 2 with 10 rows is appended after
                        // the existing ones.
                        if (page == 1) {
                            chatAdapter.getData().clear();
                        }
                        if (data.getData() != null) {
                            chatAdapter.getData().addAll(data.getData());
                        }
                        chatAdapter.notifyDataSetChanged();
                    }
                    // Fewer rows than per_page ends paging; with per_page 10, 7 rows sets
                    // no-more-data, while 10 rows keeps load-more enabled.
                    int isSize = data.getData() == null ? 0 : data.getData().size();
                    int isPerPage = data.getPer_page();
                    if (isSize < isPerPage) {
                        listBinding.refreshLayout.setNoMoreData(true);
                    } else {
                        listBinding.refreshLayout.setNoMoreData(false);
                    }
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Runs after success or failure: it stops the refresh or load-more animation, then
                // shows the empty view or the list by row count.
                listBinding.refreshLayout.closeHeaderOrFooter();
                if (chatAdapter == null) return;
                int size = chatAdapter.getData().size();
                if (size == 0) {
                    listBinding.llEmptyChat.setVisibility(View.VISIBLE);
                    listBinding.refreshLayout.setVisibility(View.GONE);
                } else {
                    listBinding.llEmptyChat.setVisibility(View.GONE);
                    listBinding.refreshLayout.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    // 删除聊天会话
    public final void deleteChatSession(int pos, String id) {
        HashMap<String, String> map = new HashMap<>();
        map.put("ai_session_id", id);
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v4/ai_session/deleteSession", this, map, new DialogCallback<BaseMessageBean>(this) {
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                // Removes by the position captured when the item was tapped and animates just that
                // row.
                chatAdapter.getData().remove(pos);
                chatAdapter.notifyItemRemoved(pos);
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Re-checks the empty state after success or failure, so removing the last row
                // shows llEmptyChat.
                if (chatAdapter == null) return;
                int size = chatAdapter.getData().size();
                if (size == 0) {
                    listBinding.llEmptyChat.setVisibility(View.VISIBLE);
                    listBinding.refreshLayout.setVisibility(View.GONE);
                } else {
                    listBinding.llEmptyChat.setVisibility(View.GONE);
                    listBinding.refreshLayout.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    // 文字发出消息
    public void sendMessage(String text) {
        // Null or empty text shows a toast and opens nothing.
        if (TextUtils.isEmpty(text)) {
            ToastUtils.show("发送消息不能为空");
        } else {
            // 去聊天
            Intent intent = new Intent(AiAssistantListActivity.this, AiAssistantChatActivity.class);
            // The text travels in the messageInput extra, and openingChat makes the list reload on
            // return.
            intent.putExtra("messageInput", text);
            intent.putExtra("authBean", authBean);
            startActivity(intent);
            // 禁止跳转动画
            overridePendingTransition(0, 0);
            openingChat = true;
        }
    }

    // 点击发送按钮
    public final void onSendClick(View view) {
        // 来到语音文字混合模式
        inputMode = 2;
        // In mode 1 this is the voice-icon button's listener; it switches the bottom area to the
        // voice bar.
        updateInputModeView();
    }

    // 点击键盘
    public final void onKeyboardClick(View view) {
        // 切换到键盘模式
        inputMode = 1;
        // The keyboard button in the voice bar switches back to the text bar.
        updateInputModeView();
    }

    // 刷新输入展示：初始化模式/键盘+语音交替模式
    private void updateInputModeView() {
        // 收起键盘
        CommonUtils.hideSoftInput(this, listBinding.etSendQuestion);
        // Mode 1 shows the text bar and rebinds the button to the voice icon with onSendClick,
        // undoing the send binding set while typing; any other mode shows the voice bar and wires
        // its keyboard button.
        if (1 == inputMode) {
            // 来到初始化模式
            listBinding.cllSendQuestion.setVisibility(View.VISIBLE);
            listBinding.cllChatVoice.setVisibility(View.GONE);
            GlideEngine.loadImage(AiAssistantListActivity.this, DrawableIds2.common_ai_chat_video, listBinding.ivSendQuestion);
            listBinding.ivSendQuestion.setOnClickListener(this::onSendClick);
        } else {
            listBinding.cllSendQuestion.setVisibility(View.GONE);
            listBinding.cllChatVoice.setVisibility(View.VISIBLE);
            listBinding.ivKeyboard.setOnClickListener(this::onKeyboardClick);
        }
    }
}
