package com.evdania.ddshop.viewer.view;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.bean.net.ResponseListBean;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.service.LiveService;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.evdania.ddshop.viewer.dialog.ViewerBuyCouponDialog;
import com.evdania.ddshop.viewer.dialog.LiveBuyGoodsBottomDialogFragment;
import com.evdania.ddshop.viewer.dialog.ViewerGoodsDialog;
import com.evdania.ddshop.viewer.dialog.ViewerLeaveMessageDialog;
import com.example.vhalllib.bean.LvCouponViewerBean;
import com.example.vhalllib.bean.LvGoodsBean;
import com.example.vhalllib.bean.LvLiveGiftBean;
import com.example.vhalllib.bean.LvLiveViewerBean;
import com.example.vhalllib.bean.LvRedPacketBean;
import com.example.vhalllib.bean.LvTextMsgBean;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.CommentDialog;
import unnamed.DialogBinding;
import unnamed.GiftPagerAdapter4;
import unnamed.LayoutIds;
import unnamed.LiveRoomBinding;
import unnamed.PlayVideoMenuDialog;
import unnamed.RedPackManager;
import unnamed.TextMsgAdapter;
import unnamed.ViewIds;

/**
 * The viewer's live room: the stream (through LiveService's player), the room's data, chat, likes,
 * goods, coupons, red packets and the leave-a-message form. Started with extra "alias".
 */
public class PlayVideoActivity extends BaseBindingActivity {

    /** Menu choices of PlayVideoMenuDialog: 0 clears the screen, 1 shares. */
    public interface IndexListener {
        void onPositionChanged(int position);
    }

    private static final String ROOM_URL = "https://api.liveshop.example/api/app/v3/live/";

    public LiveRoomBinding roomBinding;
    public String alias = "";
    public LvLiveViewerBean viewerBean;
    public TextMsgAdapter msgAdapter;
    public List<LvRedPacketBean> redPackets;

    @Override
    public int getLayoutId() {
        return LayoutIds.play_video_layout;
    }

    @Override
    public void initIntentData() {
        roomBinding = (LiveRoomBinding) binding;
        alias = getIntentParam("alias");
        if (alias == null) {
            alias = "";
        }
    }

    /**
     * ll_resume_show_icons brings back what the menu's 清屏 hid; float_window_ll leaves the room for the small window.
     * The room shows its stream itself, so a small window that was playing goes.
     */
    private void initMenuAndSmallWindow() {
        roomBinding.llResumeShowIcons.setOnClickListener(v -> showScreenViews(true));
        roomBinding.floatWindowLl.setOnClickListener(v -> finish());
        unnamed.FloatViewManager.Companion.managerFor(this).removeView();
    }

    /** The 更多 button's menu (PlayVideoMenuDialog): 清屏 clears the screen, 分享 opens the share sheet of the room's link. */
    public void showVideoMoreMenu(View view) {
        new PlayVideoMenuDialog.Builder().setActivity(this).setCallback(position -> {
            if (position == 0) {
                showScreenViews(false);
            } else if (viewerBean != null) {
                shareLink(viewerBean.getTitle(), viewerBean.getDesc(), viewerBean.getShare_url());
            }
        }).build().show(getSupportFragmentManager());
    }

    /** 清屏 hides the room's overlays and icons and shows ll_resume_show_icons alone; its tap shows them again. */
    private void showScreenViews(boolean show) {
        for (View view : new View[]{roomBinding.llTopRoomMsg, roomBinding.roomIdTv, roomBinding.llRightBanner, roomBinding.chatRl,
                roomBinding.llBottomView, roomBinding.clClickLikes, roomBinding.danmucontainerview, roomBinding.danmucontainerviewSvg}) {
            view.setVisibility(show ? View.VISIBLE : View.GONE);
        }
        roomBinding.llResumeShowIcons.setVisibility(show ? View.GONE : View.VISIBLE);
    }

    /** Leaving the room while a stream plays keeps it playing in LiveService's small window, whose tap opens its room again. */
    @Override
    public void finish() {
        LiveService service = LiveService.getInstance(this);
        if (service != null && service.player != null && service.player.isPlaying()) {
            service.setupRenderView();
        }
        super.finish();
    }

    @Override
    public void initView() {
        initMenuAndSmallWindow();
        msgAdapter = new TextMsgAdapter(new java.util.ArrayList(), url -> {
        });
        roomBinding.recyclerText.setLayoutManager(new LinearLayoutManager(this));
        roomBinding.recyclerText.setAdapter(msgAdapter);
        roomBinding.likeIv.setOnClickListener(v -> sendLike());
        roomBinding.commentShowIv.setOnClickListener(v -> showCommentDialog());
        roomBinding.goodsFl.setOnClickListener(v -> showGoods());
        roomBinding.ivGoToBuyCoupon.setOnClickListener(v -> showCoupons());
        roomBinding.ivLeaveMessage.setOnClickListener(v -> new ViewerLeaveMessageDialog.LeaveMessageDialogBuilder()
                .setActivity(this).setAlias(alias).setCancelable(true).build().show(getSupportFragmentManager(), "leave_message"));
        roomBinding.getRoot().findViewById(ViewIds.iv_gift).setOnClickListener(v -> showGifts());
        roomBinding.rlWelfareRedPacket.setOnClickListener(v -> {
            if (redPackets != null && !redPackets.isEmpty()) {
                RedPackManager.showDialog(true, this, redPackets.get(0), false);
            }
        });
        loadRoom();
    }

    private Map<String, String> aliasParams() {
        Map<String, String> params = new HashMap<>();
        params.put("alias", alias);
        return params;
    }

    public final void loadRoom() {
        OkUtil.getHeaderRequest(ROOM_URL + "room", this, aliasParams(), new JsonCallback<ResponseBean<LvLiveViewerBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<LvLiveViewerBean>> response) {
                if (response.body() == null || response.body().getData() == null) {
                    finish();
                    return;
                }
                viewerBean = response.body().getData();
                bindRoom(viewerBean);
                startPlayer(viewerBean);
            }
        });
        OkUtil.getHeaderRequest(ROOM_URL + "redPacks", this, aliasParams(), new JsonCallback<ResponseListBean<LvRedPacketBean>>() {
            @Override
            public void onSuccess(Response<ResponseListBean<LvRedPacketBean>> response) {
                redPackets = response.body() == null ? null : response.body().getData();
                boolean has = redPackets != null && !redPackets.isEmpty();
                roomBinding.rlWelfareRedPacket.setVisibility(has ? View.VISIBLE : View.GONE);
                if (has) {
                    roomBinding.tvWelfareRedPacket.setText(redPackets.get(0).getTitle());
                }
            }
        });
    }

    public void bindRoom(LvLiveViewerBean bean) {
        roomBinding.roomNameTv.setText(bean.getTitle());
        roomBinding.textLiveNum.setText(bean.getLive_user_number());
        roomBinding.likeNumTv.setText(bean.getHeart_num());
        roomBinding.roomIdTv.setText(bean.getAnchor_name());
        roomBinding.goodsNumTv.setText(String.valueOf(bean.getGoods_list() == null ? 0 : bean.getGoods_list().size()));
        roomBinding.rlNoBody.setVisibility("1".equals(bean.getLiving_status()) ? View.GONE : View.VISIBLE);
        msgAdapter.clearMessages();
        if (bean.getMessageHistoryList() != null) {
            for (LvTextMsgBean msg : bean.getMessageHistoryList()) {
                msgAdapter.addMessage(msg);
            }
        }
    }

    /** The stream plays through LiveService's player once the service is up. */
    private void startPlayer(LvLiveViewerBean bean) {
        if (!"1".equals(bean.getLiving_status()) || TextUtils.isEmpty(bean.getVideo_flv())) {
            return;
        }
        LiveService.start(this, status -> {
            LiveService started = LiveService.getInstance(this);
            if (started != null && !isFinishing()) {
                started.stopPlayIfDifferent(bean.getAlias());
                started.getPlayer().setPlayerView(roomBinding.trtcTcCloudViewMain);
                started.startPlay(bean, 1);
                roomBinding.floatWindowLl.setVisibility(View.VISIBLE);
            }
        });
    }

    public final void sendLike() {
        Map<String, String> params = aliasParams();
        params.put("number", "1");
        roomBinding.ksgLikeView.addFavor();
        OkUtil.postHeaderRequest(ROOM_URL + "like", this, params, new JsonCallback<ResponseBean<Map<String, String>>>() {
            @Override
            public void onSuccess(Response<ResponseBean<Map<String, String>>> response) {
                if (response.body() != null && response.body().getData() != null) {
                    roomBinding.likeNumTv.setText(response.body().getData().get("heart_num"));
                }
            }
        });
    }

    public final void showCommentDialog() {
        CommentDialog commentDialog = new CommentDialog(this);
        commentDialog.show();
        commentDialog.getSendButton().setOnClickListener(v -> {
            String text = commentDialog.getInput().getText().toString().trim();
            if (text.isEmpty()) {
                ToastUtils.show("请输入内容");
                return;
            }
            sendMessage(text);
            commentDialog.dismiss();
        });
    }

    public final void sendMessage(String text) {
        Map<String, String> params = aliasParams();
        params.put("content", text);
        OkUtil.postHeaderRequest(ROOM_URL + "sendMessage", this, params, new JsonCallback<ResponseBean<LvTextMsgBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<LvTextMsgBean>> response) {
                if (response.body() != null && response.body().getData() != null) {
                    msgAdapter.addMessage(response.body().getData());
                    roomBinding.recyclerText.scrollToPosition(msgAdapter.getItemCount() - 1);
                }
            }
        });
    }

    /** The room's coupons to receive or buy (ViewerBuyCouponDialog). */
    public final void showCoupons() {
        OkUtil.getHeaderRequest(ROOM_URL + "coupons", this, aliasParams(), new JsonCallback<ResponseListBean<LvCouponViewerBean>>() {
            @Override
            public void onSuccess(Response<ResponseListBean<LvCouponViewerBean>> response) {
                if (response.body() == null || response.body().getData() == null || response.body().getData().isEmpty()) {
                    ToastUtils.show("暂无优惠券");
                    return;
                }
                new ViewerBuyCouponDialog.Builder().setActivity(PlayVideoActivity.this).setId(alias)
                        .setCoupons(response.body().getData()).setCancelable(true).build()
                        .show(getSupportFragmentManager(), "coupons");
            }
        });
    }

    public final void showGoods() {
        if (viewerBean == null) {
            return;
        }
        // The dialog's goods rows are the list it calls coupons (its "goods" are the welfare rows).
        java.util.List<LvGoodsBean> goods = viewerBean.getGoods_list();
        new ViewerGoodsDialog.GoodsDialogBuilder().setActivity(this).setAlias(alias).setViewerBean(viewerBean)
                .setCoupons(goods).setItemClickListener((view, position, jumpType) -> {
                    if (jumpType == 1) {
                        LiveBuyGoodsBottomDialogFragment.newInstance(goods.get(position)).show(getSupportFragmentManager(), "buy_goods");
                    }
                }).setCancelable(true).build().show(getSupportFragmentManager(), "goods");
    }

    /** The gift panel: the room's gifts eight to a page (GiftPagerAdapter4); a tap sends that gift. */
    public final void showGifts() {
        if (viewerBean == null || viewerBean.getGift_list() == null) {
            return;
        }
        Dialog dialog = new Dialog(this);
        DialogBinding gifts = DataBindingUtil.inflate(getLayoutInflater(), LayoutIds.dialog_send_gifts, null, false);
        GiftPagerAdapter4 adapter = new GiftPagerAdapter4(this, viewerBean.getGift_list());
        adapter.setListener(gift -> sendGift(gift, dialog));
        gifts.viewPager.setAdapter(adapter);
        gifts.ivCloseDialog.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(gifts.getRoot());
        dialog.show();
    }

    public final void sendGift(LvLiveGiftBean gift, Dialog dialog) {
        Map<String, String> params = aliasParams();
        params.put("name", gift.getName());
        OkUtil.postHeaderRequest(ROOM_URL + "sendGift", this, params, new JsonCallback<ResponseBean<Object>>() {
            @Override
            public void onSuccess(Response<ResponseBean<Object>> response) {
                dialog.dismiss();
            }
        });
    }
}
