/*
 * Shows a store's header (name, rating, logo, banner, follow state and tags), its category list,
 * and a share menu. initData must run first: it reads storeId from the arguments, wires the views,
 * starts the category and store-index requests and registers the share and follow listeners. The
 * store-index response is kept in storeIndex, and the menu, QR code, copy and share actions all
 * read it. Following is a loop: toggleAttention posts to the server and broadcasts on the
 * "attention_store" bus, the observer re-fetches shop info with loadStoreInfo(true), and
 * updateAttentionView redraws the button and shows the toast.
 */
package com.evdania.ddshop.view.fragment.store;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.bean.net.ResponseListBean;
import com.evdania.ddshop.bean.store.StoreCateBean;
import com.evdania.ddshop.bean.store.StoreIndexBean;
import com.evdania.ddshop.bean.store.StoreInfoBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.ActivityUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.GlobalRequest;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.activity.store.StoreDetailsActivity;
import com.evdania.ddshop.view.activity.store.StoreSearchActivity;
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
import java.util.Map;

import unnamed.BaseActivityFragment;
import unnamed.DrawableRes;
import unnamed.LayoutIds;
import unnamed.QrCodeUtils;
import unnamed.StoreCateAdapter;
import unnamed.StoreHeaderBinding;
import unnamed.StyleIds;
import unnamed.TitleMenuPopup;
import unnamed.ViewIds;

/**
 * 首页店铺下面的分类
 */
public class HomeStoreClassifyFragment extends BaseActivityFragment {

    /**
     * Set in initData by casting the base binding; every view access goes through it, so no method
     * here may run before initData.
     */
    public StoreHeaderBinding classifyBinding;

    /**
     * Read from the "storeId" argument that newInstance stores; sent as seller_id or id in every
     * request and passed to the activities this fragment opens.
     */
    public String storeId;
    public StoreCateAdapter adapter;

    /**
     * Stays null until the store-index request succeeds; the menu listener, QR code, copy and
     * share paths each check it before reading share data.
     */
    public StoreIndexBean storeIndex;

    /**
     * Created once in initData; shareToQQ uses it to check for QQ and to share, and
     * onActivityResult hands results back to qqListener, whose callbacks are all empty.
     */
    public Tencent tencent;
    public IUiListener qqListener;

    /**
     * Does not change the button itself; the new follow state reaches the view only through the
     * bus event and the loadStoreInfo re-fetch it triggers.
     */
    private void toggleAttention()
    {
        Map<String, String> params = new HashMap<>();
        params.put("seller_id", storeId);

        OkUtil.postHeaderRequest("https://api.mall.example/api/app/v3/collect/shop/attentionOrCancelShop", this, params, new DialogCallback<BaseMessageBean>(getContext()){
            @Override
            public void onSuccess(Response<BaseMessageBean> response)
            {
                // Any observer of this key reacts, including this fragment's own observer
                // registered in initData.
                LiveEventBus.get("attention_store").post(storeId);
            }
        });
    }

    /**
     * isCollect "1" means followed; any other value, including null, shows the unfollowed style.
     * The toast is shown only when isShowToast is true, so the first load passes false and the
     * refresh after a toggle passes true.
     */
    public final void updateAttentionView(String sign, String focusCount, String is_ziying, String isCollect, boolean isShowToast)
    {
        // With focusCount "25" the label reads "25人关注"; with null or "" only the suffix "人关注" is
        // shown.
        classifyBinding.tvAttentionCount.setText((!TextUtils.isEmpty(focusCount) ? (focusCount + "人关注") : "人关注"));
        if ("1".equals(isCollect))
        {
            classifyBinding.tvAttention.setText("已关注");
            classifyBinding.ivAttentionIcon.setVisibility(View.GONE);
            classifyBinding.layoutAttention.setBackgroundResource(DrawableRes.shape_corner_white_12);
            if (isShowToast)
            {
                ToastUtils.show("关注成功!");
            }
        } else
        {
            classifyBinding.tvAttention.setText("关注");
            classifyBinding.ivAttentionIcon.setVisibility(View.VISIBLE);
            classifyBinding.layoutAttention.setBackgroundResource(DrawableRes.shape_corner_f71111_fa5f5f_12);
            if (isShowToast)
            {
                ToastUtils.show("取消关注成功!");
            }
        }
        // An empty or null sign hides both tag views and skips the is_ziying check.
        if (TextUtils.isEmpty(sign))
        {
            classifyBinding.tvType1.setVisibility(View.GONE);
            classifyBinding.tvType2.setVisibility(View.GONE);
            return;
        }
        // is_ziying "1" puts the sign in tvType1; any other value puts it in tvType2, so only one
        // tag is visible at a time.
        if ("1".equals(is_ziying))
        {
            classifyBinding.tvType1.setVisibility(View.VISIBLE);
            classifyBinding.tvType2.setVisibility(View.GONE);
            classifyBinding.tvType1.setText(sign);
        } else
        {
            classifyBinding.tvType1.setVisibility(View.GONE);
            classifyBinding.tvType2.setVisibility(View.VISIBLE);
            classifyBinding.tvType2.setText(sign);

        }
    }

    /**
     * Appends the returned categories to the adapter's list without clearing it. A null data list
     * leaves the adapter as it is.
     */
    public final void loadCategories()
    {
        HashMap<String, String> param = new HashMap<>();
        param.put("seller_id", storeId);
        OkUtil.postHeaderRequest("https://api.mall.example/api/app/v3/shop/catlist", this, param, new JsonCallback<ResponseListBean<StoreCateBean>>(){
            @Override
            public void onSuccess(Response<ResponseListBean<StoreCateBean>> response)
            {
                if (response.body().getData() != null)
                {
                    adapter.getData().addAll(response.body().getData());
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Loads the header data and keeps it in storeIndex; the content layout stays hidden until a
     * response with shop info arrives.
     */
    private void loadStoreIndex()
    {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", storeId);

        OkUtil.postHeaderRequest("https://api.mall.example/api/app/v3/shop/index", this, params, new DialogCallback<ResponseBean<StoreIndexBean>>(getActivity()){

            @Override
            public void onError(Response<ResponseBean<StoreIndexBean>> response)
            {
                try
                {
                    // If the exception is not a MyException, or its error bean is null, the cast
                    // or call throws and the catch falls back to the default error handling.
                    MyException exceptionMy = (MyException) response.getException();
                    //4001 时不弹出通用的错误提示
                    if (exceptionMy.getErrorBean().getCode() == 4001)
                    {
                        return;
                    }
                    super.onError(response);
                } catch (Exception e)
                {
                    super.onError(response);
                }
            }

            @Override
            public void onSuccess(Response<ResponseBean<StoreIndexBean>> response)
            {
                // Assigned before the null checks, so a response with no data also resets
                // storeIndex to null.
                storeIndex = response.body().getData();

                // Returning here leaves flLayoutContent hidden.
                if (storeIndex == null || storeIndex.getShop_info() == null)
                {
                    return;
                }
                classifyBinding.srbStar.setRating(storeIndex.getShop_info().getRank());
                classifyBinding.tvStoreName.setText(TextUtils.isEmpty(storeIndex.getShop_info().getShop_name()) ? "" : storeIndex.getShop_info().getShop_name());
                GlideEngine.loadUrlImage(HomeStoreClassifyFragment.this.getContext(), storeIndex.getShop_info().getWap_signboard(), classifyBinding.ivBg);
                GlideEngine.loadUrlImage(HomeStoreClassifyFragment.this.getContext(), storeIndex.getShop_info().getShop_logo(), classifyBinding.ivStoreIcon);
                String focus;
                // Empty follow and self-run flags fall back to "0", which updateAttentionView
                // treats as unfollowed and as the tvType2 case.
                if (TextUtils.isEmpty(storeIndex.getShop_info().getCollect_shop()))
                {
                    focus = "0";
                } else
                {
                    focus = storeIndex.getShop_info().getCollect_shop();
                }
                String ziYing;
                if (TextUtils.isEmpty(storeIndex.getShop_info().getIs_ziying()))
                {
                    ziYing = "0";
                } else
                {
                    ziYing = storeIndex.getShop_info().getIs_ziying();
                }
                // Passes false so the first load does not toast "关注成功!" or "取消关注成功!".
                updateAttentionView(storeIndex.getShop_info().getSign(), storeIndex.getShop_info().getFocus_count(), ziYing, focus, false);
                // The header becomes visible only after the shop info has been drawn.
                classifyBinding.flLayoutContent.setVisibility(View.VISIBLE);
            }
        });

    }

    @Override
    public int getLayoutId()
    {
        return LayoutIds.fragment_home_store_calssify;
    }

    @Override
    public void initData()
    {
        classifyBinding = (StoreHeaderBinding) binding;

        classifyBinding.flLayoutContent.setVisibility(View.GONE);

        // Makes the top bar the status-bar height plus 50dp, and pads its top by the status-bar
        // height so its contents sit below the status bar. For example, a 72px status bar and
        // 150px from dip2px give a 222px bar with 72px of top padding.
        ViewGroup.LayoutParams params = classifyBinding.layoutTop.getLayoutParams();
        params.height = ScreenUtil.getStatusBarHeight(getContext()) + ScreenUtil.dip2px(getContext(), 50);
        classifyBinding.layoutTop.setLayoutParams(params);
        classifyBinding.layoutTop.setPadding(0, ScreenUtil.getStatusBarHeight(getContext()), 0, 0);

        classifyBinding.flLayoutContent.setVisibility(View.GONE);

        // Must be read before any request or adapter below, since they all use storeId.
        storeId = getArguments().getString("storeId");

        classifyBinding.llStoreName.setOnClickListener(this::openStoreDetails);

        // The request is asynchronous; its callback runs after this method has finished and the
        // adapter on the next lines exists.
        loadCategories();

        adapter = new StoreCateAdapter(new ArrayList<>(), storeId);

        classifyBinding.rvCate.setLayoutManager(new LinearLayoutManager(getContext()));
        classifyBinding.rvCate.setAdapter(adapter);

        loadStoreIndex();

        classifyBinding.ivBack.setOnClickListener(this::onBackClick);
        classifyBinding.layoutSearch.setOnClickListener(this::openSearch);
        classifyBinding.layoutAllGoods.setOnClickListener(this::openSearchAll);
        classifyBinding.layoutAttention.setOnClickListener(this::onAttentionClick);

        classifyBinding.ivMore.setOnClickListener(this::showMoreMenu);

        // The QQ SDK instance is created per fragment; shareToQQ and onActivityResult depend on it
        // being non-null.
        tencent = Tencent.createInstance("YOUR_QQ_APP_ID", getContext());
        qqListener = new IUiListener() {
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
            public void onWarning(int i) {}
        };

        // Bound to this fragment's lifecycle. The event's id is ignored, so any "attention_store"
        // post re-fetches this store's follow state.
        LiveEventBus.get("attention_store", String.class).observe(this, this::refreshAttention);

    }

    private void openStoreDetails(View view)
    {
        // Each navigation passes the same "storeId" extra; openSearchAll adds type "all".
        ActivityUtil.create(getActivity()).go(StoreDetailsActivity.class).put("storeId", storeId).start();
    }

    private void onBackClick(View view) {
        // callback is the host set in onAttach.
        callback.onBackRequested();
    }

    private void openSearch(View view) {
        ActivityUtil.create(getActivity()).go(StoreSearchActivity.class).put("storeId", storeId).start();
    }

    private void openSearchAll(View view) {
        ActivityUtil.create(getActivity()).go(StoreSearchActivity.class).put("storeId", storeId).put("type", "all").start();
    }

    private void onAttentionClick(View view)
    {
        toggleAttention();
    }

    private void showMoreMenu(View view) {
        TitleMenuPopup titleMenuPopup = new TitleMenuPopup(getActivity(), true);
        // The popup is anchored to the content layout, and the listener holds this fragment so it
        // can open the share sheet.
        titleMenuPopup.show(classifyBinding.flLayoutContent, new MenuItemListener(this));

    }

    //关注状态变化, 刷新关注
    private void refreshAttention(String id) {
        // Passes true so the refreshed state comes with a success toast.
        loadStoreInfo(true);
    }

    /**
     * 店铺更多菜单选择
     */
    public static class MenuItemListener implements TitleMenuPopup.OnMenuSelectListener {

        private final HomeStoreClassifyFragment fragment;

        public MenuItemListener(HomeStoreClassifyFragment fragment)
        {
            this.fragment = fragment;
        }

        @Override
        public void onSelect(int position) {

            // Every menu position opens the share sheet, but only once store index data has
            // loaded.
            if (fragment.storeIndex == null)
            {
                return;
            }
            fragment.showShareDialog();
        }
    }

    private void showShareDialog()
    {
        // Each button press records the share with GlobalRequest first; the WeChat, Moments, QQ
        // and more actions then close the sheet, and copy leaves it open.
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(getContext(), StyleIds.dialog_bottom_full);
        View rootView = LayoutInflater.from(getContext()).inflate(LayoutIds.dialog_share_common_layout, null);
        rootView.findViewById(ViewIds.text_cancel).setOnClickListener(view -> {
            bottomSheetDialog.dismiss();
        });
        rootView.findViewById(ViewIds.text_wx).setOnClickListener(view -> {
            // 微信
            shareToWx(bottomSheetDialog, view);
        });
        rootView.findViewById(ViewIds.text_pyq).setOnClickListener(view -> {
            shareToMoments(bottomSheetDialog, view);
        });
        rootView.findViewById(ViewIds.text_qq).setOnClickListener(view -> {
            shareToQq(bottomSheetDialog, view);
        });
        rootView.findViewById(ViewIds.text_copy).setOnClickListener(view -> {
            copyLink(view);
        });
        rootView.findViewById(ViewIds.text_more).setOnClickListener(view -> {
            shareMore(bottomSheetDialog, view);
        });

        // The QR code is drawn only when there is a non-empty share URL; otherwise the layout's
        // image stays as it is.
        if (storeIndex != null && storeIndex.getShare_data() != null && !TextUtils.isEmpty(storeIndex.getShare_data().getShare_url()))
        {
            ImageFilterView imageFilterView = rootView.findViewById(ViewIds.iv_share_image_xcode1);
            imageFilterView.setImageBitmap(QrCodeUtils.createQrCode(storeIndex.getShare_data().getShare_url()));
        }

        bottomSheetDialog.setContentView(rootView);
        bottomSheetDialog.show();
    }

    /**
     * The share is recorded even when there is no share data to copy.
     */
    public final void copyLink(View view) {
        //访问商品分享接口
        GlobalRequest.postShareGoodsOrStore(getContext(), storeId, "1");
        // Copies only when share data is present.
        if (storeIndex == null || storeIndex.getShare_data() == null)
        {
            return;
        }
        CommonUtils.copyClipboard(getContext(), storeIndex.getShare_data().getShare_url());
    }

    /**
     * WXSceneSession sends to a WeChat chat; shareToMoments uses WXSceneTimeline for Moments. The
     * sheet closes whether or not the share ran.
     */
    public final void shareToWx(BottomSheetDialog bottomSheetDialog, View view) {
        GlobalRequest.postShareGoodsOrStore(getContext(), storeId, "1");

        shareToWeChat(SendMessageToWX.Req.WXSceneSession);

        bottomSheetDialog.dismiss();
    }

    private void shareToMoments(BottomSheetDialog bottomSheetDialog, View view) {
        GlobalRequest.postShareGoodsOrStore(getContext(), storeId, "1");

        shareToWeChat(SendMessageToWX.Req.WXSceneTimeline);

        bottomSheetDialog.dismiss();
    }

    /**
     * shareToQQ may return early with a toast or silently, but the sheet is dismissed either way.
     */
    private void shareToQq(BottomSheetDialog bottomSheetDialog, View view) {
        GlobalRequest.postShareGoodsOrStore(getContext(), storeId, "1");

        shareToQQ();

        bottomSheetDialog.dismiss();
    }

    private void shareMore(BottomSheetDialog bottomSheetDialog, View view) {

        GlobalRequest.postShareGoodsOrStore(getContext(), storeId, "1");

        // Uses the system share sheet with the URL as plain text; with no URL nothing is shared,
        // but the sheet still closes.
        if (storeIndex != null && storeIndex.getShare_data() != null && !TextUtils.isEmpty(storeIndex.getShare_data().getShare_url())) {
            //系统分享链接
            CommonUtils.shareText(getActivity(), storeIndex.getShare_data().getShare_url());
        }
        bottomSheetDialog.dismiss();
    }

    /**
     * QQ分享
     */
    private void shareToQQ()
    {
        // The install check runs before the data check, so a missing QQ app always gives the
        // toast, even when no store data has loaded.
        if (!tencent.isQQInstalled(getActivity()))
        {
            ToastUtils.show("请安装QQ后再分享吧~");
            return;
        }
        if (storeIndex == null || storeIndex.getShare_data() == null)
        {
            return;
        }
        // Builds the default QQ share: title, summary and the URL to open on tap, all from
        // storeIndex share data.
        Bundle params = new Bundle();
        params.putInt("req_type", QQShare.SHARE_TO_QQ_TYPE_DEFAULT);
        //标题
        params.putString("title", storeIndex.getShare_data().getShare_title());
        //简介
        params.putString("summary", storeIndex.getShare_data().getShare_desc());
        //点击跳转URL
        params.putString("targetUrl", storeIndex.getShare_data().getShare_url());
        tencent.shareToQQ(getActivity(), params, qqListener);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result to the QQ SDK so qqListener gets the share outcome.
        Tencent.onActivityResultData(requestCode, resultCode, data, qqListener);

    }

    /**
     * 微信分享
     *
     * @param shareType 类型 0微信 1朋友圈
     */
    private void shareToWeChat(int shareType) {
        // Without share data nothing is sent; the empty string is passed as the image argument.
        if (storeIndex == null || storeIndex.getShare_data() == null)
        {
            return;
        }
        CommonUtils.shareWeiUrl(getActivity(),
                storeIndex.getShare_data().getShare_title(),
                storeIndex.getShare_data().getShare_desc(),
                storeIndex.getShare_data().getShare_url(), "", shareType);
    }

    /**
     * The way to build this fragment: initData reads "storeId" from these arguments and fails if
     * they are missing.
     */
    public static HomeStoreClassifyFragment newInstance(String storeId) {

        HomeStoreClassifyFragment fragment = new HomeStoreClassifyFragment();
        Bundle args = new Bundle();
        args.putString("storeId", storeId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 点击监听
     */
    public BackRequestListener callback;

    /**
     * The host activity must implement this; the back icon calls it instead of finishing anything
     * itself.
     */
    public interface BackRequestListener {
        void onBackRequested();
    }

    /**
     * @param context 保证是实现了BackRequestListener
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host context does not implement
        // BackRequestListener.
        callback = (BackRequestListener) context;
    }

    /**
     * Fetches the current follow state and counts, sending the stored mobile (default "") and
     * token with the store id, then redraws through updateAttentionView.
     */
    public final void loadStoreInfo(boolean isShowToast)
    {
        HashMap<String, String> param = new HashMap<>();
        param.put("id", storeId);
        String mobile = PreferencesManger.getValue("mobile", "");
        param.put("mobile", mobile);
        param.put("token", PreferencesManger.getToken());

        OkUtil.postHeaderRequest("https://api.mall.example/api/app/v3/shop/show", this, param, new JsonCallback<ResponseBean<StoreInfoBean>>(){
            @Override
            public void onSuccess(Response<ResponseBean<StoreInfoBean>> response)
            {
                // A null data object leaves the view unchanged and shows no toast.
                StoreInfoBean data = response.body().getData();
                if (data != null) {
                    String isCollect;
                    // The same "0" fallbacks as the store-index path; this response names the
                    // fields follow and focus_counts.
                    if (TextUtils.isEmpty(data.getFollow()))
                    {
                        isCollect = "0";
                    } else
                    {
                        isCollect = data.getFollow();
                    }
                    String ziYing;
                    if (TextUtils.isEmpty(data.getIs_ziying()))
                    {
                        ziYing = "0";
                    } else
                    {
                        ziYing = data.getIs_ziying();
                    }
                    updateAttentionView(data.getSign(), data.getFocus_counts(), ziYing, isCollect, isShowToast);
                }
            }
        });




    }



}
