/*
 * Shows a store's home screen. initData reads the store id and options from the fragment
 * arguments, wires the header clicks and requests the store index. That reply fills the header
 * (name, banner, logo, rating and follow state), builds three pager tabs when the nav list has
 * exactly three entries, reveals the content and optionally shows a hot-list badge. Following goes
 * through a request that posts the store id on an event bus channel; the observer then reloads
 * store info and refreshes the header with a toast. Sharing starts from a popup menu whose
 * ShareCallback opens a bottom sheet, and every share action reads the share data from the last
 * store index reply.
 */
package com.evdania.ddshop.view.fragment.store;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.bean.store.StoreIndexBean;
import com.evdania.ddshop.bean.store.StoreIndexInfoBean;
import com.evdania.ddshop.bean.store.StoreInfoBean;
import com.evdania.ddshop.bean.store.StoreNavBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.ActivityUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.GlobalRequest;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.util.VolcanoUtils;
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
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import unnamed.BaseActivityFragment;
import unnamed.BoldTitleView;
import unnamed.Dimens;
import unnamed.DrawableIds2;
import unnamed.LayoutIds;
import unnamed.QrCodeUtils;
import unnamed.StoreHomeBinding;
import unnamed.StyleIds;
import unnamed.TitleMenuPopup;
import unnamed.TitledFragmentPagerAdapter;
import unnamed.ViewIds4;

public class HomeStoreFragment extends BaseActivityFragment {
    /**
     * Event bus channel: toggleAttention posts the store id on it after a successful request, and
     * initData observes it to reload store info.
     */
    public static final String ACT_STORE_ATTENTION = "attention_store";
    private static final String EXTRA_ACT = "act";
    private static final String EXTRA_IS_ADD = "isAdd";
    private static final String EXTRA_INTEGRAL = "integral";
    private static final String EXTRA_POSITION = "position";
    private static final String EXTRA_STORE_ID = "storeId";
    private static final String TENCENT_APP_ID = "YOUR_QQ_APP_ID";
    /**
     * This channel carries both the back-to-top request posted by onBackTopClick and the two tag
     * values below, which onSelectorVisibilityChanged compares against.
     */
    private static final String EVENT_SCROLL_TO_TOP = "scroll_to_top";
    private static final String SELECTOR_FRAGMENT_TAG_GONE = "FragmentHomeStoreSelectorShowGone";
    private static final String SELECTOR_FRAGMENT_TAG_VISIBLE = "FragmentHomeStoreSelectorShowVisible";

    /**
     * Holds the three tab fragments built by setupTabs, in the same index order as titles; titles
     * also drives the navigator's tab count.
     */
    public List fragments = new ArrayList();
    public List titles = new ArrayList();
    public TitledFragmentPagerAdapter pagerAdapter;
    public String storeId;
    /**
     * Data from the last successful store index reply; it is null until then, so every share path
     * checks it before use.
     */
    public StoreIndexBean storeIndex;
    public StoreInfoBean storeInfo;
    public Tencent tencent;
    public IUiListener shareListener;
    /**
     * isAdd chooses which points toast is shown after the store index loads ("0" or "1"), and
     * integral is the amount shown in it; both come from the arguments.
     */
    public String isAdd;
    public String integral;
    public String act = "";
    /**
     * Initial tab index, taken from the arguments and applied only after setupTabs has built the
     * pager.
     */
    public int position = 0;
    public StoreHomeBinding storeBinding;
    /**
     * Assigned in onAttach from the host context; the back button delegates to it.
     */
    public BackListener backListener;

    public interface BackListener {
        void onBackRequested();
    }

    /**
     * Packs every value into the arguments bundle under the same keys that initData reads back, so
     * the values survive fragment re-creation.
     */
    public static HomeStoreFragment newInstance(int position, String storeId, String act, String isAdd, String integral) {
        HomeStoreFragment fragment = new HomeStoreFragment();
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_STORE_ID, storeId);
        bundle.putString(EXTRA_IS_ADD, isAdd);
        bundle.putString(EXTRA_INTEGRAL, integral);
        bundle.putString(EXTRA_ACT, act);
        bundle.putInt(EXTRA_POSITION, position);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.fragment_home_store;
    }

    @Override
    public void initData() {
        storeBinding = (StoreHomeBinding) this.binding;
        // Content stays hidden until a non-null store index reply arrives, and the success
        // callback makes it visible.
        storeBinding.flLayoutContent.setVisibility(View.GONE);
        // Top padding equal to the status bar height keeps the header content below the status
        // bar.
        storeBinding.llContentLayout.setPadding(0, ScreenUtil.getStatusBarHeight(getContext()), 0, 0);
        storeId = getArguments().getString(EXTRA_STORE_ID);
        act = getArguments().getString(EXTRA_ACT);
        isAdd = getArguments().getString(EXTRA_IS_ADD);
        integral = getArguments().getString(EXTRA_INTEGRAL);
        if (getArguments() != null) {
            // Falls back to the first tab when no position was passed.
            position = getArguments().getInt(EXTRA_POSITION, 0);
        }
        // Clearing the outline provider removes the app bar's elevation shadow, while the
        // collapsing layout casts its outline from its bounds.
        storeBinding.homeAppbarLayout.setOutlineProvider(null);
        storeBinding.coolLayout.setOutlineProvider(ViewOutlineProvider.BOUNDS);

        storeBinding.llStoreName.setOnClickListener(this::openStoreDetails);
        // The request runs asynchronously, so the listeners registered below are in place before
        // the reply updates the views.
        loadStoreIndex();
        storeBinding.ivBack.setOnClickListener(this::onBackClick);
        storeBinding.sllHeaderSearch.setOnClickListener(this::openSearch);
        storeBinding.layoutAttention.setOnClickListener(this::onAttentionClick);
        // The observation is bound to this fragment's lifecycle; each post, including one made by
        // this fragment's own toggle, triggers loadStoreInfo(true).
        LiveEventBus.get(ACT_STORE_ATTENTION, String.class).observe(this, this::onAttentionChanged);
        storeBinding.ivShare.setOnClickListener(this::onShareClick);

        // The same instance is used by shareStoreToQq and by onActivityResult to route the share
        // result.
        tencent = Tencent.createInstance(TENCENT_APP_ID, getContext());
        // All callbacks ignore the outcome; the listener exists because shareToQQ and
        // onActivityResultData both require one.
        shareListener = new IUiListener() {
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

        LiveEventBus.get(EVENT_SCROLL_TO_TOP).observe(this, this::onSelectorVisibilityChanged);
        storeBinding.imageBackTop.setOnClickListener(this::onBackTopClick);
    }

    /**
     * Sends only the seller id, so the server decides whether to follow or unfollow. On success
     * the store id is broadcast instead of the UI being updated here; the observer reloads store
     * info, which carries the new follow flag.
     */
    private void toggleAttention() {
        Map<String, String> map = new HashMap<>();
        map.put("seller_id", storeId);
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/collect/shop/attentionOrCancelShop", this, map, new DialogCallback<BaseMessageBean>(getContext()) {
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                LiveEventBus.get(ACT_STORE_ATTENTION).post(storeId);
            }
        });
    }

    /**
     * Sends the store id together with the mobile number and token stored in preferences, then
     * passes the reply's sign, follower count, flag and follow state to updateHeader. showToast is
     * true only on the attention-change path.
     */
    private void loadStoreInfo(final boolean showToast) {
        HashMap<String, String> headerTreeMap = new HashMap<>();
         headerTreeMap.put("id", storeId);
        String mobileTemp = PreferencesManger.getValue("mobile", "");
        String token = PreferencesManger.getToken();
        headerTreeMap.put("mobile", mobileTemp);
        headerTreeMap.put("token", token);
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/shop/show", this, headerTreeMap, new JsonCallback<ResponseBean<StoreInfoBean>>() {
            public void onSuccess(Response<ResponseBean<StoreInfoBean>> response) {
                storeInfo = response.body().getData();
                if (storeInfo != null) {
                    // An empty or missing follow value counts as "0", so the header shows the
                    // not-followed state.
                    String attention = TextUtils.isEmpty(storeInfo.getFollow()) ? "0" : storeInfo.getFollow();
                    String topFlag = !TextUtils.isEmpty(storeInfo.getIs_ziying()) ? storeInfo.getIs_ziying() : "0";
                    updateHeader(storeInfo.getSign(), storeInfo.getFocus_counts(), topFlag, attention, showToast);
                }
            }
        });
    }

    /**
     * The posted id is not read; the fragment always reloads its own storeId.
     */
    private void onAttentionChanged(String storeId) {
        loadStoreInfo(true);
    }

    private void onAttentionClick(View view) {
        toggleAttention();
    }

    private void openStoreDetails(View view) {
        // Passes the same store id extra to the details screen.
        ActivityUtil.create(getActivity())
                .go(StoreDetailsActivity.class)
                .put(EXTRA_STORE_ID, storeId)
                .start();
    }

    private void onBackClick(View view) {
        backListener.onBackRequested();
    }

    private void openSearch(View view) {
        ActivityUtil.create(getActivity())
                .go(StoreSearchActivity.class)
                .put(EXTRA_STORE_ID, storeId)
                .start();
    }

    private void onShareClick(View view) {
        TitleMenuPopup titleMenuPopup = new TitleMenuPopup(getActivity(), true);
        // The popup is anchored to the content layout; ShareCallback opens the share dialog only
        // for menu index 6 once the store index has loaded.
        titleMenuPopup.show(storeBinding.flLayoutContent, new ShareCallback(this));
    }

    /**
     * When the app bar is collapsed, resets the behavior offset to 0 and expands the bar with
     * animation; an already expanded bar is left alone. Either way it then posts on the scroll
     * channel so that observers can scroll their content, and this fragment's own observer ignores
     * that value because it matches neither tag.
     */
    private void onBackTopClick(View view) {
        AppBarLayout appBarLayout = storeBinding.homeAppbarLayout;
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams();
        CoordinatorLayout.Behavior behavior = layoutParams.getBehavior();
        if (behavior instanceof AppBarLayout.Behavior) {
            AppBarLayout.Behavior appBarLayoutBehavior = (AppBarLayout.Behavior) behavior;
            int topAndBottomOffset = appBarLayoutBehavior.getTopAndBottomOffset();
            if (topAndBottomOffset != 0) {
                appBarLayoutBehavior.setTopAndBottomOffset(0);
                appBarLayout.setExpanded(true, true);
            }
        }
        LiveEventBus.get(EVENT_SCROLL_TO_TOP).post("FragmentHomeStoreSelector");
    }

    /**
     * Reports the share and copies the link when share data exists. Unlike the other share
     * actions, this one leaves the dialog open.
     */
    public final void copyShareLink(View view) {
        GlobalRequest.postShareGoodsOrStore(getContext(), storeId, "1");
        if (storeIndex != null && storeIndex.getShare_data() != null) {
            CommonUtils.copyClipboard(getContext(), storeIndex.getShare_data().getShare_url());
        }
        VolcanoUtils.appLogScoreAcquisitionEvent("", "分享店铺");
    }

    /**
     * Opens the system text share only for a non-empty URL, but dismisses the dialog in every
     * case.
     */
    public final void shareMore(BottomSheetDialog dialog, View v) {
        GlobalRequest.postShareGoodsOrStore(getContext(), storeId, "1");
        if (storeIndex != null && storeIndex.getShare_data() != null && !TextUtils.isEmpty(storeIndex.getShare_data().getShare_url())) {
            CommonUtils.shareText(getActivity(), storeIndex.getShare_data().getShare_url());
        }
        dialog.dismiss();
    }

    /**
     * Any other value, including the one posted by onBackTopClick, leaves the back-to-top button
     * as it is.
     */
    public final void onSelectorVisibilityChanged(Object data) {
        if (SELECTOR_FRAGMENT_TAG_GONE.equals(data)) {
            storeBinding.imageBackTop.setVisibility(View.GONE);
        } else if (SELECTOR_FRAGMENT_TAG_VISIBLE.equals(data)) {
            storeBinding.imageBackTop.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sends the store id and act, then builds the screen from the reply. The header is filled with
     * showToast false so that the first load shows no follow toast.
     */
    private void loadStoreIndex() {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", storeId);
        map.put("act", act);
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/shop/index", this, map, new DialogCallback<ResponseBean<StoreIndexBean>>(getActivity()) {
            @Override
            public void onError(Response<ResponseBean<StoreIndexBean>> response) {
                try {
                    // error code 4001 is not reported to the user
                    if (((MyException) response.getException()).getErrorBean().getCode() != 4001) {
                        super.onError(response);
                    }
                } catch (Exception e) {
                    super.onError(response);
                }
            }

            @Override
            public void onSuccess(Response<ResponseBean<StoreIndexBean>> response) {
                storeIndex = response.body().getData();
                if (storeIndex != null && storeIndex.getShop_info() != null) {
                    storeBinding.srbStar.setRating(storeIndex.getShop_info().getRank());
                }
                if (storeIndex != null) {
                    // A points toast appears only when integral is non-empty: isAdd "0" and "1"
                    // select different messages, and any other value shows nothing.
                    if (!TextUtils.isEmpty(integral)) {
                        if ("0".equals(isAdd)) {
                            ToastUtils.show(String.format("恭喜您获得%s积分", integral));
                        } else if ("1".equals(isAdd)) {
                            ToastUtils.show(String.format("已赠送%s积分", integral));
                        }
                    }

                    StoreIndexInfoBean storeInfo = storeIndex.getShop_info();
                    // Defaults used when shop_info is absent; storeName still reaches the tab
                    // fragments as an empty string.
                    String storeName = "";
                    String follow = "0";
                    if (storeInfo != null) {
                        storeBinding.tvStoreName.setText(TextUtils.isEmpty(storeIndex.getShop_info().getShop_name()) ? "" : storeIndex.getShop_info().getShop_name());
                        GlideEngine.loadUrlImage(HomeStoreFragment.this.getContext(), storeIndex.getShop_info().getWap_signboard(), storeBinding.ivBg);
                        storeName = TextUtils.isEmpty(storeIndex.getShop_info().getShop_name()) ? "" : storeIndex.getShop_info().getShop_name();
                        GlideEngine.loadUrlImage(HomeStoreFragment.this.getContext(), storeIndex.getShop_info().getShop_logo(), storeBinding.ivStoreIcon);
                        // This path reads collect_shop and focus_count, whereas loadStoreInfo
                        // reads follow and focus_counts from its own response type.
                        follow = TextUtils.isEmpty(storeIndex.getShop_info().getCollect_shop()) ? "0" : storeIndex.getShop_info().getCollect_shop();
                        String topFlag = !TextUtils.isEmpty(storeIndex.getShop_info().getIs_ziying())
                                ? storeIndex.getShop_info().getIs_ziying() : "0";
                        updateHeader(storeIndex.getShop_info().getSign(), storeIndex.getShop_info().getFocus_count(), topFlag, follow, false);
                    }
                    // Tabs are built only for exactly three nav entries, because setupTabs always
                    // creates three fixed fragments matched to titles by index; with any other
                    // count the pager gets no adapter.
                    if (storeIndex.getNav() != null && storeIndex.getNav().size() == 3) {
                        titles.clear();
                        titles.add(storeIndex.getNav().get(0).getName());
                        titles.add(storeIndex.getNav().get(1).getName());
                        titles.add(storeIndex.getNav().get(2).getName());
                        setupTabs(storeName);
                    }

                    // Shown for any non-null reply, even when no tabs were built.
                    storeBinding.flLayoutContent.setVisibility(View.VISIBLE);
                    if (storeIndex.getHot_heat() != null && storeIndex.getHot_heat().isIs_show()) {
                        storeBinding.hotListRl.setVisibility(View.VISIBLE);
                        // A top value of 5, for example, is shown as "TOP5".
                        storeBinding.hotListTv.setText(String.format("TOP%s", storeIndex.getHot_heat().getTop()));
                        storeBinding.hotListRl.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Reads the hot-list URL from storeIndex when the click happens,
                                // not when the listener was set.
                                NavigateUtils.navigate(HomeStoreFragment.this.getContext(), storeIndex.getHot_heat().getH5_url());
                            }
                        });
                    } else {
                        storeBinding.hotListRl.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    private void onMomentsShareClick(BottomSheetDialog dialog, View v) {

        GlobalRequest.postShareGoodsOrStore(getContext(), storeId, "1");
        // Moments uses the timeline scene; onWeChatShareClick uses the session scene, and
        // otherwise the two paths are the same.
        shareStoreToWeChat(SendMessageToWX.Req.WXSceneTimeline);
        dialog.dismiss();
    }

    private void onQqShareClick(BottomSheetDialog dialog, View v) {

        // Reports the share before the install and data checks inside shareStoreToQq, so the
        // report is sent even if nothing is shared.
        GlobalRequest.postShareGoodsOrStore(getContext(), storeId, "1");
        shareStoreToQq();
        dialog.dismiss();
    }

    private void onWeChatShareClick(BottomSheetDialog dialog, View v) {

        GlobalRequest.postShareGoodsOrStore(getContext(), storeId, "1");
        shareStoreToWeChat(SendMessageToWX.Req.WXSceneSession);
        dialog.dismiss();
    }

    /**
     * Sets the follower-count text, then the follow button state, then the sign label. A follow
     * flag of "1" shows the followed label on a white background with the icon hidden; any other
     * value shows the follow label with the icon and the other background. The toast, when
     * requested, matches the resulting state.
     */
    private void updateHeader(String tvType1, String resultText, String topFlag, String attentionFlag, boolean showToast) {

        // The fixed suffix is still shown on its own when the count is empty.
        storeBinding.tvAttentionCount.setText(!TextUtils.isEmpty(resultText) ? resultText + "人关注" : "人关注");

        if ("1".equals(attentionFlag)) {
            storeBinding.tvAttention.setText("已关注");
            storeBinding.ivAttentionIcon.setVisibility(View.GONE);

            storeBinding.layoutAttention.setBackgroundResource(DrawableIds2.shape_corner_white_12);
            if (showToast) {
                ToastUtils.show("关注成功!");
            }
        } else {
            storeBinding.tvAttention.setText("关注");
            storeBinding.ivAttentionIcon.setVisibility(View.VISIBLE);
            storeBinding.layoutAttention.setBackgroundResource(DrawableIds2.shape_corner_f71111_fa5f5f_12);
            if (showToast) {
                ToastUtils.show("取消关注成功!");
            }
        }

        // An empty sign hides both type labels, and the return skips the flag check.
        if (TextUtils.isEmpty(tvType1)) {
            storeBinding.tvType1.setVisibility(View.GONE);
            storeBinding.tvType2.setVisibility(View.GONE);
            return;
        }

        // Exactly one label shows the sign: tvType1 when topFlag is "1", tvType2 otherwise.
        if (!"1".equals(topFlag)) {
            storeBinding.tvType1.setVisibility(View.GONE);
            storeBinding.tvType2.setVisibility(View.VISIBLE);
            storeBinding.tvType2.setText(tvType1);
        } else {
            storeBinding.tvType1.setVisibility(View.VISIBLE);
            storeBinding.tvType2.setVisibility(View.GONE);
            storeBinding.tvType1.setText(tvType1);
        }
    }

    /**
     * Fragment order (selector, all goods, new goods) must match titles at indices 0–2. The
     * adapter uses the child fragment manager, so the pages are owned by this fragment.
     */
    private void setupTabs(String storeName) {
        fragments.clear();
        fragments.add(HomeStoreSelectorFragment.newInstance(storeId));
        fragments.add(HomeStoreAllGoodsFragment.newInstance(storeId, storeName));
        fragments.add(HomeStoreNewGoodsFragment.newInstance(storeId, storeName));

        pagerAdapter = new TitledFragmentPagerAdapter(getChildFragmentManager(), fragments, titles);
        storeBinding.viewPager.setAdapter(pagerAdapter);

        CommonNavigator navigator = new CommonNavigator(getActivity());
        navigator.setScrollPivotX(0.25f);
        // Adjust mode spreads the titles across the full navigator width instead of letting them
        // scroll.
        navigator.setAdjustMode(true);
        navigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                BoldTitleView titleView = new BoldTitleView(context);
                titleView.setText(TextUtils.isEmpty((CharSequence) titles.get(index)) ? "" : (CharSequence) titles.get(index));
                titleView.setNormalColor(Color.parseColor("#ffffff"));
                titleView.setSelectedColor(Color.parseColor("#ffffff"));
                titleView.setPadding(0, 0, 0, ScreenUtil.dip2px(HomeStoreFragment.this.getContext(), 2.0f));
                titleView.setTextSize(ScreenUtil.px2sp(context, context.getResources().getDimension(Dimens.sp_17)));
                // A title tap only moves the pager; ViewPagerHelper then syncs the indicator back.
                titleView.setOnClickListener((View view) -> selectTab(index, view));
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setLineWidth(UIUtil.dip2px(context, 24));
                indicator.setLineHeight(UIUtil.dip2px(context, 3));
                indicator.setColors(Color.parseColor("#ffffff"));
                return indicator;
            }

            private void selectTab(int index, View view) {
                storeBinding.viewPager.setCurrentItem(index);
            }
        });
        storeBinding.tabLayout.setNavigator(navigator);
        // Forwards pager scroll and selection events to the tab indicator so that both stay in
        // step.
        ViewPagerHelper.bind(storeBinding.tabLayout, storeBinding.viewPager);

        // For example, a position of 1 from the arguments opens on the all-goods tab.
        storeBinding.viewPager.setCurrentItem(position);
    }

    /**
     * Returns silently when no share data has loaded; the scene constant selects chat or timeline.
     */
    private void shareStoreToWeChat(int wxSceneType) {
        if (storeIndex == null || storeIndex.getShare_data() == null) {
            return;
        }
        VolcanoUtils.appLogScoreAcquisitionEvent("", "分享店铺");
        CommonUtils.shareWeiUrl(getActivity(), storeIndex.getShare_data().getShare_title(), storeIndex.getShare_data().getShare_desc(), storeIndex.getShare_data().getShare_url(), "", wxSceneType);
    }

    private void shareStoreToQq() {
        // The install check comes first, so a missing app shows its toast even before the store
        // index has loaded.
        if (!tencent.isQQInstalled(getActivity())) {
            ToastUtils.show("请安装QQ后再分享吧~");
            return;
        }
        if (storeIndex == null || storeIndex.getShare_data() == null) {
            return;
        }
        VolcanoUtils.appLogScoreAcquisitionEvent("", "分享店铺");
        final Bundle params = new Bundle();
        // These keys are read by the share SDK to build a default link share with title, summary
        // and target URL.
        params.putInt("req_type", QQShare.SHARE_TO_QQ_TYPE_DEFAULT);
        params.putString("title", storeIndex.getShare_data().getShare_title());
        params.putString("summary", storeIndex.getShare_data().getShare_desc());
        params.putString("targetUrl", storeIndex.getShare_data().getShare_url());
        tencent.shareToQQ(getActivity(), params, shareListener);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the activity result so that the SDK can deliver the share outcome to
        // shareListener.
        Tencent.onActivityResultData(requestCode, resultCode, data, shareListener);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement BackListener; otherwise this cast throws
        // ClassCastException when the fragment attaches.
        this.backListener = (BackListener) context;
    }

    /**
     * Static accessors let ShareCallback read the loaded index and open the private share dialog.
     */
    public static StoreIndexBean getStoreIndex(HomeStoreFragment fragment) {
        return fragment.storeIndex;
    }

    public static void openShareDialog(HomeStoreFragment fragment) {
        fragment.showShareDialog();
    }

    /**
     * Builds a full-width bottom sheet with one handler per share target. The QR code of the share
     * URL is drawn only when that URL is non-empty; otherwise the image view keeps its layout
     * default.
     */
    private void showShareDialog() {
        final BottomSheetDialog dialog = new BottomSheetDialog(getContext(), StyleIds.dialog_bottom_full);
        View view = LayoutInflater.from(getContext()).inflate(LayoutIds.dialog_share_common_layout, null);
        view.findViewById(ViewIds4.text_cancel).setOnClickListener(v -> dialog.dismiss());
        view.findViewById(ViewIds4.text_wx).setOnClickListener(v -> this.onWeChatShareClick(dialog, v));
        view.findViewById(ViewIds4.text_pyq).setOnClickListener(v -> this.onMomentsShareClick(dialog, v));
        view.findViewById(ViewIds4.text_qq).setOnClickListener(v -> this.onQqShareClick(dialog, v));
        view.findViewById(ViewIds4.text_copy).setOnClickListener(v -> this.copyShareLink(v));
        view.findViewById(ViewIds4.text_more).setOnClickListener(v -> this.shareMore(dialog, v));
        if (storeIndex != null && storeIndex.getShare_data() != null && !TextUtils.isEmpty(storeIndex.getShare_data().getShare_url())) {
            ImageFilterView imageFilterView = (ImageFilterView) view.findViewById(ViewIds4.iv_share_image_xcode1);
            imageFilterView.setImageBitmap(QrCodeUtils.createQrCode(storeIndex.getShare_data().getShare_url()));
        }
        dialog.setContentView(view);
        dialog.show();
    }
}
