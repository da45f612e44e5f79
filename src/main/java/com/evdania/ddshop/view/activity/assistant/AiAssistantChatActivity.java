/*
 * Runs the assistant chat screen. It checks login, reads the launch extras, then either creates a
 * session or pages in history, and loads agent settings that reveal the chat panels. A question is
 * added with a loading item. The streamed reply is read line by line on the network callback and
 * split into answer text, tool-call markers and goods or order results, all pushed to the list
 * through runOnUiThread. Each question, answer and card is saved through messageHandler, which
 * writes the returned log id back onto its list item. Voice input, scroll tracking and order card
 * actions share the same list.
 */
package com.evdania.ddshop.view.activity.assistant;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.evdania.ddshop.app.MyApplication;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.CommonShareData;
import com.evdania.ddshop.bean.WxPayParamsBean;
import com.evdania.ddshop.bean.assistant.AiAddSessionBean;
import com.evdania.ddshop.bean.assistant.AiAssistantChatBean;
import com.evdania.ddshop.bean.assistant.AiAuthBean;
import com.evdania.ddshop.bean.assistant.ChatMessage;
import com.evdania.ddshop.bean.assistant.DSChatMessageBean;
import com.evdania.ddshop.bean.assistant.DSPluginBaseBean;
import com.evdania.ddshop.bean.assistant.DSPluginGoodsResultContentBean;
import com.evdania.ddshop.bean.assistant.DSPluginOrderResultContentBean;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.bean.order.OrderBean;
import com.evdania.ddshop.bean.order.OrderEditAddressBean;
import com.evdania.ddshop.di.CallbackUtils;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.di.volcengine.AsrClientUtil;
import com.evdania.ddshop.dialog.ChangeAddressDialog;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.GlobalRequest;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.util.PermissionUtil;
import com.evdania.ddshop.util.SoftKeyBoardListener;
import com.evdania.ddshop.util.audio.AudioRecordUtil2;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.activity.MainActivity;
import com.evdania.ddshop.view.activity.goods.GoodDetailsActivity;
import com.evdania.ddshop.view.activity.mine.CashierDeskActivity;
import com.evdania.ddshop.view.activity.mine.CashierPaySuccessActivity;
import com.evdania.ddshop.view.activity.order.OrderApplyDeliveryActivity;
import com.evdania.ddshop.view.activity.order.OrderCommentBillActivity;
import com.evdania.ddshop.view.adapter.assistant.AiAssistantChatAdapter;
import com.evdania.ddshop.view.adapter.assistant.AssistantOrderAdapter;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.evdania.ddshop.view.fragment.order.OrderVerifyPhoneDialogFragment;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.ResponseBody;

import unnamed.ChatMenuPopup;
import unnamed.AiChatBinding;
import unnamed.AnimRes2;
import unnamed.ColorRes3;
import unnamed.DrawableIds;
import unnamed.DrawableIds2;
import unnamed.AiKeywordAdapter;
import unnamed.LayoutIds;
import unnamed.MessageDialog;
import unnamed.ShareDialog;
import unnamed.ViewIds4;

/**
 * AI助理聊天
 */
public class AiAssistantChatActivity extends BaseBindingActivity {

    /**
     * Save-log data type for a user question; regeneration also compares it with item types to
     * find the latest question.
     */
    private static final int SEND_MESSAGE = 1;//发送消息

    private static final int INPUT_FUNCTION_KEYBOARD = 1;//输入框

    private static final int INPUT_FUNCTION_VOICE = 2;//发送语音

    /**
     * The only message code messageHandler acts on: arg1 carries the save data type, arg2 the list
     * position and obj the content.
     */
    private static final int UPDATE_MESSAGE = 5;//更新消息内容

    /**
     * Set when the user picks login from the prompt. onResume shows the prompt again while it is
     * set and login is still missing, and initChatData clears it.
     */
    public boolean pendingLogin;//是否跳转登陆页

    public AiChatBinding binding;

    /**
     * Chooses the bottom bar. Keyboard mode shows the text field with one button that either
     * switches to voice or sends. Voice mode shows the hold-to-talk area.
     */
    public int inputMode = INPUT_FUNCTION_KEYBOARD;//默认打开键盘

    /**
     * isNewChat comes from the launch extra and chooses between creating a session and loading
     * history. stopEnabled stays false while a stop request is in flight.
     */
    public boolean isNewChat = true, stopEnabled = true;//停止应答是否可以点击;

    /**
     * sessionId keys history loading and log saving. chatUserId is sent as chatsId to the
     * streaming and stop endpoints. agentId is copied from the auth data when it is applied.
     */
    public String sessionId, chatTitle, initialInput, chatUserId, agentId;

    /**
     * Holds the streaming and stop hosts, tokens, agent id, keywords and header info. Sending,
     * stopping and the bottom guide all depend on it being loaded.
     */
    public AiAuthBean authBean;//权限信息

    public AiAssistantChatAdapter chatAdapter;

    public AiKeywordAdapter keywordAdapter;//底部引导

    public LinearLayoutManager layoutManager;

    public Animation scrollButtonAnimation;//滚动到底部按钮的动画
    /**
     * History page to request. Page 1 fills the list in order, and each pull-to-refresh increments
     * it to prepend older records.
     */
    public int pageNum = 1;

    /**
     * Cleared when a question is sent and set again when the answer finishes, fails or is stopped,
     * so only one reply streams at a time.
     */
    public boolean canSend = true;//可以发送内容，判断ai是否在回复

    /**
     * goodsResult and orderResult are filled from tool results during streaming and reset for each
     * new question. The show methods read them later on the UI thread.
     */
    public DSPluginGoodsResultContentBean.DSPluginGoodsResultListDataBean goodsResult;//返回的商品数据

    public DSPluginOrderResultContentBean.DSPluginOrderResultListDataBean orderResult;//返回的订单数据

    /**
     * Accumulates the streamed answer. The network thread appends and the UI thread reads, so
     * every access synchronizes on the buffer itself.
     */
    public StringBuilder answerBuffer = new StringBuilder();
    /**
     * orderId gates the pay-success page and is cleared on every order button tap. currentOrderId
     * is the order the receipt and address requests read.
     */
    public String orderId, currentOrderId;

    /**
     * Set by any vertical scroll and cleared when the last item comes into view or the bottom
     * button is tapped. While set, streaming updates do not auto-scroll.
     */
    public boolean userScrolling = false;// 标记用户是否主动滚动

    public ChangeAddressDialog addressDialog;

    // =====================================================================
    // 录音相关
    // =====================================================================
    public boolean recording = false;                                  // 录音状态标记
    /**
     * Start time in milliseconds, used both for the recording's duration and for its file name.
     */
    public long recordStartTime;                                       // 录音开始时间
    /**
     * True while the finger is dragged outside the voice area, so that releasing discards the
     * recording.
     */
    public boolean voiceCancelled;                                     // 语音输入是否取消
    public String audioPath = "";                                      // 录音文件路径

    /**
     * Log id of the answer being regenerated, or empty for a normal question. saveChatLog sends it
     * as log_id and uses it to find which item gets the new id.
     */
    public String lastLogId = "";

    /**
     * Bound to the main looper, so queued saves run on the UI thread after the list change that
     * caused them. onDestroy clears the queue, so saves not yet handled are dropped.
     */
    public Handler messageHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case UPDATE_MESSAGE:
                    saveChatLog(msg.arg1, msg.arg2, (String) msg.obj);
                    break;
            }
        }
    };

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_ai_assistant_chat;
    }

    @Override
    public boolean shouldResizeForKeyboard() {
        return true;
    }

    @Override
    public void initIntentData() {
        // Casts the base class's binding to this screen's binding type; every view access below
        // goes through this field.
        binding = (AiChatBinding) super.binding;
        // Chat panels stay hidden until applyAuthInfo reveals them. Pull-to-refresh stays off
        // until a full history page switches paging on.
        binding.rlChatContent.setVisibility(View.GONE);
        binding.flBottomContent.setVisibility(View.GONE);
        binding.refreshLayout.setEnabled(false);

        // Without login, a dialog that cannot be dismissed appears. Cancel returns to the main
        // screen and closes this one. Login starts fast login and marks pendingLogin so onResume
        // can ask again.
        if (!PreferencesManger.isLogin()) {
            new MessageDialog(AiAssistantChatActivity.this).build().setMessage("请先登录应用").setNegativeButton("取消", view -> {
                startActivity(new Intent(AiAssistantChatActivity.this, MainActivity.class));
                finish();
            }).setPositiveButton("去登录", view -> {
                GlobalRequest.tryToFastLogin(AiAssistantChatActivity.this, AiAssistantChatActivity.this);
                pendingLogin = true;
            }).setCancelable(false).show();
        } else {
            initChatData();
        }
    }

    @Override
    public void initView() {
        // Event 705 re-runs initChatData here and requestAuth through the second observer below,
        // so both reload on the same event.
        LiveEventBus.get("705", String.class).observe(this, this::onReloadChatEvent);
        LiveEventBus.get("710", String.class).observe(this, this::onPaySuccessEvent);

        binding.tvHitTipMessage.setOnClickListener(this::onHintTipClick);
        binding.etSendQuestion.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text returns to keyboard mode, which puts the voice-switch icon and click
                // handler back on the shared button.
                if (TextUtils.isEmpty(s.toString())) {
                    inputMode = INPUT_FUNCTION_KEYBOARD;
                    updateInputMode();
                } else {
                    // Non-empty text turns the shared button into send. The listener is replaced
                    // on each change but reads the live Editable, so it sends the trimmed text
                    // present at click time.
                    GlideEngine.loadImage(AiAssistantChatActivity.this, DrawableIds.common_ai_chat_send, binding.ivSendQuestion);
                    binding.ivSendQuestion.setOnClickListener(view -> { //发送输入框中的问题
                        sendText(s.toString().trim());
                    });
                }
            }
        });
        binding.ivBack.setOnClickListener(this::onBackClick);

        binding.titleRight.setOnClickListener(this::onMenuClick);

        // ====== 语音按钮触摸事件 ======
        binding.cllChatVoice.setOnTouchListener(this::onVoiceTouch);

        // A second observer of event 705 that only refetches the auth data.
        LiveEventBus.get("705", String.class).observe(this, this::onReloadAuthEvent);
        binding.ivScrollToBottom.setOnClickListener(this::onScrollToBottomClick);

        // 支持多行
        binding.etSendQuestion.setMaxLines(4); // 限制最多4行
        // Turning off horizontal scrolling lets the text wrap, so the field grows up to the 4-line
        // limit instead of scrolling sideways.
        binding.etSendQuestion.setHorizontallyScrolling(false);

        // 禁用软键盘换行逻辑
        binding.etSendQuestion.setOnEditorActionListener(this::onSendEditorAction);
        binding.llStopAnswer.setOnClickListener(this::onStopAnswerClick);

        //监听键盘状态
        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                // When the keyboard opens, the bottom button is hidden and the list jumps to its
                // last message so the newest content stays visible. Any exception, such as a
                // missing adapter before login, is only logged.
                try {
                    showScrollToBottomButton(false);
                    binding.rvChatting.scrollToPosition(chatAdapter.getData().size() - 1);
                    Log.d("SoftKeyBoardListener", "键盘设置，展示");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void keyBoardHide(int height) {
                Log.d("SoftKeyBoardListener", "键盘设置，隐藏");
            }
        });
    }

    /**
     * 滚动到最后一条
     */
    public final void scrollToLastItem() {
        int lastItemPosition = chatAdapter.getItemCount() - 1;
        // The jump is repeated after the next layout pass because heights of freshly bound items
        // are only known then. On an empty list the position is -1.
        binding.rvChatting.scrollToPosition(lastItemPosition);

        // 布局完成后再次滚动到最后一条item
        binding.rvChatting.post(() -> scrollChatTo(lastItemPosition));
        showScrollToBottomButton(false);
    }

    public final void scrollChatTo(int lastItemPosition) {
        binding.rvChatting.scrollToPosition(lastItemPosition);
    }

    /**
     * 滚动到底部
     */
    public final void smoothScrollToBottom() {
        Log.d(instanceTag, "smoothScrollToBottom");
        // Posting to refreshLayout defers the jump until after pending layout, such as the
        // notifyDataSetChanged just made in sendQuestion.
        binding.refreshLayout.post(this::scrollToLastItem);
    }

    /**
     * 如果用户没有主动上滑，就滚动到底部可以展示
     */
    public final void scrollToBottomIfIdle() {
        // The 100 ms delay lets the updated item lay out before scrolling. Nothing happens while
        // the user is reading older messages.
        if (!userScrolling) {
            binding.rvChatting.postDelayed(this::scrollToBottom, 100);
        }
    }

    /**
     * 滚动到底部
     */
    public final void scrollToBottom() {
        int lastItemPosition = chatAdapter.getItemCount() - 1;
        // The very large negative offset puts the item's top far above the viewport, so a long
        // last answer shows its end. The layout manager stops at the list's end.
        layoutManager.scrollToPositionWithOffset(lastItemPosition, -9999999);
        showScrollToBottomButton(false);
    }

    /**
     * 返回
     */
    private void onBackClick(View view) {
        finish();
    }

    /**
     * 菜单栏
     */
    private void onMenuClick(View view) {
        // The popup receives isNewChat. The chosen index goes to ChatMenuSelectListener, which may
        // restart or leave this screen.
        ChatMenuPopup menuPopup = new ChatMenuPopup(AiAssistantChatActivity.this, isNewChat);
        menuPopup.showAtAnchor(binding.titleRight, new ChatMenuSelectListener(AiAssistantChatActivity.this));
    }

    /**
     * 切换到键盘输入
     */
    public final void onKeyboardSwitchClick(View view) {
        inputMode = INPUT_FUNCTION_KEYBOARD;
        updateInputMode();
    }

    /**
     * 切换到语音输入
     */
    public final void onVoiceSwitchClick(View view) {
        inputMode = INPUT_FUNCTION_VOICE;
        updateInputMode();
    }

    /**
     * 点击提示，展示输入框
     */
    private void onHintTipClick(View view) {
        // Swaps the tap-to-type hint for the real field, then focuses it and opens the keyboard.
        binding.tvHitTipMessage.setVisibility(View.GONE);
        binding.etSendQuestion.setVisibility(View.VISIBLE);
        binding.etSendQuestion.requestFocus();
        CommonUtils.showSoftInput(AiAssistantChatActivity.this, binding.etSendQuestion);
    }

    /**
     * 点击回到列表底部
     */
    private void onScrollToBottomClick(View view) {
        // Clearing the flag first is required, because scrollToBottomIfIdle does nothing while
        // userScrolling is set.
        userScrolling = false;
        scrollToBottomIfIdle();
    }

    /**
     * 键盘Enter
     */
    public final boolean onSendEditorAction(TextView v, int actionId, KeyEvent event) {
        // 判断是否是键盘的发送动作
        if (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_NULL ||
                (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
            // Only keyboard mode forwards the action to the shared button. Its current handler
            // sends the text, or switches to voice when the field is empty.
            if (INPUT_FUNCTION_KEYBOARD == inputMode) {
                binding.ivSendQuestion.callOnClick();
            }
            // Every matching action is consumed, so Enter never inserts a newline, even in voice
            // mode.
            return true;  // 拦截系统默认换行
        }
        return false;  // 其他事件继续传递
    }

    /**
     * 停止输出
     */
    public final void onStopAnswerClick(View view) {
        // CommonUtils.isClickEnable throttles rapid taps; stopAnswer adds its own stopEnabled
        // guard on top.
        if (!CommonUtils.isClickEnable()) {
            return;
        }
        stopAnswer();
    }

    private void onReloadChatEvent(String event) {
        //重新加载聊天数据
        initChatData();
    }

    private void onPaySuccessEvent(String s) {
        //跳转到支付成功页
        openPaySuccess();
    }

    private void onReloadAuthEvent(String s) {
        //再次请求权限
        requestAuth();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Acts only after the login prompt was accepted and login is still missing. pendingLogin
        // stays true, so the prompt reappears on each resume until login succeeds or the user
        // cancels.
        if (pendingLogin && !PreferencesManger.isLogin()) {
            new MessageDialog(AiAssistantChatActivity.this).build().setMessage("请先登录应用").setNegativeButton("取消", view -> {
                startActivity(new Intent(AiAssistantChatActivity.this, MainActivity.class));
                finish();
            }).setPositiveButton("去登录", view -> {
                GlobalRequest.tryToFastLogin(AiAssistantChatActivity.this, AiAssistantChatActivity.this);
                pendingLogin = true;
            }).setCancelable(false).show();
        }
    }

    /**
     * 跳转到支付成功页
     */
    public final void openPaySuccess() {
        // Event 704 is posted on every call; the success page opens only when orderId is
        // non-empty.
        LiveEventBus.get("704").post("");
        if (!TextUtils.isEmpty(orderId)) {
            startActivity(new Intent(AiAssistantChatActivity.this, CashierPaySuccessActivity.class).putExtra("mType", "dealerOrder").putExtra("order_id", orderId));
        }
    }

    /**
     * 读取页面参数并初始化聊天
     */
    public final void initChatData() {
        if (getIntent() != null) {
            pendingLogin = false;
            // A missing extra counts as a new chat.
            isNewChat = getIntent().getBooleanExtra("isNewChat", true);
            sessionId = getIntent().getStringExtra("ai_session_id");
            chatTitle = getIntent().getStringExtra("bitTitle");
            initialInput = getIntent().getStringExtra("messageInput");
            chatUserId = getIntent().getStringExtra("chat_user_id");
            // A preset question goes into the field now. For a new chat, addSession fills it again
            // and sends it once the session exists.
            if (!TextUtils.isEmpty(initialInput)) {
                binding.etSendQuestion.setText(initialInput);
            }
            try {
                // The menu's new-chat option passes the current auth bean here. A failed cast is
                // only logged and leaves authBean unchanged.
                authBean = (AiAuthBean) getIntent().getSerializableExtra("authBean");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Loaded before resetViews so showScrollToBottomButton always has an animation to start.
        scrollButtonAnimation = AnimationUtils.loadAnimation(this, AnimRes2.anim_ai_bottom_icon_come_in);

        resetViews();
        //列表设置
        initChatList();
        //新会话先创建会话，否则加载历史记录
        if (isNewChat) {
            // A new chat needs a session id before anything can be saved. An existing chat pages
            // in history and shows the title from the extras.
            addSession();
        } else {
            // 加载历史记录
            loadHistory();
            binding.tvChatMessage.setText(chatTitle);
        }
        //权限设置
        if (authBean == null) {
            // Auth passed in the intent is applied at once; otherwise it is fetched and applied
            // when the response arrives.
            requestAuth();
        } else {
            applyAuthInfo();
        }
    }

    /**
     * 隐藏控件
     */
    public final void resetViews() {
        binding.recyclerviewBottom.setVisibility(View.GONE);
        binding.llEmptyChat.setVisibility(View.GONE);
        binding.refreshLayout.setVisibility(View.GONE);
        binding.ivScrollToBottom.setVisibility(View.GONE);
        binding.llStopAnswer.setVisibility(View.GONE);
        // Every reset returns to keyboard mode, which also refreshes the shared button's icon and
        // click handler.
        inputMode = INPUT_FUNCTION_KEYBOARD;
        updateInputMode();
    }

    //底部功能按钮切换
    public final void updateInputMode() {
        // The keyboard is hidden on every mode change, including the switch to keyboard mode.
        CommonUtils.hideSoftInput(AiAssistantChatActivity.this, binding.etSendQuestion);
        if (INPUT_FUNCTION_KEYBOARD == inputMode) {
            binding.cllSendQuestion.setVisibility(View.VISIBLE);
            binding.cllChatVoice.setVisibility(View.GONE);
            GlideEngine.loadImage(this, DrawableIds.common_ai_chat_video, binding.ivSendQuestion);
            // In keyboard mode with an empty field, the shared button switches to voice. The
            // TextWatcher turns it into send once text exists.
            binding.ivSendQuestion.setOnClickListener(this::onVoiceSwitchClick);
        } else {
            binding.cllSendQuestion.setVisibility(View.GONE);
            binding.cllChatVoice.setVisibility(View.VISIBLE);
            binding.ivKeyboard.setOnClickListener(this::onKeyboardSwitchClick);
        }
    }

    /**
     * 设置底部引导
     */
    public final void initKeywordList() {
        // The guide list appears only when the auth data has at least one keyword; otherwise it
        // stays hidden from resetViews.
        if (authBean != null && authBean.getKeywords() != null && authBean.getKeywords().size() > 0) {
            binding.recyclerviewBottom.setVisibility(View.VISIBLE);
            keywordAdapter = new AiKeywordAdapter(authBean.getKeywords(), AiAssistantChatActivity.this);
            LinearLayoutManager keywordLayoutManager = new LinearLayoutManager(AiAssistantChatActivity.this);
            keywordLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            binding.recyclerviewBottom.setLayoutManager(keywordLayoutManager);
            binding.recyclerviewBottom.setAdapter(keywordAdapter);
            keywordAdapter.setOnItemClickListener(this::onKeywordClick);
        }
    }

    /**
     * 设置聊天列表
     */
    public final void initChatList() {
        layoutManager = new LinearLayoutManager(AiAssistantChatActivity.this);
        binding.rvChatting.setLayoutManager(layoutManager);
        // Without an item animator, the many in-place updates while streaming do not flash.
        binding.rvChatting.setItemAnimator(null);
        chatAdapter = new AiAssistantChatAdapter(AiAssistantChatActivity.this, new ArrayList<>());
        // Each order card button reports a type string, the order id, the chat item position and
        // the order's index inside that item. The switch maps each type to its action.
        chatAdapter.setOrderClickListener(new AssistantOrderAdapter.OnOrderButtonClickListener() {
            @Override
            public void onButtonClick(String type, String orderId, int position, int goodsPosition) {
                // Cleared on every tap, so a later pay-success event opens the success page only
                // if orderId is set again.
                AiAssistantChatActivity.this.orderId = "";
                // Looked up before the switch for every button type. A position or index that no
                // longer exists therefore throws before any action.
                OrderBean.OrderListBean.DataBean orderDataBean = chatAdapter.getData().get(position).getOrder().get(goodsPosition);
                switch (type) {
                    case "deposit_can_pay":
                        payDeposit(orderId);
                        break;

                    case "can_ship":
                        // Orders flagged for the web flow open their delivery apply link. Others
                        // open the native apply screen with the order id and address id.
                        if (orderDataBean.getOrder_info().isUse_h5_apply_ship()) {
                            NavigateUtils.navigate(AiAssistantChatActivity.this, orderDataBean.getOrder_info().getDelivery_apply());
                        } else {
                            AiAssistantChatActivity.this.startActivity(new Intent(AiAssistantChatActivity.this, OrderApplyDeliveryActivity.class).putExtra("order_id", orderId).putExtra("address_id", orderDataBean.getOrder_info().getAddress_id()));
                        }
                        break;
                    case "show_ship":
                        GlobalRequest.checkOrderLogistics(AiAssistantChatActivity.this, orderId);
                        break;
                    case "can_pay":
                        AiAssistantChatActivity.this.startActivity(new Intent(AiAssistantChatActivity.this, CashierDeskActivity.class).putExtra("orderId", orderId));
                        break;
                    case "canShareGroup":
                        // Login is checked first. When logged in, the share data comes from the
                        // order in this chat item whose id matches; otherwise the outLogin event
                        // is posted.
                        GlobalRequest.checkLogin(AiAssistantChatActivity.this, new CallbackUtils.NormalCallback() {
                            @Override
                            public void onSuccess(int code, String msg) {

                            }

                            @Override
                            public void onFailed(int code, String msg) {

                            }
                        }, isLogin -> {
                            if (isLogin) {
                                for (OrderBean.OrderListBean.DataBean bean : chatAdapter.getData().get(position).getOrder()) {
                                    if (orderId.equals(bean.getOrder_info().getOrder_id())) {
                                        shareGroup(bean.getGroup().getShare_data());
                                        break;
                                    }
                                }
                            } else {
                                LiveEventBus.get("outLogin").post("");
                            }
                        });
                        break;
                    case "is_show_receipt":
                    case "can_dealer_receipt":
                        // Stored because verifyReceipt and requestEditAddress read the order id
                        // from currentOrderId rather than from a parameter.
                        currentOrderId = orderId;
                        verifyReceipt(chatAdapter.getData().get(position).getOrder(), goodsPosition);
                        break;
                    case "is_show_change_address_new":
                        currentOrderId = orderId;
                        requestEditAddress(orderDataBean.getOrder_info().getAddress_id());
                        break;
                    case "can_cancel":
                        // Both cancel kinds use the same confirmation text; the last argument
                        // selects the small-order endpoint.
                        showCancelOrderDialog("确定要取消订单吗?", "", "确认", "取消", true, orderId, false);
                        break;
                    case "small_order_can_cancel":
                        showCancelOrderDialog("确定要取消订单吗?", "", "确认", "取消", true, orderId, true);
                        break;
                    case "can_evaluate":
                        AiAssistantChatActivity.this.startActivity(new Intent(AiAssistantChatActivity.this, OrderCommentBillActivity.class).putExtra("order_id", orderId));
                        break;
                    case "can_delete":
                        // Delete needs an explicit confirmation; the dialog cannot be dismissed
                        // and Cancel does nothing.
                        new MessageDialog(AiAssistantChatActivity.this).build().setCancelable(false).setTitle("确定删除订单？").setPositiveButton("确定", view -> {
                            deleteOrder(orderId);
                        }).setNegativeButton("取消", view -> {
                        }).show();
                        break;
                    case "show_again":
                        // Buy-again opens the details of the first goods item in the order.
                        // Nothing happens if the order has no goods.
                        if (orderDataBean.getGoods() != null && orderDataBean.getGoods().size() > 0) {
                            Intent intent = new Intent(AiAssistantChatActivity.this, GoodDetailsActivity.class);
                            intent.putExtra("goods_id", orderDataBean.getGoods().get(0).getGoods_id());
                            startActivity(intent);
                        }
                        break;
                }
            }
        });
        // Only the copy and regenerate views inside chat items raise child clicks.
        chatAdapter.addChildClickViewIds(ViewIds4.iv_copy, ViewIds4.iv_again_request);
        chatAdapter.setOnItemChildClickListener(this::onChatItemChildClick);
        // 添加下拉刷新监听器
        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-down loads the next older page. pageNum is incremented before the request,
                // and the spinner is turned on by hand.
                pageNum++;
                binding.refreshLayout.setRefreshing(true);
                loadHistory();
            }
        });
        binding.rvChatting.setAdapter(chatAdapter);

        // =====================================================================
        // 聊天列表滚动监听
        // 累计滚动距离超过60时：向上滚动展示回到底部按钮，滚动到最后一条时隐藏
        // =====================================================================
        binding.rvChatting.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // scrollSum collects dy until its size passes 60 pixels, then decides by direction and
            // resets. Example: moves of -25 and -40 sum to -65, which shows the button. A sum of
            // +70 hides it only if the last item is visible.
            private int scrollSum = 0;
            private long lastTime = 0;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (Math.abs(dy) > 0) {
                    // Any vertical movement marks the list as user-scrolled until the last item
                    // comes into view.
                    userScrolling = true;
                }
                if (dy > 0) {
                    scrollSum += dy;
                } else if (dy < 0) {
                    scrollSum += dy;
                }

                if (Math.abs(scrollSum) > 60) {
                    if (scrollSum < 0) {
                        // 向上滚动，显示"回到底部"按钮
                        showScrollToBottomButton(true);
                    } else if (null != layoutManager && layoutManager.findLastVisibleItemPosition() == (layoutManager.getItemCount() - 1)) {
                        // 已滚动到最后一条
                        userScrolling = false;
                        showScrollToBottomButton(false);
                    }
                    scrollSum = 0;
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pending save messages are removed, so chat logs queued but not yet sent are never saved.
        if (messageHandler != null) {
            messageHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * 设置聊天列表底部是否展示回到底部
     */
    public final void showScrollToBottomButton(boolean visibility) {
        // The come-in animation plays only when the button changes to visible, not on repeated
        // show calls.
        if (visibility) {
            if (binding.ivScrollToBottom.getVisibility() != View.VISIBLE) {
                binding.ivScrollToBottom.setVisibility(View.VISIBLE);
                binding.ivScrollToBottom.startAnimation(scrollButtonAnimation);
            }
        } else {
            binding.ivScrollToBottom.setVisibility(View.GONE);
        }
    }

    /**
     * 获取权限
     */
    public final void requestAuth() {
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v4/ai/auth", AiAssistantChatActivity.this, new JsonCallback<ResponseBean<AiAuthBean>>() {
            @Override
            public void onSuccess(com.lzy.okgo.model.Response<ResponseBean<AiAuthBean>> response) {
                if (response.body() != null) {
                    // The response data replaces authBean, and the header, keywords and panels are
                    // then filled from it.
                    authBean = response.body().getData();
                    applyAuthInfo();
                }
            }
        });
    }

    /**
     * 展示智能体信息
     */
    public final void applyAuthInfo() {
        // The agent id used by every streaming request is taken here, so sending waits for this
        // step.
        agentId = authBean.getAgent_id();
        initKeywordList();
        // Name, welcome text and portrait are shown only when base_info exists. The content and
        // bottom panels are revealed either way.
        if (authBean.getBase_info() != null) {
            binding.tvAiBigTitle.setText(authBean.getBase_info().getName());
            binding.tvAiSmallTips.setText(authBean.getBase_info().getWelcome());
            GlideEngine.loadUrlImage(this, authBean.getBase_info().getPortrait(), binding.ivAiIcon);
            binding.tvChatAssistant.setText(authBean.getBase_info().getName());
        }
        // The empty-chat welcome appears only for a new chat whose agent has base info.
        if (isNewChat && authBean.getBase_info() != null) {
            // 新聊天为空
            binding.llEmptyChat.setVisibility(View.VISIBLE);
        }
        binding.rlChatContent.setVisibility(View.VISIBLE);
        binding.flBottomContent.setVisibility(View.VISIBLE);
    }

    /**
     * 创建会话并设置标题
     */
    public final void addSession() {
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v4/ai_session/addSession", AiAssistantChatActivity.this, new JsonCallback<ResponseBean<AiAddSessionBean>>() {
            @Override
            public void onSuccess(com.lzy.okgo.model.Response<ResponseBean<AiAddSessionBean>> response) {
                // A response is used only if it carries a session id. The chat user id and title
                // then come from the same data.
                if (response.body() != null && response.body().getData() != null && !TextUtils.isEmpty(response.body().getData().getSession_id())) {
                    sessionId = response.body().getData().getSession_id();
                    chatUserId = response.body().getData().getChat_user_id();
                    binding.tvChatMessage.setText(response.body().getData().getTitle());
                    // With a preset question, the click arrives in send mode because the field is
                    // now non-empty. sendQuestion still returns without sending if the auth data
                    // has not arrived yet.
                    if (!TextUtils.isEmpty(initialInput)) {
                        binding.etSendQuestion.setText(initialInput);
                        binding.ivSendQuestion.callOnClick();
                    }
                }
            }
        });
    }

    /**
     * 获取历史记录
     */
    public final void loadHistory() {
        HashMap<String, String> params = new HashMap<>();
        params.put("ai_session_id", sessionId);
        params.put("page", "" + pageNum);
        // refreshRang holds the start index and count of items an older page prepended. onFinish
        // reads them to refresh and reposition the list.
        final int[] refreshRang = new int[]{0, 0};//刷新的index  以及刷新数量
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v4/ai_session/sessionInfo", AiAssistantChatActivity.this, params, new DialogCallback<ResponseBean<AiAssistantChatBean.SessionHistoryBean>>(AiAssistantChatActivity.this) {
            @Override
            public void onSuccess(com.lzy.okgo.model.Response<ResponseBean<AiAssistantChatBean.SessionHistoryBean>> response) {
                if (response != null && response.body().getData() != null && response.body().getData() != null) {
                    AiAssistantChatBean.SessionHistoryBean sessionHistoryBean = response.body().getData();
                    if (sessionHistoryBean != null && sessionHistoryBean.getData() != null) {
                        // Later pages are reversed, then each item is inserted at index 0, which
                        // keeps the server order at the top. Example: page 2 returning [a, b, c]
                        // becomes [c, b, a], and inserting c, then b, then a at the front gives a,
                        // b, c before the older content.
                        if (1 != pageNum) {
                            Collections.reverse(sessionHistoryBean.getData());
                            refreshRang[1] = sessionHistoryBean.getData().size();
                        }
                        for (AiAssistantChatBean.SessionHistoryBean bean : sessionHistoryBean.getData()) {
                            ChatMessage message = new ChatMessage();
                            String type;
                            // Records without a type count as type 1, plain text.
                            if (TextUtils.isEmpty(bean.getType())) {
                                type = "1";
                            } else {
                                type = bean.getType();
                            }
                            //条件判断 处理
                            if ("user".equals(bean.getTalk_type()) && "1".equals(type)) {
                                message.setType(ChatMessage.USER_QUESTION);
                                message.setQuestion(bean.getContent());
                                message.setLog_id(bean.getId());
                            } else if ("ai".equals(bean.getTalk_type()) && "1".equals(type)) {//ai回答的内容
                                message.setType(ChatMessage.SERVER_RESPONSE);
                                message.setReasoning_content(bean.getContent());
                                message.setLog_id(bean.getId());
                            } else if ("ai".equals(bean.getTalk_type()) && "2".equals(type)) { //ai回复的商品内容
                                try {
                                    DSPluginGoodsResultContentBean.DSPluginGoodsResultListDataBean plugin = JSON.parseObject(bean.getContent(), DSPluginGoodsResultContentBean.DSPluginGoodsResultListDataBean.class);
                                    // A goods card is built only when the first entry has a goods
                                    // id. Otherwise, as with any unmatched combination, the
                                    // message keeps its default fields but is still added.
                                    if (plugin != null && plugin.getData() != null && plugin.getData().size() > 0 && plugin.getData().get(0) != null && !TextUtils.isEmpty(plugin.getData().get(0).getGoods_id())) {
                                        message.setType(ChatMessage.SERVER_GOODS_CARD);
                                        message.setGoods(plugin.getData());
                                        message.setLog_id(bean.getId());
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else if ("ai".equals(bean.getTalk_type()) && "3".equals(type)) { //ai回复的订单内容
                                try {
                                    DSPluginOrderResultContentBean.DSPluginOrderResultListDataBean plugin = JSON.parseObject(bean.getContent(), DSPluginOrderResultContentBean.DSPluginOrderResultListDataBean.class);
                                    // An order card is built only when the first entry has order
                                    // info with an order id. A parse error is only logged.
                                    if (plugin != null && plugin.getData() != null && plugin.getData().size() > 0 && plugin.getData().get(0) != null && plugin.getData().get(0).getOrder_info() != null && !TextUtils.isEmpty(plugin.getData().get(0).getOrder_info().getOrder_id())) {
                                        message.setType(ChatMessage.SERVER_ORDERS_CARD);
                                        message.setOrder(plugin.getData());
                                        message.setLog_id(bean.getId());
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            // Page 1 appends in order. Older pages prepend, so the count in
                            // refreshRang is the index of the item that was first before.
                            if (1 == pageNum) {
                                chatAdapter.getData().add(message);//正序添加在后面
                            } else {
                                chatAdapter.getData().add(0, message);//倒序添加到最前面
                            }
                        }
                    }
                    chatAdapter.notifyDataSetChanged();
                    //判断是否已经全部加载完下数据
                    if (sessionHistoryBean.getData() == null || sessionHistoryBean.getData().size() < sessionHistoryBean.getPer_page()) {
                        binding.refreshLayout.setEnabled(false);
                    } else {
                        binding.refreshLayout.setEnabled(true);
                    }
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // onFinish runs after success or failure, so the spinner always stops and
                // visibility is based on whatever the list now holds.
                binding.refreshLayout.setRefreshing(false);
                if (chatAdapter.getData() != null && chatAdapter.getData().size() > 0) {
                    binding.refreshLayout.setVisibility(View.VISIBLE);
                    binding.llEmptyChat.setVisibility(View.GONE);
                    if (1 == pageNum) {
                        // Page 1 goes to the bottom unless the user scrolled. Later pages scroll
                        // to the prepended count, which keeps the previously first message in
                        // view. Example: 20 prepended records scroll to position 20.
                        scrollToBottomIfIdle();
                    } else {
                        if (refreshRang[1] != 0) {
                            chatAdapter.notifyItemRangeChanged(refreshRang[0], refreshRang[1]);
                            binding.rvChatting.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    binding.rvChatting.scrollToPosition(refreshRang[1]);
                                }
                            }, 200);
                        }
                    }
                } else {
                    // An empty list after loading shows the empty-chat view instead of the list.
                    binding.llEmptyChat.setVisibility(View.VISIBLE);
                    binding.refreshLayout.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 停止回答请求
     */
    public final void stopAnswer() {
        // All four conditions must hold. stopEnabled is cleared for the life of the request, so
        // repeated taps send only one stop.
        if (!TextUtils.isEmpty(chatUserId) && authBean != null && !TextUtils.isEmpty(authBean.getAi_stop_host()) && stopEnabled) {
            HashMap<String, String> params = new HashMap<>();
            params.put("chatsId", chatUserId);
            stopEnabled = false;
            OkUtil.getAiRequest(authBean.getUser_token(), authBean.getAccess_token(), authBean.getAi_stop_host(), AiAssistantChatActivity.this, params, new JsonCallback<BaseMessageBean>() {
                @Override
                public void onSuccess(com.lzy.okgo.model.Response<BaseMessageBean> response) {
                    // Success removes the loading item, re-enables sending and hides the stop
                    // button.
                    chatAdapter.removeLoadingMessage();
                    canSend = true;
                    binding.llStopAnswer.setVisibility(View.GONE);
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    // onFinish re-enables stopping after either success or failure.
                    stopEnabled = true;
                }
            });
        }
    }

    /**
     * 发送文字内容
     *
     * @param questionTxt 文字
     */
    public void sendText(String questionTxt) {
        // A plain question, with no regeneration log id.
        sendQuestion(questionTxt, false, "");
    }

    /**
     * 发送问题
     *
     * @param questionTxt       问题
     * @param isRegenerate      是否是重新生成
     * @param regenerateLast_id 重新生成的 log_id
     */
    public void sendQuestion(String questionTxt, boolean isRegenerate, String regenerateLast_id) {
        // Without auth data or a streaming host, nothing is sent and no message is shown.
        if (authBean == null || TextUtils.isEmpty(authBean.getAgent_stream_host())) {
            return;
        }

        // 判断字符串是否为空
        if (TextUtils.isEmpty(questionTxt)) {
            ToastUtils.show("发送消息不能为空");
            return;
        }
        // While an answer streams, canSend is false and the call does nothing.
        if (canSend) {
            binding.refreshLayout.setVisibility(View.VISIBLE);
            binding.llEmptyChat.setVisibility(View.GONE);
            lastLogId = "";
            // Regeneration removes the last item, which is the previous answer, and keeps its log
            // id so the new answer's save carries it. In that case the question is neither added
            // again nor saved again.
            if (isRegenerate) {
                lastLogId = regenerateLast_id;
                chatAdapter.getData().remove(chatAdapter.getData().size() - 1);
            } else {
                //1.刷新聊天列表
                chatAdapter.getData().add(new ChatMessage(ChatMessage.USER_QUESTION, questionTxt));
            }
            // The loading item sits after the question until the first answer text, a card or a
            // failure removes it.
            chatAdapter.addLoadingMessage();
            //4.置空文字
            if (!TextUtils.isEmpty(binding.etSendQuestion.getText().toString())) {
                binding.etSendQuestion.setText("");
            }
            chatAdapter.notifyDataSetChanged();
            //保存问题
            if (!isRegenerate) {
                // Offset 2 points at the question, because the loading item follows it. Example:
                // one question plus the loading item gives size 2, so position 0.
                postSaveLog(1, 2, questionTxt);
            }
            //5.隐藏键盘
            CommonUtils.hideSoftInput(this, binding.etSendQuestion);
            // Deferred so the jump happens after the adapter refresh above.
            smoothScrollToBottom();

            //6.调用接口
            canSend = false;
            // Cleared under the same lock the stream thread uses for appends.
            synchronized (answerBuffer) {
                answerBuffer.setLength(0);
            }
            userScrolling = false;
            // Previous tool results are dropped so cards from the last answer cannot appear again.
            orderResult = null;
            goodsResult = null;
            requestAnswerStream(questionTxt);
        }
    }

    /**
     * 流式请求
     */
    public final void requestAnswerStream(final String questionTxt) {
        //智能体 id
        List<String> agentIds = new ArrayList<>();
        // agentIds holds only the agent from the auth data; documentIds is always empty and type
        // is "0".
        agentIds.add(agentId);

        Map<String, Object> actionInput = new HashMap<>();
        actionInput.put("question", questionTxt);
        actionInput.put("chatsId", chatUserId);
        actionInput.put("type", "0");
        actionInput.put("agentIds", agentIds);
        actionInput.put("documentIds", new ArrayList<>());
        String jsonData = JSON.toJSONString(actionInput);
        // Flags shared across stream lines: [0] a tool call was seen, [1] a goods result is
        // awaited, [2] an order result is awaited, [3] the list newline was already inserted.
        boolean[] isGoneLoading = {false, false, false, false};//0：是否收到插件调用 1:等待商品查询结果 2:等待订单查询结果 3:是否已经在回答中增加过换行
        OkUtil.postDeepSeekHeaderRequestStream(authBean.getUser_token(), authBean.getAccess_token(), authBean.getAgent_stream_host(), AiAssistantChatActivity.this, jsonData, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A connection failure reports code 5001, which removes the loading item,
                // re-enables sending and shows a toast.
                e.printStackTrace();
                //请求失败
                onAnswerFinished(5001);
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                hideKeyboard();
                if (response.isSuccessful()) {
                    ResponseBody responseBody = response.body();
                    if (responseBody != null) {
                        InputStream inputStream = responseBody.byteStream();
                        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
                        try {
                            String line;
                            // Reads until the stream ends. Only non-empty lines that contain
                            // "data:" are handled; the rest are only logged.
                            while ((line = reader.readLine()) != null) {
                                if (!TextUtils.isEmpty(line)) {
                                    Log.d("onResponse", line);
                                    if (line.contains("data:")) {//取得回答的内容
                                        // The first "data:" in the line is removed before parsing. A
                                        // parse error leaves the loop through the outer catch.
                                        DSChatMessageBean itemData = JSON.parseObject(line.replaceFirst("data:", ""), DSChatMessageBean.class);
                                        // A tool call is recognized when the content is valid JSON
                                        // naming both toolCalls and ibiRemarks. The first call
                                        // whose remark matches the goods or order query decides
                                        // which result to wait for.
                                        if (CommonUtils.isJsonValid(itemData.getContent()) && itemData.getContent().contains("\"toolCalls\"") && itemData.getContent().contains("\"ibiRemarks\"")) {  //插件调用，ibiRemarks 区分“商品查询接口”、“商场订单查询接口”
                                            try {
                                                DSPluginBaseBean pluginBaseBean = JSON.parseObject(itemData.getContent(), DSPluginBaseBean.class);
                                                if (pluginBaseBean != null) {
                                                    isGoneLoading[0] = true;
                                                    if (pluginBaseBean.getToolCalls() != null && pluginBaseBean.getToolCalls().size() > 0) {
                                                        for (DSPluginBaseBean.ToolsCall toolsCall : pluginBaseBean.getToolCalls()) {
                                                            if (toolsCall.getFunction() != null) {
                                                                if ("商品查询接口".equals(toolsCall.getFunction().getIbiRemarks())) {
                                                                    isGoneLoading[1] = true;
                                                                    break;
                                                                } else if ("商场订单查询接口".equals(toolsCall.getFunction().getIbiRemarks())) {
                                                                    isGoneLoading[2] = true;
                                                                    break;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        } else if (CommonUtils.isJsonValid(itemData.getContent()) && itemData.getContent().contains("\"role\":\"tool\"")) {//插件返回的结果
                                            try {
                                                DSChatMessageBean chatMessageBean = JSON.parseObject(itemData.getContent(), DSChatMessageBean.class);
                                                if ("tool".equals(chatMessageBean.getRole())) {
                                                    if (isGoneLoading[1] && !TextUtils.isEmpty(chatMessageBean.getContent())) {
                                                        try {
                                                            DSPluginGoodsResultContentBean plugin = JSON.parseObject(chatMessageBean.getContent(), DSPluginGoodsResultContentBean.class);
                                                            if (plugin.getData() != null && plugin.getData().getData() != null && plugin.getData().getData().size() > 0 && plugin.getData().getData().get(0) != null && !TextUtils.isEmpty(plugin.getData().getData().get(0).getGoods_id())) {
                                                                goodsResult = plugin.getData();
                                                                showGoodsResult();
                                                                isGoneLoading[1] = false;
                                                            }
                                                        } catch (Exception e) {
                                                            e.printStackTrace();
                                                        }

                                                    } else if (isGoneLoading[2] && !TextUtils.isEmpty(chatMessageBean.getContent())) {
                                                        try {
                                                            DSPluginOrderResultContentBean plugin = JSON.parseObject(chatMessageBean.getContent(), DSPluginOrderResultContentBean.class);
                                                            if (plugin.getData() != null && plugin.getData().getData() != null && plugin.getData().getData().size() > 0 && plugin.getData().getData().get(0) != null && plugin.getData().getData().get(0).getOrder_info() != null && !TextUtils.isEmpty(plugin.getData().getData().get(0).getOrder_info().getOrder_id())) {
                                                                orderResult = plugin.getData();
                                                                isGoneLoading[2] = false;
                                                                showOrderResult();
                                                            }
                                                        } catch (Exception e) {
                                                            e.printStackTrace();
                                                        }
                                                    }
                                                }
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        } else if (!TextUtils.isEmpty(itemData.getContent()) && itemData.getContent().startsWith("<follow>") && itemData.getContent().endsWith("</follow>")) {
                                            // 推荐问题，不展示
                                        } else {
                                            // Content that is neither a tool call, a tool result
                                            // nor a follow-tagged suggestion (those are dropped)
                                            // is answer text, appended in arrival order under the
                                            // lock.
                                            synchronized (answerBuffer) {
                                                answerBuffer.append(itemData.getContent());//回答的内容

                                                try {
                                                    if (answerBuffer.length() > 2) {
                                                        // The first time the text ends with a colon, a
                                                        // newline and a pipe, one more newline goes in
                                                        // before the last two characters. Example:
                                                        // "list:\n|" becomes "list:\n\n|". Flag [3] stops it
                                                        // from happening twice.
                                                        if ((!isGoneLoading[3]) && (answerBuffer.toString().endsWith(":\n|") || answerBuffer.toString().endsWith("：\n|"))) {
                                                            isGoneLoading[3] = true;
                                                            answerBuffer.insert(answerBuffer.length() - 2, "\n");
                                                        }
                                                    }
                                                } catch (Exception exception) {
                                                    exception.printStackTrace();
                                                }
                                            }

                                            //更新回答内容
                                            updateAnswer();
                                        }
                                    }
                                }
                            }
                        } catch (Exception e) {
                            // A read or parse error reports failure; the finally block then also
                            // reports completion.
                            e.printStackTrace();
                            //请求失败
                            onAnswerFinished(5001);
                        } finally {
                            try {
                                reader.close();
                                inputStream.close();
                                // Completion is reported after the stream closes, which saves the
                                // whole accumulated answer.
                                onAnswerFinished(5002);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                } else {
                    // A non-success status closes the response and reports failure without reading
                    // a body.
                    response.close();
                    //请求失败
                    onAnswerFinished(5001);
                }
            }
        });
    }

    /**
     * 回答结束：5001 失败，5002 完成并保存回答
     */
    public final void onAnswerFinished(final int resultCode) {
        // Both paths switch to the UI thread because the stream callback calls this method off the
        // main thread.
        if (resultCode == 5001) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Failure removes the loading item, allows sending again, hides the stop
                    // button and shows a generic server error toast.
                    chatAdapter.removeLoadingMessage();
                    canSend = true;
                    binding.llStopAnswer.setVisibility(View.GONE);
                    ToastUtils.show("服务器异常");
                }
            });
        } else if (resultCode == 5002) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (chatAdapter.getData().size() > 0) {
                        binding.llEmptyChat.setVisibility(View.GONE);
                    }
                    binding.llStopAnswer.setVisibility(View.GONE);
                    canSend = true;
                    // Offset 1 points at the last item, the answer. An empty buffer is skipped by
                    // saveChatLog, so no log is written.
                    postSaveLog(3, 1, answerText());
                }
            });
        }
    }

    private String answerText() {
        synchronized (answerBuffer) {
            return answerBuffer.toString();
        }
    }

    /**
     * 更新回答内容
     */
    public final void updateAnswer() {
        // Returns early when the list is empty, with no item to write into.
        if (chatAdapter.getData().isEmpty()) {
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The stop button appears only if a stop host is configured.
                if (authBean != null && !TextUtils.isEmpty(authBean.getAi_stop_host())) {
                    binding.llStopAnswer.setVisibility(View.VISIBLE);
                }
                // If the last item is not an answer, such as the loading item or a card just
                // added, the loading item is removed and a fresh answer item appended. Text after
                // a card therefore lands in its own item below it.
                if (chatAdapter.getData().get(chatAdapter.getData().size() - 1).getType() != ChatMessage.SERVER_RESPONSE) {
                    chatAdapter.removeLoadingMessage();
                    ChatMessage preChatMessage = new ChatMessage();
                    preChatMessage.setType(ChatMessage.SERVER_RESPONSE);//设置类型
                    chatAdapter.getData().add(preChatMessage);
                }
                //设置返回时间
                chatAdapter.getData().get(chatAdapter.getData().size() - 1).setTimeStamp(System.currentTimeMillis());

                // The item receives the full buffer each time, not just the new piece, and
                // updateReasoning redraws that row.
                chatAdapter.getData().get(chatAdapter.getData().size() - 1).setReasoning_content(answerText());//设置内容
                chatAdapter.updateReasoning(chatAdapter.getData().size() - 1, answerText());//设置内容
                scrollToBottomIfIdle();
            }
        });
    }

    /**
     * 更新拉取的商品信息
     */
    public final void showGoodsResult() {
        // Checked again inside the runnable because a new question may reset goodsResult before
        // the runnable runs.
        if (chatAdapter.getData().isEmpty() || goodsResult == null) {
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (goodsResult == null || goodsResult.getData() == null || goodsResult.getData().size() <= 0) {
                    return;
                }
                chatAdapter.removeLoadingMessage();
                ChatMessage preChatMessage = new ChatMessage();
                preChatMessage.setType(ChatMessage.SERVER_GOODS_CARD);//设置类型
                preChatMessage.setGoods(goodsResult.getData());
                chatAdapter.getData().add(preChatMessage);
                chatAdapter.notifyItemChanged(chatAdapter.getData().size() - 1);

                // Saved as data type 4, a goods card. Offset 1 points at the card just added, so
                // it receives the returned log id.
                postSaveLog(4, 1, JSON.toJSONString(goodsResult));
            }
        });
    }

    /**
     * 更新拉取的订单信息
     */
    public final void showOrderResult() {
        if (chatAdapter.getData().isEmpty() || orderResult == null) {
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (orderResult == null || orderResult.getData() == null || orderResult.getData().size() <= 0) {
                    return;
                }
                chatAdapter.removeLoadingMessage();
                ChatMessage preChatMessage = new ChatMessage();
                preChatMessage.setType(ChatMessage.SERVER_ORDERS_CARD);//设置类型
                preChatMessage.setOrder(orderResult.getData());
                chatAdapter.getData().add(preChatMessage);
                chatAdapter.notifyItemChanged(chatAdapter.getData().size() - 1);

                // Saved as data type 5, an order card, at the position of the card just appended.
                postSaveLog(5, 1, JSON.toJSONString(orderResult));
            }
        });
    }

    /**
     * 通过消息保存聊天记录，位置为列表长度减去偏移量
     */
    public final void postSaveLog(int dataType, int offset, String dataContent) {
        Message msg = new Message();
        msg.what = UPDATE_MESSAGE;
        msg.arg1 = dataType;
        // The position is captured now, not when the message is handled, so items added in between
        // do not shift the target. Example: size 5 with offset 1 targets position 4.
        msg.arg2 = chatAdapter.getData().size() - offset;
        msg.obj = dataContent;
        messageHandler.sendMessage(msg);
    }

    /**
     * 保存聊天记录
     */
    public final void saveChatLog(final int dataType, final int adapterPosition, final String dataContent) {
        // Empty content is never saved.
        if (chatAdapter == null || TextUtils.isEmpty(dataContent)) {
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("ai_session_id", sessionId);
        // Maps each data type to the type and talk_type that loadHistory reads back. Any other
        // data type saves nothing.
        if (3 == dataType) {//回答
            params.put("talk_type", "ai");
            params.put("type", "1");
            params.put("content", dataContent);
        } else if (SEND_MESSAGE == dataType) {//问题
            params.put("type", "1");
            params.put("talk_type", "user");
            params.put("content", dataContent);
        } else if (4 == dataType) {//商品
            params.put("type", "2");
            params.put("talk_type", "ai");
            params.put("content", dataContent);
        } else if (5 == dataType) {//订单
            params.put("type", "3");
            params.put("talk_type", "ai");
            params.put("content", dataContent);
        } else {
            return;
        }
        //将重新生成的问题赋值
        if (!TextUtils.isEmpty(lastLogId)) {
            // Present only during regeneration, so the server can relate the new answer to the
            // replaced one.
            params.put("log_id", lastLogId);
        }
        Log.d("history+++++++", params.toString());
        Log.d("history+++++++adapterPosition", adapterPosition + "+type" + dataType);
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v4/ai_session/addLog", AiAssistantChatActivity.this, params, new JsonCallback<ResponseBean<AiAssistantChatBean.AiSessionHistoryLogBean>>() {
            @Override
            public void onError(com.lzy.okgo.model.Response<ResponseBean<AiAssistantChatBean.AiSessionHistoryLogBean>> response) {

            }

            @Override
            public void onSuccess(com.lzy.okgo.model.Response<ResponseBean<AiAssistantChatBean.AiSessionHistoryLogBean>> response) {
                if (response.body().getData() != null && !TextUtils.isEmpty(response.body().getData().getLog_id())) {
                    if (TextUtils.isEmpty(lastLogId)) {
                        //设置最新的 log_id --- 这个是每次输出之后保存
                        try {
                            // Normal save: the returned id goes to the captured position. If that
                            // index no longer exists, the last item takes it instead.
                            chatAdapter.getData().get(adapterPosition).setLog_id(response.body().getData().getLog_id());
                        } catch (Exception e) {
                            e.printStackTrace();
                            chatAdapter.getData().get(chatAdapter.getData().size() - 1).setLog_id(response.body().getData().getLog_id());
                        }
                    } else {
                        // Regeneration: the item still holding the old id receives the new one. If
                        // none matches, the captured position gets it when in range.
                        boolean matched = false;
                        for (int i = 0; i < chatAdapter.getData().size(); i++) {
                            if (lastLogId.equals(chatAdapter.getData().get(i).getLog_id())) {
                                chatAdapter.getData().get(i).setLog_id(response.body().getData().getLog_id());
                                matched = true;
                                break;
                            }
                        }
                        if (!matched && adapterPosition >= 0 && adapterPosition < chatAdapter.getData().size()) {
                            chatAdapter.getData().get(adapterPosition).setLog_id(response.body().getData().getLog_id());
                        }
                    }
                }
            }
        });
    }

    /**
     * 点击底部引导发送关键词
     */
    public final void onKeywordClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        AiAuthBean.AiBottomBtnBean item;
        // Only the tapped keyword stays selected. Its text is then sent as a question, which is
        // ignored while an answer is streaming.
        for (int i = 0; i < keywordAdapter.getData().size(); i++) {
            if (i == position) {
                item = keywordAdapter.getData().get(i);
                item.setSelected(true);
            } else {
                item = keywordAdapter.getData().get(i);
                item.setSelected(false);
            }
        }
        keywordAdapter.notifyDataSetChanged();
        sendText(keywordAdapter.getData().get(position).getKeyword());
    }

    /**
     * 复制回答或重新生成
     */
    public final void onChatItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        if (messageHandler.hasMessages(SEND_MESSAGE)) {
            return;
        }
        // Copy takes the item's answer text.
        if (ViewIds4.iv_copy == view.getId()) {
            //复制到剪切板
            CommonUtils.copyClipboard(AiAssistantChatActivity.this, chatAdapter.getData().get(position).getReasoning_content());
        } else if (ViewIds4.iv_again_request == view.getId() && chatAdapter.getData().get(position).getType() == ChatMessage.SERVER_RESPONSE) {//点击重新请求
            try {
                // Regeneration works only from answer items. It walks back from the end to the
                // latest item whose type equals SEND_MESSAGE and resends that question with the
                // last item's log id. Errors are only logged.
                for (int i = chatAdapter.getData().size() - 1; i >= 0; i--) {
                    if (SEND_MESSAGE == chatAdapter.getData().get(i).getType()) {
                        sendQuestion(chatAdapter.getData().get(i).getQuestion(), true, chatAdapter.getData().get(chatAdapter.getData().size() - 1).getLog_id());
                        break;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 长按开始录音
     */
    public final boolean onVoiceTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {//松开
            Log.d(instanceTag, "ACTION_UP");
            stopRecording(voiceCancelled);
        } else if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // A press only checks permission. Recording starts right away only if the permission
            // is already granted.
            checkRecordPermission();
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {//移动
            float touchX = event.getRawX();
            float touchY = event.getRawY();
            // Dragging outside the voice area marks the recording as cancelled and turns the card
            // red; moving back clears the mark.
            if (!isTouchInView(touchX, touchY, v)) {
                voiceCancelled = true;
                updateVoiceCardColor();
            } else {
                voiceCancelled = false;
                updateVoiceCardColor();
            }
            Log.d(instanceTag, "ACTION_MOVE");
        } else if (event.getAction() == MotionEvent.ACTION_CANCEL) {
            // A cancelled gesture always discards the recording.
            stopRecording(true);
            Log.d(instanceTag, "ACTION_CANCEL");
        }
        // Returning true keeps the gesture's later MOVE and UP events coming to this handler.
        return true;
    }

    /**
     * 根据是否取消设置录音背景色
     */
    public final void updateVoiceCardColor() {
        // Red while releasing would cancel; the normal color otherwise.
        binding.voiceCardView.setCardBackgroundColor(voiceCancelled ? Color.RED : getColor(ColorRes3.dodgerblue));
    }

    /**
     * 录音权限判断
     */
    public final void checkRecordPermission() {
        // A preference stored under the permission name records an earlier denial. When it is set,
        // the dialog leads to settings; otherwise it asks through XXPermissions. In both cases
        // this press records nothing, and a later press records once access is granted.
        if (!XXPermissions.isGranted(AiAssistantChatActivity.this, Manifest.permission.RECORD_AUDIO)) {
            boolean isDenied = (boolean) PreferencesManger.getValue(Manifest.permission.RECORD_AUDIO, false);
            if (isDenied) {
                new MessageDialog(this).build().setTitle(String.format("允许“%s”使用麦克风？", "" + PreferencesManger.getValue("shop_name", "应用"))).setMessage("请在设置中开启麦克风权限，用于语音识别").setCancelable(false).setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                }).setPositiveButton("去设置", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        PermissionUtil.gotoPermissionSettings(AiAssistantChatActivity.this);
                    }
                }).show();
            } else {
                new MessageDialog(this).build().setTitle(String.format("允许“%s”使用麦克风？", "" + PreferencesManger.getValue("shop_name", "应用"))).setMessage("用于语音识别").setCancelable(false).setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                }).setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        XXPermissions.with(AiAssistantChatActivity.this).permission(Manifest.permission.RECORD_AUDIO).request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean allGranted) {
                                if (allGranted) {
                                    // A partial grant is stored as denied, so the next prompt
                                    // leads to settings.
                                    PreferencesManger.saveValue(Manifest.permission.RECORD_AUDIO, false);
                                } else {
                                    PreferencesManger.saveValue(Manifest.permission.RECORD_AUDIO, true);
                                }
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean never) {
                                CommonUtils.saveRejectPermissionMsg(permissions);

                            }
                        });
                    }
                }).show();
            }
        } else {
            // With access granted, the denial flag is cleared before recording starts.
            PreferencesManger.saveValue(Manifest.permission.RECORD_AUDIO, false);
            startRecording();
        }
    }

    /**
     * 开始录音
     */
    public final void startRecording() {
        recording = true;
        recordStartTime = System.currentTimeMillis();
        // The file is named after the start time in milliseconds, so each recording gets its own
        // file in the external cache.
        audioPath = MyApplication.getInstance().getExternalCacheDir().getPath() + "/" + recordStartTime + "address.wav";
        AudioRecordUtil2.getInstance().start(audioPath);
        binding.voiceCardView.setVisibility(View.VISIBLE);
        updateVoiceCardColor();
        Glide.with(this).asGif().load(DrawableIds2.ai_audio_gif).into(binding.voiceRecordingWav);
    }

    /**
     * 停止录音
     *
     * @param isCancel 是否取消录音
     */
    public final void stopRecording(boolean isCancel) {
        // Does nothing unless a recording was started.
        if (!recording) return;

        AudioRecordUtil2.getInstance().stop();
        CommonUtils.showLoadingDialog(this);
        binding.voiceCardView.setVisibility(View.GONE);
        // Duration in seconds. Example: 800 ms gives 0.8, which is at most 1, so the clip is
        // discarded and voice mode stays.
        float voiceTime = (System.currentTimeMillis() - recordStartTime) / (float) 1000;//录音时间
        if (isCancel || voiceTime <= 1) {
            CommonUtils.cancelLoadingDialog();
            inputMode = INPUT_FUNCTION_VOICE;
            updateInputMode();
        } else {
            if (audioPath != null) {
                // Recognition runs on a new thread. Its result returns through runOnUiThread,
                // where the loading dialog is closed.
                new Thread(this::recognizeVoice).start();
            } else {
                CommonUtils.cancelLoadingDialog();
                Toast.makeText(this, "没找到音频", Toast.LENGTH_LONG).show();
            }
        }
        // 重置状态
        voiceCancelled = false;
    }

    /**
     * 判断坐标是否在控件区域内
     */
    public final boolean isTouchInView(float touchX, float touchY, View view) {
        // Compares raw screen coordinates with the view's on-screen bounds. Example: a view at
        // (100, 500) sized 300 by 120 gives a rectangle from x 100 to 400 and y 500 to 620.
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        Rect rect = new Rect(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
        return rect.contains((int) touchX, (int) touchY);
    }

    /**
     * 语音转文字
     */
    public final void recognizeVoice() {
        // Runs on the worker thread from stopRecording. Both outcomes close the loading dialog on
        // the UI thread, and non-empty text is sent as a question.
        String text = AsrClientUtil.voiceToText(audioPath);
        if (TextUtils.isEmpty(text)) {
            runOnUiThread(() -> {
                CommonUtils.cancelLoadingDialog();
                ToastUtils.show("未识别到内容");
            });
        } else {
            runOnUiThread(() -> onVoiceRecognized(text));
        }
    }

    /**
     * 开始请求接口
     */
    public final void onVoiceRecognized(String text) {
        CommonUtils.cancelLoadingDialog();
        sendText(text);
    }

    /**
     * 获取地址前请求后台订单信息
     */
    public final void requestEditAddress(String addressId) {
        HashMap<String, String> params = new HashMap<>();
        // The order id comes from currentOrderId, set by the card button. The fetched edit data
        // then goes to the address dialog.
        params.put("order_id", currentOrderId);
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v4/order/edit_address", AiAssistantChatActivity.this, params, new DialogCallback<ResponseBean<OrderEditAddressBean>>(AiAssistantChatActivity.this) {
            @Override
            public void onSuccess(com.lzy.okgo.model.Response<ResponseBean<OrderEditAddressBean>> response) {
                showChangeAddressDialog(currentOrderId, addressId, response.body().getData());
            }
        });
    }

    /**
     * 更改订单地址
     */
    public final void showChangeAddressDialog(String orderId, String addressId, OrderEditAddressBean addressBean) {
        // No edit data means no dialog.
        if (addressBean == null) {
            return;
        }
        currentOrderId = orderId;
        addressDialog = null;
        // A new dialog is built on each call and kept in addressDialog.
        addressDialog = new ChangeAddressDialog.Builder().setCancelable(true).setOrderId(orderId).setOrderEditAddress(addressBean).setAddressId(addressId).build();
        addressDialog.show(getSupportFragmentManager());
    }

    /**
     * 确认收货订单查询
     */
    public final void verifyReceipt(List<OrderBean.OrderListBean.DataBean> orderListData, final int itemPosition) {
        HashMap<String, String> params = new HashMap<>();
        params.put("order_id", currentOrderId);
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/order/verify_order_goods", AiAssistantChatActivity.this, params, new DialogCallback<BaseMessageBean>(AiAssistantChatActivity.this) {
            @Override
            public void onSuccess(com.lzy.okgo.model.Response<BaseMessageBean> response) {
                // A passing check asks for confirmation, then opens phone verification with the
                // chat item's order list and index.
                new MessageDialog(AiAssistantChatActivity.this).build().setCancelable(false).setTitle("确认收货").setMessage("确认收到货了吗？").setNegativeButton("取消", view -> {
                }).setPositiveButton("确认收货", view -> {
                    OrderVerifyPhoneDialogFragment.newInstance(orderListData, itemPosition, currentOrderId).show(getSupportFragmentManager(), "OrderVerifyPhoneDialogFragment");
                }).show();
            }

            @Override
            public void onError(com.lzy.okgo.model.Response<BaseMessageBean> response) {
                try {
                    // The error code decides: 403 uses the default handling, 404 shows its message
                    // but still allows confirming, and others only show the message. An exception
                    // of another type falls back to the default handling.
                    int code = ((MyException) response.getException()).getErrorBean().getCode();//错误编码
                    String msg = ((MyException) response.getException()).getErrorBean().getMessage();//错误信息
                    if (403 == code) {
                        super.onError(response);
                    } else if (404 == code) {
                        new MessageDialog(AiAssistantChatActivity.this).build().setCancelable(false).setTitle("确认收货").setMessage(msg).setNegativeButton("取消", view -> {
                        }).setPositiveButton("确认收货", view -> {
                            OrderVerifyPhoneDialogFragment.newInstance(orderListData, itemPosition, currentOrderId).show(getSupportFragmentManager(), "OrderVerifyPhoneDialogFragment");
                        }).show();
                    } else {//其他错误
                        new MessageDialog(AiAssistantChatActivity.this).build().setPositiveButton("确定").setMessage(msg).setCancelable(false).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    super.onError(response);
                }
            }
        });
    }

    /**
     * 分享拼团
     */
    public final void shareGroup(OrderBean.OrderListBean.DataBean.GroupBean.ShareDataBean shareDataBean) {
        CommonShareData shareData = new CommonShareData();
        // Missing fields become empty strings and the logo is always empty. With no share data,
        // the share object keeps its defaults.
        if (shareDataBean != null) {
            shareData.setShare_title(TextUtils.isEmpty(shareDataBean.getShare_title()) ? "" : shareDataBean.getShare_title());
            shareData.setShare_desc(TextUtils.isEmpty(shareDataBean.getShare_desc()) ? "" : shareDataBean.getShare_desc());
            shareData.setShare_url(TextUtils.isEmpty(shareDataBean.getShare_url()) ? "" : shareDataBean.getShare_url());
            shareData.setLogo("");
        }
        // The share listener is created once and reused for later shares.
        if (null == uiListener) {
            uiListener = new IUiListener() {
                @Override
                public void onComplete(Object o) {

                }

                @Override
                public void onError(UiError uiError) {

                }

                @Override
                public void onCancel() {

                }

                @Override
                public void onWarning(int i) {

                }
            };
        }
        ShareDialog.newInstance(shareData, uiListener).show(getSupportFragmentManager());
    }

    /**
     * 定金支付
     */
    public final void payDeposit(String depositOrderId) {
        Map<String, String> params = new HashMap<>(2);
        params.put("order_id", depositOrderId);
        // Deposits are always paid through WeChat.
        params.put("pay_code", "wechat");
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/order/depositPay", AiAssistantChatActivity.this, params, new DialogCallback<String>(AiAssistantChatActivity.this) {
            @Override
            public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                // The raw body is parsed with Gson. Code 200 goes on to payment; anything else
                // shows the server's message.
                WxPayParamsBean payParamsBean = new Gson().fromJson(response.body(), WxPayParamsBean.class);
                if (payParamsBean.getCode() == 200) {
                    startWxPay(payParamsBean.getData().getPayment());
                } else {
                    ToastUtils.show(payParamsBean.getMessage());
                }
            }
        });
    }

    /**
     * 调起微信支付
     */
    public final void startWxPay(WxPayParamsBean.DataBean.PaymentBean paymentBean) {
        // Continues only when the returned appid equals the constant that is registered below.
        if (!"YOUR_WECHAT_APP_ID".equals(paymentBean.getAppid())) {
            return;
        }
        IWXAPI wxapi = WXAPIFactory.createWXAPI(this, null);
        wxapi.registerApp("YOUR_WECHAT_APP_ID");
        if (!wxapi.isWXAppInstalled()) {
            ToastUtils.show("您没有安装微信");
            return;
        }
        // Every request field is copied from the server's payment data; the result returns through
        // the pay-success event handled above.
        PayReq payReq = new PayReq();
        payReq.appId = paymentBean.getAppid();
        payReq.partnerId = paymentBean.getPartnerid();
        payReq.prepayId = paymentBean.getPrepayid();
        payReq.nonceStr = paymentBean.getNoncestr();
        payReq.timeStamp = paymentBean.getTimestamp();
        payReq.packageValue = paymentBean.getPackageX();
        payReq.sign = paymentBean.getSign();
        payReq.extData = "app data";
        wxapi.sendReq(payReq);
    }

    public final void deleteOrder(String item) {
        HashMap<String, String> params = new HashMap<>();
        params.put("order_id", item);
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v4/order/deleted", AiAssistantChatActivity.this, params, new DialogCallback<BaseMessageBean>(AiAssistantChatActivity.this) {
            @Override
            public void onSuccess(com.lzy.okgo.model.Response<BaseMessageBean> response) {
                ToastUtils.show(response.body().getMessage());
            }
        });
    }

    public final void cancelSmallOrder(String orderId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("order_id", orderId);
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/small_order/cancel", AiAssistantChatActivity.this, params, new DialogCallback<BaseMessageBean>(AiAssistantChatActivity.this) {
            @Override
            public void onSuccess(com.lzy.okgo.model.Response<BaseMessageBean> response) {
                // A fixed toast is shown on success.
                ToastUtils.show("取消订单成功");
            }
        });
    }

    public final void cancelOrder(String orderId, boolean isCancel) {
        HashMap<String, String> params = new HashMap<>();
        params.put("order_id", orderId);
        // Sent as the string "true" or "false"; the confirmation dialog path always passes false.
        params.put("sure_deduct_deposit", isCancel + "");
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/order/cancel", AiAssistantChatActivity.this, params, new DialogCallback<BaseMessageBean>(AiAssistantChatActivity.this) {
            @Override
            public void onSuccess(com.lzy.okgo.model.Response<BaseMessageBean> response) {
                ToastUtils.show("取消订单成功");
            }
        });
    }

    public final void showCancelOrderDialog(String content, String message, String positiveMessage, String negativeMessage, boolean titleInput, String orderId, boolean isSmallOrder) {
        // titleInput sets whether the dialog can be dismissed. Confirming chooses the small-order
        // or the normal cancel endpoint.
        new MessageDialog(AiAssistantChatActivity.this).build().setCancelable(titleInput).setTitle(content).setNegativeButton(negativeMessage).setPositiveButton(positiveMessage, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isSmallOrder) {
                    cancelSmallOrder(orderId);
                } else {
                    cancelOrder(orderId, false);
                }
            }
        }).show();
    }

}
