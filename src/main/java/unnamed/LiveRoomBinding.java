/*
 * Holds every view of the live room layout as a final, non-null field. The constructor sets them
 * once after passing the binding component, root and local field count to ViewDataBinding. The
 * fields and the constructor parameters both run in alphabetical order by name. Any code that
 * calls the constructor must pass the views in exactly that order, and each view must exist in the
 * layout to honor @NonNull.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** Binding base of LiveRoomBindingImpl: one field per view the layout names. */
public abstract class LiveRoomBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.RelativeLayout afterPrepareRl;

    /**
     * XBanner is a library view that cycles images.
     */
    @NonNull
    public final com.app.abby.xbanner.XBanner banner1;

    @NonNull
    public final android.widget.RelativeLayout chatRl;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clClickLikes;

    @NonNull
    public final android.widget.ImageView commentShowIv;

    /**
     * danmucontainerview and danmucontainerviewSvg are two separate DanmuContainerView instances
     * of the same type. Code must pick the right one by field, since they are not interchangeable
     * views.
     */
    @NonNull
    public final xdanmuku.DanmuContainerView danmucontainerview;

    @NonNull
    public final xdanmuku.DanmuContainerView danmucontainerviewSvg;

    @NonNull
    public final android.widget.LinearLayout flCurrentGoods;

    @NonNull
    public final android.widget.LinearLayout floatWindowLl;

    @NonNull
    public final android.widget.FrameLayout goodsFl;

    @NonNull
    public final android.widget.ImageView goodsIv;

    @NonNull
    public final com.example.shapelibrary.widget.ShapeTextView goodsNumTv;

    /**
     * CircularImage comes from the vhalllib module, like noticeRoomTextMsg below.
     */
    @NonNull
    public final com.example.vhalllib.view.CircularImage headIconIv;

    @NonNull
    public final android.widget.ImageView ivCurrentGoodsImage;

    @NonNull
    public final android.widget.ImageView ivGifWelfare;

    @NonNull
    public final android.widget.ImageView ivGoToBuyCoupon;

    @NonNull
    public final android.widget.ImageView ivLeaveMessage;

    @NonNull
    public final android.widget.ImageView ivPortraitBg;

    @NonNull
    public final android.widget.ImageView ivPortraitTop;

    @NonNull
    public final android.widget.ImageView ivSuperWelfareBigImg1;

    @NonNull
    public final android.widget.ImageView ivSuperWelfareBigImg2;

    @NonNull
    public final android.widget.ImageView ivSuperWelfareLittleImg;

    @NonNull
    public final android.widget.ImageView ivZbjs;

    /**
     * KsgLikeView is a library view that draws like animations, kept separate from likeIv and
     * likeNumTv.
     */
    @NonNull
    public final likeview.like.KsgLikeView ksgLikeView;

    @NonNull
    public final android.widget.ImageView likeIv;

    @NonNull
    public final android.widget.TextView likeNumTv;

    @NonNull
    public final android.widget.FrameLayout likeRootView;

    @NonNull
    public final android.widget.LinearLayout llBottomView;

    @NonNull
    public final android.widget.LinearLayout llCurrentStartBuy;

    @NonNull
    public final android.widget.LinearLayout llResumeShowIcons;

    @NonNull
    public final android.widget.LinearLayout llRightBanner;

    @NonNull
    public final android.widget.LinearLayout llTopRoomMsg;

    @NonNull
    public final com.example.vhalllib.widget.EnterRoomTextView noticeRoomTextMsg;

    @NonNull
    public final android.widget.ProgressBar pbLoading;

    /**
     * recyclerText and recyclerviewLeaderBoard are two distinct RecyclerViews, each needing its
     * own adapter.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerText;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerviewLeaderBoard;

    @NonNull
    public final android.widget.RelativeLayout rlCurrentGoods;

    @NonNull
    public final android.widget.FrameLayout rlCurrentToDetails;

    @NonNull
    public final android.widget.RelativeLayout rlNoBody;

    @NonNull
    public final android.widget.RelativeLayout rlSuperWelfareBigImg;

    @NonNull
    public final android.widget.RelativeLayout rlWelfareRedPacket;

    @NonNull
    public final android.widget.TextView roomIdTv;

    @NonNull
    public final android.widget.TextView roomNameTv;

    /**
     * rootView is the layout view with this id, stored apart from getRoot() from ViewDataBinding.
     * Code should not assume the two are the same object.
     */
    @NonNull
    public final android.widget.RelativeLayout rootView;

    @NonNull
    public final com.example.shapelibrary.widget.ShapeLinearLayout sllSuperWelfareData;

    @NonNull
    public final android.widget.RelativeLayout superWelfareTimerRl;

    @NonNull
    public final android.widget.TextView superWelfareTimerTv;

    /**
     * SVGAImageView is the library view that plays SVGA animations.
     */
    @NonNull
    public final com.opensource.svgaplayer.SVGAImageView svgaView;

    @NonNull
    public final android.widget.TextView textLiveNum;

    /**
     * TXCloudVideoView is the Tencent SDK view that renders video.
     */
    @NonNull
    public final com.tencent.rtmp.ui.TXCloudVideoView trtcTcCloudViewMain;

    @NonNull
    public final android.widget.TextView tvCurrentGoodsInfo;

    @NonNull
    public final com.example.shapelibrary.widget.ShapeTextView tvCurrentGoodsName;

    @NonNull
    public final android.widget.TextView tvLeftCount;

    @NonNull
    public final com.example.shapelibrary.widget.ShapeTextView tvNoBody;

    @NonNull
    public final android.widget.TextView tvStoreFollow;

    @NonNull
    public final android.widget.TextView tvSuperWelfareTitle;

    @NonNull
    public final android.widget.TextView tvVideoFloatWindowTips;

    @NonNull
    public final com.example.shapelibrary.widget.ShapeTextView tvWelfareRedPacket;

    /**
     * Typed as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final android.view.View viewEmptyAttentionView;

    @NonNull
    public final android.view.View viewMessageEmptyWeight;

    @NonNull
    public final android.widget.LinearLayout viewMessageWeight;

    @NonNull
    public final android.widget.RelativeLayout welfareTimerRl;

    @NonNull
    public final android.widget.TextView welfareTimerTv;

    /**
     * Each parameter is stored in the field of the same name. A caller that swaps two parameters
     * of the same type, such as two TextViews, compiles without error but gets the wrong views, so
     * the order must follow the layout's ids exactly.
     */
    public LiveRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.RelativeLayout afterPrepareRl,
            com.app.abby.xbanner.XBanner banner1,
            android.widget.RelativeLayout chatRl,
            androidx.constraintlayout.widget.ConstraintLayout clClickLikes,
            android.widget.ImageView commentShowIv,
            xdanmuku.DanmuContainerView danmucontainerview,
            xdanmuku.DanmuContainerView danmucontainerviewSvg,
            android.widget.LinearLayout flCurrentGoods,
            android.widget.LinearLayout floatWindowLl,
            android.widget.FrameLayout goodsFl,
            android.widget.ImageView goodsIv,
            com.example.shapelibrary.widget.ShapeTextView goodsNumTv,
            com.example.vhalllib.view.CircularImage headIconIv,
            android.widget.ImageView ivCurrentGoodsImage,
            android.widget.ImageView ivGifWelfare,
            android.widget.ImageView ivGoToBuyCoupon,
            android.widget.ImageView ivLeaveMessage,
            android.widget.ImageView ivPortraitBg,
            android.widget.ImageView ivPortraitTop,
            android.widget.ImageView ivSuperWelfareBigImg1,
            android.widget.ImageView ivSuperWelfareBigImg2,
            android.widget.ImageView ivSuperWelfareLittleImg,
            android.widget.ImageView ivZbjs,
            likeview.like.KsgLikeView ksgLikeView,
            android.widget.ImageView likeIv,
            android.widget.TextView likeNumTv,
            android.widget.FrameLayout likeRootView,
            android.widget.LinearLayout llBottomView,
            android.widget.LinearLayout llCurrentStartBuy,
            android.widget.LinearLayout llResumeShowIcons,
            android.widget.LinearLayout llRightBanner,
            android.widget.LinearLayout llTopRoomMsg,
            com.example.vhalllib.widget.EnterRoomTextView noticeRoomTextMsg,
            android.widget.ProgressBar pbLoading,
            androidx.recyclerview.widget.RecyclerView recyclerText,
            androidx.recyclerview.widget.RecyclerView recyclerviewLeaderBoard,
            android.widget.RelativeLayout rlCurrentGoods,
            android.widget.FrameLayout rlCurrentToDetails,
            android.widget.RelativeLayout rlNoBody,
            android.widget.RelativeLayout rlSuperWelfareBigImg,
            android.widget.RelativeLayout rlWelfareRedPacket,
            android.widget.TextView roomIdTv,
            android.widget.TextView roomNameTv,
            android.widget.RelativeLayout rootView,
            com.example.shapelibrary.widget.ShapeLinearLayout sllSuperWelfareData,
            android.widget.RelativeLayout superWelfareTimerRl,
            android.widget.TextView superWelfareTimerTv,
            com.opensource.svgaplayer.SVGAImageView svgaView,
            android.widget.TextView textLiveNum,
            com.tencent.rtmp.ui.TXCloudVideoView trtcTcCloudViewMain,
            android.widget.TextView tvCurrentGoodsInfo,
            com.example.shapelibrary.widget.ShapeTextView tvCurrentGoodsName,
            android.widget.TextView tvLeftCount,
            com.example.shapelibrary.widget.ShapeTextView tvNoBody,
            android.widget.TextView tvStoreFollow,
            android.widget.TextView tvSuperWelfareTitle,
            android.widget.TextView tvVideoFloatWindowTips,
            com.example.shapelibrary.widget.ShapeTextView tvWelfareRedPacket,
            android.view.View viewEmptyAttentionView,
            android.view.View viewMessageEmptyWeight,
            android.widget.LinearLayout viewMessageWeight,
            android.widget.RelativeLayout welfareTimerRl,
            android.widget.TextView welfareTimerTv) {
        // The superclass must be initialized first. Java requires super() to be the first
        // statement, and only after it can the final fields be assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.afterPrepareRl = afterPrepareRl;
        this.banner1 = banner1;
        this.chatRl = chatRl;
        this.clClickLikes = clClickLikes;
        this.commentShowIv = commentShowIv;
        this.danmucontainerview = danmucontainerview;
        this.danmucontainerviewSvg = danmucontainerviewSvg;
        this.flCurrentGoods = flCurrentGoods;
        this.floatWindowLl = floatWindowLl;
        this.goodsFl = goodsFl;
        this.goodsIv = goodsIv;
        this.goodsNumTv = goodsNumTv;
        this.headIconIv = headIconIv;
        this.ivCurrentGoodsImage = ivCurrentGoodsImage;
        this.ivGifWelfare = ivGifWelfare;
        this.ivGoToBuyCoupon = ivGoToBuyCoupon;
        this.ivLeaveMessage = ivLeaveMessage;
        this.ivPortraitBg = ivPortraitBg;
        this.ivPortraitTop = ivPortraitTop;
        this.ivSuperWelfareBigImg1 = ivSuperWelfareBigImg1;
        this.ivSuperWelfareBigImg2 = ivSuperWelfareBigImg2;
        this.ivSuperWelfareLittleImg = ivSuperWelfareLittleImg;
        this.ivZbjs = ivZbjs;
        this.ksgLikeView = ksgLikeView;
        this.likeIv = likeIv;
        this.likeNumTv = likeNumTv;
        this.likeRootView = likeRootView;
        this.llBottomView = llBottomView;
        this.llCurrentStartBuy = llCurrentStartBuy;
        this.llResumeShowIcons = llResumeShowIcons;
        this.llRightBanner = llRightBanner;
        this.llTopRoomMsg = llTopRoomMsg;
        this.noticeRoomTextMsg = noticeRoomTextMsg;
        this.pbLoading = pbLoading;
        this.recyclerText = recyclerText;
        this.recyclerviewLeaderBoard = recyclerviewLeaderBoard;
        this.rlCurrentGoods = rlCurrentGoods;
        this.rlCurrentToDetails = rlCurrentToDetails;
        this.rlNoBody = rlNoBody;
        this.rlSuperWelfareBigImg = rlSuperWelfareBigImg;
        this.rlWelfareRedPacket = rlWelfareRedPacket;
        this.roomIdTv = roomIdTv;
        this.roomNameTv = roomNameTv;
        this.rootView = rootView;
        this.sllSuperWelfareData = sllSuperWelfareData;
        this.superWelfareTimerRl = superWelfareTimerRl;
        this.superWelfareTimerTv = superWelfareTimerTv;
        this.svgaView = svgaView;
        this.textLiveNum = textLiveNum;
        this.trtcTcCloudViewMain = trtcTcCloudViewMain;
        this.tvCurrentGoodsInfo = tvCurrentGoodsInfo;
        this.tvCurrentGoodsName = tvCurrentGoodsName;
        this.tvLeftCount = tvLeftCount;
        this.tvNoBody = tvNoBody;
        this.tvStoreFollow = tvStoreFollow;
        this.tvSuperWelfareTitle = tvSuperWelfareTitle;
        this.tvVideoFloatWindowTips = tvVideoFloatWindowTips;
        this.tvWelfareRedPacket = tvWelfareRedPacket;
        this.viewEmptyAttentionView = viewEmptyAttentionView;
        this.viewMessageEmptyWeight = viewMessageEmptyWeight;
        this.viewMessageWeight = viewMessageWeight;
        this.welfareTimerRl = welfareTimerRl;
        this.welfareTimerTv = welfareTimerTv;
    }
}
