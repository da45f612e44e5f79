/*
 * Shows one group-buy order: it fetches the group detail for the intent's "id" extra, then fills
 * the goods card, the member avatars, the action buttons and a two-column grid of recommended
 * goods. While the group's status is 1, a Timer ticks once a second and posts to the Handler,
 * which counts remainSeconds down on the UI thread and copies the digits into the share dialog
 * when one is bound. When the countdown reaches the end, the detail is fetched again and the
 * dialog is closed. The action buttons choose what to do by the label that fillGroup gave them,
 * and the share dialog sends the link through WeChat, QQ or the clipboard.
 */
package com.evdania.ddshop.view.activity.goods;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;

import com.evdania.ddshop.bean.goods.GoodsSpellGroupDetailBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.util.VolcanoUtils;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.activity.group.GroupListActivity;
import com.evdania.ddshop.view.activity.order.OrderDetailActivity;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.evdania.ddshop.widget.discussionavatarview.DiscussionAvatarView;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.tencent.connect.share.QQShare;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import unnamed.DrawableIds2;
import unnamed.GroupBuyDetailBinding;
import unnamed.LayoutIds;
import unnamed.ShareDialogBinding7;
import unnamed.SpellGroupGoodsAdapter;
import unnamed.ViewIds4;

/**
 * 拼团详情
 */
public class GoodsSpellGroupDetailActivity extends BaseBindingActivity {

    /**
     * Set in initIntentData from the base class's viewBinding, so it must not be read before that
     * method runs.
     */
    public GroupBuyDetailBinding binding;

    /**
     * The last successful response. The click handlers, the share dialog and the share methods all
     * read it, so they assume a fetch has already succeeded.
     */
    public GoodsSpellGroupDetailBean detailBean;

    /**
     * Created on the thread that builds the activity, so handleMessage runs there and can touch
     * views even though the Timer fires on its own thread. Each message takes one second off,
     * redraws the page digits and then copies them into the share dialog, in that order, so the
     * dialog always shows the value just drawn.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            remainSeconds--;
            updateCountdown();
            syncShareCountdown();
        }
    };

    /**
     * Avatar list used only by the share dialog. It is kept apart from avatars so that refilling
     * the dialog clears only its own list.
     */
    public ArrayList<String> shareAvatars = new ArrayList<String>();
    public ArrayList<String> avatars = new ArrayList<String>();
    /**
     * Seconds left in the open group. initCountdown sets it, each Handler message lowers it by
     * one, and updateCountdown treats any value of 1 or less as finished.
     */
    public int remainSeconds = 0;
    /**
     * Not null only while a countdown is running. startCountdownTimer checks this so that it never
     * starts a second timer.
     */
    public Timer timer;

    /**
     * The currently built share dialog, replaced on each call to showShareDialog and dismissed
     * when the countdown ends.
     */
    public AlertDialog shareDialog;
    public Tencent tencent;
    public IUiListener qqListener;

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_goods_spell_group_detail_layout;
    }

    // 初始化点击事件
    @Override
    public void initView() {
        binding.ivBack.setOnClickListener(this::onBackClick);
        binding.llGroupRule.setOnClickListener(this::onGroupRuleClick);
        binding.tvBtn.setOnClickListener(this::onActionButtonClick);
        binding.tvBtn1.setOnClickListener(this::onActionButton1Click);
        // The observer is bound to this activity's lifecycle and shows a share-success toast
        // whenever a String is posted on this key.
        LiveEventBus.get("713", String.class).observe(this, s -> {
            ToastUtils.show("分享成功");
        });
    }

    // 初始化绑定并请求数据
    @Override
    public void initIntentData() {
        // The binding must be cast before anything else touches views. The status view then shows
        // loading until the request's success or error handler replaces it.
        binding = (GroupBuyDetailBinding) viewBinding;
        binding.statusView.setVisibility(View.VISIBLE);
        binding.statusView.showLoading();
        setStatusAndNavBarColor(this, Color.parseColor("#FA5F5F"), true);
        // One SDK instance serves both shareToQq and the result forwarding in onActivityResult.
        // qqListener only reacts to completion, with a toast; error, cancel and warning do
        // nothing.
        tencent = Tencent.createInstance("YOUR_QQ_APP_ID", getApplicationContext());
        qqListener = new IUiListener() {
            @Override
            public void onComplete(Object o) {
                ToastUtils.show("分享成功");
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
        // Only an explicit false in the "isStartActivity" extra stops the order-submitted toast
        // and the automatic share dialog. A missing extra and the default both give true.
        if (getIntent() != null && getIntent().hasExtra("isStartActivity")) {
            requestGroupDetail(getIntent().getBooleanExtra("isStartActivity", true));
        } else {
            requestGroupDetail(true);

        }


    }

    private void onBackClick(View view) {
        finish();
    }

    private void onGroupRuleClick(View view) {
        // Ignores rapid repeat taps as judged by CommonUtils, then logs the page view and opens
        // the rule URL from the loaded detail.
        if (!CommonUtils.isClickEnable()) {
            return;
        }
        VolcanoUtils.browsePageRecordsEvent(detailBean.getGroup_rule_url(), "拼团规则");
        NavigateUtils.navigate(this, detailBean.getGroup_rule_url());
    }

    private void onActionButtonClick(View view) {
        // Dispatches on the label fillGroup set. Each label maps to one target, and an empty or
        // unknown label does nothing.
        if (binding.tvBtn.getText().toString().equals("邀请好友")) {
            showShareDialog();

        } else if (binding.tvBtn.getText().toString().equals("我要参团")) {
            Intent intent = new Intent(GoodsSpellGroupDetailActivity.this, GoodDetailsActivity.class);
            intent.putExtra("goods_id", detailBean.getGoods().getGoods_id());
            startActivity(intent);
        } else if (binding.tvBtn.getText().toString().equals("查看订单")) {
            Intent intent = new Intent(GoodsSpellGroupDetailActivity.this, OrderDetailActivity.class);
            intent.putExtra("order_id", detailBean.getGroup().getOrder_id());
            // When the caller passed a "from" extra, finishing returns to that caller instead of
            // stacking another order-detail screen. The intent built above is then not used.
            if (getIntent().hasExtra("from")){
                finish();
            }else {
                startActivity(intent);
            }

        } else if (binding.tvBtn.getText().toString().equals("逛逛首页")) {
            // Opens the group list and closes this screen, so Back does not return to this
            // finished group.
            Intent intent = new Intent(GoodsSpellGroupDetailActivity.this, GroupListActivity.class);
            startActivity(intent);
            finish();
        }
    }

    /**
     * Secondary button with the same label-based dispatch, limited to the two labels fillGroup can
     * give it.
     */
    private void onActionButton1Click(View view) {
        if (binding.tvBtn1.getText().toString().equals("查看订单")) {
            Intent intent = new Intent(GoodsSpellGroupDetailActivity.this, OrderDetailActivity.class);
            intent.putExtra("order_id", detailBean.getGroup().getOrder_id());
            if (getIntent().hasExtra("from")){
                finish();
            }else {
                startActivity(intent);
            }

        } else if (binding.tvBtn1.getText().toString().equals("逛逛首页")) {
            Intent intent = new Intent(GoodsSpellGroupDetailActivity.this, GroupListActivity.class);
            startActivity(intent);
            finish();
        }
    }

    /**
     * Called once from initIntentData with the extra's flag, and again with false when the
     * countdown ends, so a refresh never repeats the submit toast or the automatic share dialog.
     */
    private void requestGroupDetail(boolean isStartActivity) {
        binding.tvTitle.setText("拼团详情");
        HashMap<String, String> map = new HashMap<>();
        // The server looks up the group by the "id" string extra. If the extra is absent, the map
        // holds a null value.
        map.put("id", getIntent().getStringExtra("id"));
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/group/show", GoodsSpellGroupDetailActivity.this, map, new DialogCallback<ResponseBean<GoodsSpellGroupDetailBean>>(GoodsSpellGroupDetailActivity.this) {
            @Override
            public void onError(Response<ResponseBean<GoodsSpellGroupDetailBean>> response) {
                try {
                    // The exception is cast to MyException. An empty message returns without
                    // changing the status view, so it keeps showing loading. A failed cast or a
                    // null error bean throws, is caught below and falls back to the default
                    // DialogCallback handling.
                    if (TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage())) {
                        return;
                    }
                    binding.statusView.showEmpty(((MyException) response.getException()).getErrorBean().getMessage());

                    binding.statusView.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                    e.printStackTrace();
                    super.onError(response);
                }
            }

            @Override
            public void onSuccess(Response<ResponseBean<GoodsSpellGroupDetailBean>> response) {
                // Assigned first because fillGroup reads the address from this field rather than
                // from its argument, and the buttons and dialog read it later.
                detailBean = response.body().getData();
                if (detailBean.getGoods() != null) {
                    CommonUtils.setTextSource(binding.isDdXhTv, response.body().getData().getGoods().getAttribute_source());
                    // The goods card is hidden for a member who is not the leader of a status-1
                    // group, and for any member of a status-2 group. Every other case, the leader
                    // included, sees the goods card.
                    if (response.body().getData().getGroup().getStatus() == 1 && response.body().getData().getGroup().isIs_join_group() && !response.body().getData().getGroup().isIs_leader() ||
                            response.body().getData().getGroup().getStatus() == 2 && response.body().getData().getGroup().isIs_join_group()) {
                        binding.llGoods.setVisibility(View.GONE);
                    } else {
                        binding.llGoods.setVisibility(View.VISIBLE);
                        fillGoods(response.body().getData().getGoods());

                    }
                } else {
                    binding.llGoods.setVisibility(View.GONE);
                }

                // Runs whether or not goods exist. fillGroup checks getGoods for null before
                // reading the goods attributes.
                fillGroup(response.body().getData());

                fillRecommend(response.body().getData().getRecommend());
                binding.statusView.showContent();
                binding.statusView.setVisibility(View.VISIBLE);

                // Only the first load after an order is placed reaches this. The three-second
                // delay lets the toast show before the dialog.
                if (isStartActivity) {
                    ToastUtils.show("订单提交成功");
                    binding.statusView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The delayed task can outlive the activity, so it stops here instead
                            // of building a dialog on a destroyed window.
                            if (isDestroyed()) {
                                return;
                            }
                            showShareDialog();
                        }
                    }, 3000);

                }

            }
        });
    }

    /**
     * Fills the goods card from the goods bean. Text fields are set directly, and the shop sign
     * and group tag are shown only when their data is present.
     */
    public final void fillGoods(GoodsSpellGroupDetailBean.GoodsBean body) {
        GlideEngine.loadUrlImage(this, body.getGoods_thumb(), binding.ivGoodsThumb);
        binding.tvGoodsName.setText(body.getGoods_name());
        if (TextUtils.isEmpty(body.getSign())) {
            binding.tvShopSign.setVisibility(View.GONE);
        } else {
            binding.tvShopSign.setVisibility(View.VISIBLE);
            binding.tvShopSign.setText(body.getSign());
        }

        // Only the listed activity types set a label, and type 9 hides the tag. Any other value
        // leaves the tag's text and visibility as they were, and no case makes it visible again.
        switch (body.getAct_type()) {
            case 1:
                binding.tvActType.setText("秒杀");
                break;
            case 2:
                binding.tvActType.setText("特卖");
                break;
            case 6:
                binding.tvActType.setText("满减");
                break;
            case 9:
                binding.tvActType.setVisibility(View.GONE);
                break;
            case 11:
                binding.tvActType.setText("会员");
                break;
            case 21:
                binding.tvActType.setText("国补");
                break;

        }
        // The flag arrives as a string, so both "1" and "true" count as a group-buy item.
        if (body.getIs_group().equals("1") || body.getIs_group().equals("true")) {
            binding.tvGroupSpell.setVisibility(View.VISIBLE);
            binding.tvGroupSpell.setText("拼团");
        } else {
            binding.tvGroupSpell.setVisibility(View.GONE);
        }
        binding.tvShopPriceFormat.setText(body.getShop_price_format());
        // The unit is shown after a slash, so "kg" becomes "/kg". The people count 3 becomes
        // "3人团".
        binding.tvUnit.setText(String.format("/%s", body.getUnit()));
        binding.tvPeopleNumber.setText(String.format("%s人团", String.valueOf(body.getPeople_number())));
        binding.tvPriceFormat.setText(body.getPrice_format());
        binding.tvUnitS.setText(String.format("/%s", body.getUnit()));
    }


    /**
     * Fills everything that depends on the group state: the countdown, avatars, message, both
     * buttons, the area limit and the attribute tag.
     */
    public final void fillGroup(GoodsSpellGroupDetailBean body) {
        if (body.getGroup().getStatus() == 1) {
            binding.llShopLimitTime.setVisibility(View.VISIBLE);
            binding.viewDividerLine.setVisibility(View.VISIBLE);
            // The remaining time is end time minus server time, so the device clock plays no part.
            // For example, 1000 - 900 gives 100 seconds. A span of 1 or less starts no countdown.
            int span = body.getGroup().getEnd_time() - body.getGroup().getService_time();
            if (span > 1) {
                initCountdown(span);
                startCountdownTimer();
            }
        } else {
            binding.llShopLimitTime.setVisibility(View.GONE);
            binding.viewDividerLine.setVisibility(View.GONE);
        }
        // For more than two portraits, the first two go to the stacked avatar view, an ellipsis
        // follows, and the last one shows on its own. For example, 5 portraits show items 0 and 1,
        // then "…", then item 4. Exactly two show item 0 stacked and item 1 alone. A single
        // portrait matches neither branch, so the avatar views keep what they held.
        if (body.getGroup().getPortrait().size() > 0) {
            binding.llPortrait.setVisibility(View.VISIBLE);
            avatars.clear();
            if (body.getGroup().getPortrait().size() > 2) {
                avatars.add(body.getGroup().getPortrait().get(0));
                avatars.add(body.getGroup().getPortrait().get(1));
                binding.tvEllipsis.setVisibility(View.VISIBLE);
                binding.ivGroupDefault.setVisibility(View.VISIBLE);
                // An entry that does not contain "http" is not treated as an image URL, so a
                // question-mark drawable marks the open seat.
                if (body.getGroup().getPortrait().get((body.getGroup().getPortrait().size()) - 1).contains("http")) {
                    GlideEngine.loadUrlImage(this, body.getGroup().getPortrait().get((body.getGroup().getPortrait().size()) - 1), binding.ivGroupDefault);
                } else {
                    binding.ivGroupDefault.setImageResource(DrawableIds2.icon_group_default_question_mark);
                }

                binding.ivGroup.setAvatars(avatars, true);
                binding.ivGroup.setMaxCount(2);

            } else if (body.getGroup().getPortrait().size() == 2) {
                avatars.add(body.getGroup().getPortrait().get(0));
                // INVISIBLE rather than GONE keeps the ellipsis's space, so the single trailing
                // avatar stays where it sits in the longer layout.
                binding.tvEllipsis.setVisibility(View.INVISIBLE);
                binding.ivGroupDefault.setVisibility(View.VISIBLE);
                GlideEngine.loadGroupAvatarImage(this, body.getGroup().getPortrait().get(1), binding.ivGroupDefault);
                binding.ivGroup.setAvatars(avatars, true);
                binding.ivGroup.setMaxCount(1);
            }
        } else {
            binding.llPortrait.setVisibility(View.GONE);
        }
        binding.tvMsg.setText(body.getGroup().getMsg());
        // Branch order matters. A non-member of an open group is offered to join before the leader
        // or member checks apply, so the later status-1 branches only see members.
        if (body.getGroup().getStatus() == 1 && !body.getGroup().isIs_join_group()) {
            binding.tvBtn.setVisibility(View.VISIBLE);
            binding.tvBtn.setText("我要参团");
        } else if (body.getGroup().getStatus() == 1 && body.getGroup().isIs_leader()) {
            binding.tvBtn.setVisibility(View.VISIBLE);
            binding.tvBtn.setText("邀请好友");
        } else if (body.getGroup().getStatus() == 1 && !body.getGroup().isIs_leader()) {
            binding.tvBtn.setVisibility(View.VISIBLE);
            binding.tvBtn.setText("查看订单");
        } else if (body.getGroup().getStatus() == 2 && body.getGroup().isIs_join_group()) {
            binding.tvBtn.setVisibility(View.VISIBLE);
            binding.tvBtn.setText("查看订单");
        } else if (body.getGroup().getStatus() == 3 || (body.getGroup().getStatus() == 2 && !body.getGroup().isIs_join_group())) {
            binding.tvBtn.setVisibility(View.VISIBLE);
            binding.tvBtn.setText("逛逛首页");
        } else {
            binding.tvBtn.setVisibility(View.GONE);
            // The hidden button's text is cleared so that the label dispatch in
            // onActionButtonClick matches nothing.
            binding.tvBtn.setText("");
        }
        if (TextUtils.isEmpty(detailBean.getAddress())) {
            binding.tvLimitArea.setVisibility(View.GONE);
        } else {
            binding.tvLimitArea.setText(detailBean.getAddress());
            binding.tvLimitArea.setVisibility(View.VISIBLE);
        }
        // The secondary button covers what the primary one does not: a status-1 member gets the
        // group list, the leader gets the order, and a status-2 member also gets the group list.
        if (body.getGroup().getStatus() == 1 && body.getGroup().isIs_join_group() && !body.getGroup().isIs_leader()) {
            binding.tvBtn1.setVisibility(View.VISIBLE);
            binding.tvBtn1.setText("逛逛首页");
        } else if (body.getGroup().getStatus() == 1 && body.getGroup().isIs_leader()) {
            binding.tvBtn1.setVisibility(View.VISIBLE);
            binding.tvBtn1.setText("查看订单");
        } else if (body.getGroup().getStatus() == 2 && body.getGroup().isIs_join_group()) {
            binding.tvBtn1.setVisibility(View.VISIBLE);
            binding.tvBtn1.setText("逛逛首页");
        } else {
            binding.tvBtn1.setVisibility(View.GONE);
            binding.tvBtn1.setText("");
        }

        // Shows either the goods attribute text or the default group tag, never both. Missing
        // goods counts as having no attributes.
        if (body.getGoods() == null || TextUtils.isEmpty(body.getGoods().getGoods_attr())) {
            binding.llGroupTag.setVisibility(View.VISIBLE);
            binding.tvGoodsAttrs.setVisibility(View.GONE);
        } else {
            binding.llGroupTag.setVisibility(View.GONE);
            binding.tvGoodsAttrs.setVisibility(View.VISIBLE);
            binding.tvGoodsAttrs.setText(body.getGoods().getGoods_attr());
        }
    }

    // 填充推荐商品
    public final void fillRecommend(List<GoodsSpellGroupDetailBean.RecommendBean> list) {
        // An empty list returns early, so the grid keeps any adapter it already had.
        if (list.size() == 0) {
            return;
        }
        SpellGroupGoodsAdapter adapter = new SpellGroupGoodsAdapter(list);
        // Two columns. Each click opens the tapped recommendation's goods detail, using the item
        // the adapter holds at that position.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            Intent intent = new Intent(GoodsSpellGroupDetailActivity.this, GoodDetailsActivity.class);
            intent.putExtra("goods_id", ((GoodsSpellGroupDetailBean.RecommendBean) adapter.getItem(position)).getGoods_id());
            startActivity(intent);
        });
    }

    private void showShareDialog() {
        // A new dialog is inflated on each call. The old dialog is dismissed and its reference dropped here.
        if (shareDialog != null) {
            shareDialog.dismiss();
            shareDialog = null;
        }
        View dialogView = LayoutInflater.from(this).inflate(LayoutIds.item_goods_group_share_layout, null, false);
        shareDialog = new AlertDialog.Builder(this).setView(dialogView).create();
        ImageView ivClose = dialogView.findViewById(ViewIds4.iv_close);
        TextView tvMsg = dialogView.findViewById(ViewIds4.tv_msg);
        LinearLayout llShopLimitTime = dialogView.findViewById(ViewIds4.ll_shop_limit_time);
        // The countdown views are bound only for an open group. After that, syncShareCountdown
        // copies each tick into this dialog, and the first call here fills it at once.
        if (detailBean.getGroup().getStatus() == 1) {
            shareBinding = ShareDialogBinding7.bind(dialogView);
            syncShareCountdown();
            // The dialog's day block follows the page's, which updateCountdown hides when the day
            // part is "00".
            if (binding.llDayLayout.getVisibility() == View.GONE) {
                shareBinding.tvMsgDayTip.setVisibility(View.GONE);
                shareBinding.llDayLayout.setVisibility(View.GONE);
            }
            llShopLimitTime.setVisibility(View.VISIBLE);
        } else {
            llShopLimitTime.setVisibility(View.GONE);
        }
        LinearLayout llWechat = dialogView.findViewById(ViewIds4.ll_share_wechat);
        LinearLayout llWechatCircle = dialogView.findViewById(ViewIds4.ll_share_wechat_circle);
        LinearLayout llQq = dialogView.findViewById(ViewIds4.ll_share_qq);
        LinearLayout llShareCopyLink = dialogView.findViewById(ViewIds4.ll_share_copy_link);
        DiscussionAvatarView ivGroup = dialogView.findViewById(ViewIds4.iv_group);
        TextView tvEllipsis = dialogView.findViewById(ViewIds4.tv_ellipsis);
        ImageView ivGroupDefault = dialogView.findViewById(ViewIds4.iv_group_default);

        // show() must run before the window is sized below. A failure is only logged, so the code
        // after it still runs.
        try {
            shareDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
        Window window = shareDialog.getWindow();
        // Integer division then multiplication rounds the screen width down to a multiple of
        // three. For example, 1081 becomes 1080, and 1080 stays 1080.
        window.setLayout(ScreenUtil.getScreenWidth(this) / 3 * 3, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (detailBean.getGroup().getPortrait().size() > 0) {
            binding.llPortrait.setVisibility(View.VISIBLE);
            shareAvatars.clear();
            // Same avatar split as fillGroup, except that with more than two portraits the
            // trailing image view keeps its layout default instead of loading the last portrait.
            if (detailBean.getGroup().getPortrait().size() > 2) {
                shareAvatars.add(detailBean.getGroup().getPortrait().get(0));
                shareAvatars.add(detailBean.getGroup().getPortrait().get(1));
                tvEllipsis.setVisibility(View.VISIBLE);
                ivGroupDefault.setVisibility(View.VISIBLE);
                ivGroup.setAvatars(shareAvatars, true);
                ivGroup.setMaxCount(2);

            } else if (detailBean.getGroup().getPortrait().size() == 2) {
                shareAvatars.add(detailBean.getGroup().getPortrait().get(0));
                tvEllipsis.setVisibility(View.INVISIBLE);
                ivGroupDefault.setVisibility(View.VISIBLE);

                GlideEngine.loadGroupAvatarImage(this, detailBean.getGroup().getPortrait().get(1), ivGroupDefault);
                ivGroup.setAvatars(shareAvatars, true);
                ivGroup.setMaxCount(1);
            }
        } else {
            binding.llPortrait.setVisibility(View.GONE);
        }


        // The listeners are attached after the dialog is shown, so they all act on the shareDialog
        // field assigned at the top.
        tvMsg.setText(detailBean.getGroup().getMsg());
        //点击关闭
        ivClose.setOnClickListener(this::onShareDialogCloseClick);
//        分享到微信
        llWechat.setOnClickListener(this::onShareWechatClick);
//        分享到朋友圈
        llWechatCircle.setOnClickListener(this::onShareWechatCircleClick);
//        分享到qq
        llQq.setOnClickListener(this::onShareQqClick);
//        复制链接
        llShareCopyLink.setOnClickListener(this::onCopyLinkClick);

    }

    /**
     * Zero delay means the first message arrives right away, so remainSeconds drops by one almost
     * as soon as the countdown starts. For example, 100 shows 99 within the first second.
     */
    private void startCountdownTimer() {
        if (timer == null) {
            timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    handler.sendEmptyMessage(0);
                }
            }, 0, 1000);
        }
    }

    /**
     * Cancelling and clearing the field lets a later fillGroup, after the refresh, start a fresh
     * timer.
     */
    private void stopCountdownTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * A negative value stops any running timer and leaves the digits untouched. Otherwise the
     * digits are reset to "--" and then drawn at once from the new value.
     */
    private void initCountdown(int endTime) {
        if (endTime < 0) {
            stopCountdownTimer();
            return;
        }
        remainSeconds = endTime;
        binding.tvDayDecade.setText("--");
        binding.tvHourDecade.setText("--");
        binding.tvMinuteDecade.setText("--");
        binding.tvSecondDecade.setText("--");
        updateCountdown();
    }

    /**
     * A value above 1 is split by CommonUtils.getLookTime into four strings. Indexes 0 to 3 feed
     * the day, hour, minute and second views.
     */
    private void updateCountdown() {
        if (remainSeconds > 1) {
            String[] s = CommonUtils.getLookTime(remainSeconds, false, true);
            if ("00".equals(s[0])) {
                binding.llDayLayout.setVisibility(View.GONE);
                binding.tvMsgDayTip.setVisibility(View.GONE);
            } else {
                binding.llDayLayout.setVisibility(View.VISIBLE);
                binding.tvDayDecade.setText(s[0]);
                binding.tvMsgDayTip.setVisibility(View.VISIBLE);
            }
            binding.tvHourDecade.setText(s[1]);
            binding.tvMinuteDecade.setText(s[2]);
            binding.tvSecondDecade.setText(s[3]);

        } else {
            binding.tvDayDecade.setText("00");
            binding.tvHourDecade.setText("00");
            binding.tvMinuteDecade.setText("00");
            binding.tvSecondDecade.setText("00");
            // Reaching 1 or less ends the countdown: the digits read 00, the detail is fetched
            // again without the submit toast, the open dialog closes and the timer stops. For
            // example, from 2 one tick gives 1 and ends it.
            requestGroupDetail(false);
            if (shareDialog != null) {
                if (shareDialog.isShowing()) {
                    shareDialog.dismiss();
                }
            }

            stopCountdownTimer();

        }
    }

    //关闭分享弹窗
    public final void onShareDialogCloseClick(View view) {
        // Dismisses without clearing the field, so shareBinding stays bound to this dialog's views
        // until showShareDialog replaces it.
        shareDialog.dismiss();
    }

    //分享到微信好友
    public final void onShareWechatClick(View view) {
        // Session scene sends to a single WeChat chat. The timeline handler below uses the moments
        // scene instead.
        shareToWeChat(SendMessageToWX.Req.WXSceneSession);
    }

    //分享到朋友圈
    public final void onShareWechatCircleClick(View view) {
        shareToWeChat(SendMessageToWX.Req.WXSceneTimeline);
    }

    //分享到QQ
    public final void onShareQqClick(View view) {
        shareToQq();
    }

    //复制链接
    public final void onCopyLinkClick(View view) {
        // The system clipboard service name is looked up as a string, and the share URL from the
        // loaded detail is placed on it as plain text.
        ClipboardManager clipboardManager = (ClipboardManager) getSystemService("clipboard");
        clipboardManager.setPrimaryClip(ClipData.newPlainText("text", detailBean.getShare_data().getShare_url()));
        ToastUtils.show("复制成功");
    }

    /**
     * 分享到微信
     *
     * @param flag 分享到微信好友  0     朋友圈  1
     */
    public final void shareToWeChat(int flag) {
        // Title, description and URL all come from the response's share data, so this needs a
        // completed fetch.
        CommonUtils.shareWeiUrl(this, detailBean.getShare_data().getShare_title(),
                detailBean.getShare_data().getShare_desc(), detailBean.getShare_data().getShare_url(), "", flag);
    }

    /**
     * 分享到qq
     */
    public final void shareToQq() {
        // Without QQ installed, only a toast is shown. Otherwise a default-type share bundle is
        // built and the result goes to qqListener.
        if (!tencent.isQQInstalled(this)) {
            ToastUtils.show("请安装QQ后再分享吧~");
        } else {
            Bundle bundle = new Bundle();
            bundle.putInt("req_type", QQShare.SHARE_TO_QQ_TYPE_DEFAULT);
            bundle.putString("title", detailBean.getShare_data().getShare_title());
            bundle.putString("summary", detailBean.getShare_data().getShare_desc());
            bundle.putString("targetUrl", detailBean.getShare_data().getShare_url());
            tencent.shareToQQ(this, bundle, qqListener);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The Tencent SDK gets its share result through this callback. Without it, qqListener
        // would not receive completion.
        Tencent.onActivityResultData(requestCode, resultCode, data, qqListener);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stopping the timer here means no more messages reach the Handler once the activity is
        // gone.
        stopCountdownTimer();
    }

    /**
     * Null until a status-1 share dialog is built. After that it points at the most recent one.
     */
    public ShareDialogBinding7 shareBinding;

    /**
     * Copies the displayed text rather than recomputing it, so the dialog always matches the
     * page's "--", "00" or live digits.
     */
    public final void syncShareCountdown() {
        if (shareBinding == null) {
            return;
        }
        shareBinding.tvDayDecade.setText(binding.tvDayDecade.getText().toString());
        shareBinding.tvHourDecade.setText(binding.tvHourDecade.getText().toString());
        shareBinding.tvMinuteDecade.setText(binding.tvMinuteDecade.getText().toString());
        shareBinding.tvSecondDecade.setText(binding.tvSecondDecade.getText().toString());

    }
}
