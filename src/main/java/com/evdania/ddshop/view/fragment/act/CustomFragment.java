/*
 * Shows a configurable activity page: it loads activity data for an act id, fills a RecyclerView
 * through CustomActAdapter, and keeps two label bars, a flow-layout picker and a top navigator
 * strip, in step with the scroll position. The act id comes from fragment arguments when an
 * activity hosts the fragment, or from the configured bottom-icon URL when it is a tab.
 * LiveEventBus events and onResume trigger reloads. loadActivityData resets the per-load flags,
 * rebuilds the list, inserts a synthetic header row, takes its labels from the first type-23 row
 * and rebuilds the navigator. Label taps and adapter clicks both go through scrollToActivity, and
 * syncTabOnScroll stops scroll-driven tab updates until the next scroll-state change.
 */
package com.evdania.ddshop.view.fragment.act;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.evdania.ddshop.app.MyApplication;
import com.evdania.ddshop.bean.ShareWechatMiniBean;
import com.evdania.ddshop.bean.customact.CustomActDataAll;
import com.evdania.ddshop.bean.customact.CustomActGameBean;
import com.evdania.ddshop.bean.customact.CustomActGoodsBean;
import com.evdania.ddshop.bean.customact.CustomActInfoBean;
import com.evdania.ddshop.bean.customact.CustomActStyleParamsBean;
import com.evdania.ddshop.bean.customact.CustomActivityInfoData;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.GlobalRequest;
import com.evdania.ddshop.util.MainIconUtils;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.util.TLog;
import com.evdania.ddshop.util.UserOperationUtils;
import com.evdania.ddshop.util.VolcanoUtils;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.activity.MainActivity;
import com.evdania.ddshop.util.ActivityUtil;
import com.evdania.ddshop.view.activity.mine.red_pack.RedPackActivity;
import com.evdania.ddshop.view.adapter.customAct.CustomActAdapter;
import com.evdania.ddshop.widget.flowlayout.FlowLayout;
import com.evdania.ddshop.widget.flowlayout.TagAdapter;
import com.evdania.ddshop.widget.flowlayout.TagFlowLayout;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.tencent.connect.share.QQShare;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import unnamed.BaseActivityFragment;
import unnamed.ColorIds2;
import unnamed.Dimens;
import unnamed.DensityUtils;
import unnamed.FilterPanelBinding;
import unnamed.GradientRoundView;
import unnamed.GridSpacingItemDecoration;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import unnamed.LayoutIds;
import unnamed.LoginManager;
import unnamed.MessageDialog;
import unnamed.QrCodeUtils;
import unnamed.RedPacketDialog;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.StyleIds;
import unnamed.TitleMenuPopup;
import unnamed.ViewIds4;

/**
 * 自定义活动页
 */
public class CustomFragment extends BaseActivityFragment {
    /**
     * View binding cast from the base class's binding in initData; every view lookup in this class
     * goes through it.
     */
    private FilterPanelBinding customBinding;
    private CustomActAdapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * List handed to CustomActAdapter at construction. Later code reads and changes the rows only
     * through adapter.getData().
     */
    private List<CustomActInfoBean> items = new ArrayList<>();
    private CustomActDataAll actData;
    /**
     * now_time values of entries that are still running. The set is rebuilt on each successful
     * load and passed to the adapter as pending refresh keys, and the HashSet drops duplicate
     * times.
     */
    private Set<String> nowTimes = new HashSet<>();
    /**
     * Sum of every dy since the view was created. It is not reset on reload and only drives the
     * back-to-top button.
     */
    private int scrollY = 0;// 累计滚动距离
    private boolean hasTopHeader;
    /**
     * Labels of the first type-23 row. The flow-layout adapter and the navigator both index into
     * this one list, so its positions must match the tab positions.
     */
    List<CustomActStyleParamsBean.LabelListBean> labels = new ArrayList<>();
    private List<SimplePagerTitleView> titleViews = new ArrayList<>(); // 标题视图列表
    private List<ViewTreeObserver.OnPreDrawListener> preDrawListeners = new ArrayList<>(); // 存储 OnPreDrawListener 的列表
    /**
     * Gates all scroll-driven label logic; it is true only when the last successful load found a
     * type-23 row.
     */
    private boolean hasLabelItem;
    /**
     * Adapter position of that type-23 row, counted after the synthetic header has been inserted.
     */
    private int labelItemIndex;
    /**
     * Index of the last selected label. It keeps its old value when an item id matches no label.
     */
    private int selectedLabelIndex;
    private Tencent tencent;
    private IUiListener qqListener;
    /**
     * Cleared before a programmatic scroll so that onScrolled does not overwrite the tab that was
     * just chosen. It is set back to true on the next scroll-state change.
     */
    private boolean syncTabOnScroll = true;
    private String actId; // 活动id
    private boolean fromActivity = false; // 是否是活动页面
    /**
     * Set when scrollToPosition had to scroll toward a target below the screen; the idle handler
     * then aligns that target a second time.
     */
    private boolean pendingScroll; // 是否正在等待滚动
    private int pendingScrollPosition; // 等待滚动的位置


    /**
     * Builds the layout manager once per fragment instance; initData attaches this same instance
     * to the RecyclerView.
     */
    public CustomFragment() {
        layoutManager = new LinearLayoutManager(getContext());
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.fragment_custom_act;
    }




    /**
     * Registers the retry handler and three LiveEventBus observers tied to this fragment's
     * lifecycle.
     */
    @Override
    public void initView() {
        // Retry restarts MainActivity as a fresh task that replaces the back stack, then posts
        // "home" on go_cart_event.
        customBinding.statusView.setOnRetryClickListener((v) -> {
            if (v.getId() == ViewIds4.empty_retry_view) {
                Intent intent = new Intent(getActivity(), MainActivity.class);
                // FLAG_ACTIVITY_CLEAR_TASK only takes effect together with FLAG_ACTIVITY_NEW_TASK,
                // so both flags are needed.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                LiveEventBus.get("go_cart_event").post("home");
            }
        });

        // Shows the certification dialog on the top activity and uses a default message when the
        // payload is empty.
        LiveEventBus.get("user_is_need_verify", String.class).observe(this, (s) -> {
            UserOperationUtils.showCertificationDialog(0, MyApplication.getTopActivity(), TextUtils.isEmpty(s.toString()) ? "很抱歉！购买的商品需要企业认证，您暂没有购买资格！" : s.toString(), false, false, true);
        });
        // 刷新所有页面
        LiveEventBus.get("refresh_activies", String.class).observe(this, (s) -> {
            // "immediately" loads right away. Any other payload waits 2 seconds on the back
            // button's handler, then re-posts "immediately" to every observer of the event and
            // calls reloadData here.
            if ("immediately".equals(s.toString().toString())){
                loadActivityData();
            }else {
                // 延迟2秒
                customBinding.ivBack.postDelayed(()->{
                    LiveEventBus.get("refresh_activies").post("immediately");
                    reloadData();
                },2000);
            }

        });
        // 刷新底部的Tab页
        LiveEventBus.get("refresh_tab_content", String.class).observe(this, (s) -> {
            // For "activity", reads the act query parameter from the bottom label item whose alias
            // is "activity". A non-empty, different value replaces actId; for example, url
            // "...?act=12" with actId "7" gives actId "12". Every branch then reloads.
            if(s.equals("activity")) {
                String activity = Uri.parse(MainIconUtils.labelBean.getItems().get(MainIconUtils.aliasToIndex("activity")).getUrl()).getQueryParameter("act");

                if (TextUtils.isEmpty(activity) || activity.equals(actId)){
                    reloadData();
                }else {
                    actId = activity;
                    reloadData();
                }
            }
        });


    }

    @Override
    public void initData() {
        // Every later use of customBinding depends on this cast, so it must stay the first step.
        customBinding = (FilterPanelBinding) binding;

        // Without arguments fromActivity stays false and the page behaves as a tab.
        if(getArguments() != null) {
            fromActivity = getArguments().getBoolean("fromActivity");
        }

        // Hosted by an activity: actId comes from the "act" argument, and the back and menu
        // buttons are shown. As a tab, actId is parsed from the config's bottom_ucenter_img
        // app_url and stays unchanged if any part of that chain is missing.
        if(fromActivity){
            // getArguments is non-null here, because fromActivity can only be true when the
            // arguments were read above.
            actId = getArguments().getString("act");
            customBinding.ivBack.setVisibility(View.VISIBLE);
            customBinding.titleRight.setVisibility(View.VISIBLE);
            customBinding.ivBack.setOnClickListener((v) -> {
                getActivity().finish();
            });
            customBinding.titleRight.setOnClickListener((v) -> {
                TitleMenuPopup titleMenuPopup = new TitleMenuPopup(getContext());
                titleMenuPopup.show(customBinding.cllBgContent);
            });
        }else{
            customBinding.ivBack.setVisibility(View.GONE);
            customBinding.titleRight.setVisibility(View.GONE);

            if(MainIconUtils.configBean != null && MainIconUtils.configBean.getBottom_ucenter_img()!= null && !TextUtils.isEmpty(MainIconUtils.configBean.getBottom_ucenter_img().getApp_url())){
                Uri uri = Uri.parse(MainIconUtils.configBean.getBottom_ucenter_img().getApp_url());
                actId = uri.getQueryParameter("act");
            }
        }


        customBinding.recyclerView.setLayoutManager(layoutManager);
        adapter = new CustomActAdapter(items);
        customBinding.recyclerView.setAdapter(adapter);
        customBinding.recyclerView.setHasFixedSize(true);
        // 禁用嵌套滚动
        customBinding.recyclerView.setNestedScrollingEnabled(false);

        // Guards against stacking a second decoration if initData runs again on the same
        // RecyclerView.
        if (customBinding.recyclerView.getItemDecorationCount() == 0) {
            customBinding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(1, DensityUtils.dp2px(getActivity(), 0), false));
        }

        // When a row is recycled, the shared player is released only if the adapter's player id
        // equals the id LoginManager reports as playing. Recycling other rows leaves playback
        // alone.
        customBinding.recyclerView.setRecyclerListener(new RecyclerView.RecyclerListener() {
            @Override
            public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
                // 回收 View 时释放播放器
                if (adapter.videoPlayer == LoginManager.getInstance().getPlayingId()) {
                    LoginManager.getInstance().releasePlayer();
                }
            }
        });

        // Listeners are bound before the first load, so the refresh, scroll and click handlers
        // exist when data arrives.
        bindListeners();

        // Initial load; it does nothing when no act id was found.
        loadActivityData();


    }

    /**
     * Requests the activity data and rebuilds the whole list from the response. It returns at once
     * when actId is empty, so no request is made and the status view is left as it was.
     */
    private void loadActivityData() {
        if(TextUtils.isEmpty(actId)){
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("act", actId);
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/market_act", getContext(), params, new DialogCallback<ResponseBean<CustomActDataAll>>(getContext()) {
            // Runs after success and after failure. It ends the pull-to-refresh, shows the empty
            // or content state from the adapter's row count, and logs the page view once, on the
            // first finish that has actData.
            @Override
            public void onFinish() {
                super.onFinish();
                customBinding.refreshLayout.finishRefresh();
                if (adapter.getData().size() == 0) {
                    customBinding.statusView.showEmpty();
                } else {
                    customBinding.statusView.showContent();
                }
                if (pendingPageView && actData != null) {
                    pendingPageView = false;
                    trackPageView(10033);
                }
            }

            @Override
            public void onSuccess(Response<ResponseBean<CustomActDataAll>> response) {
                // A body or data of null leaves the previous rows and flags in place; onFinish
                // still decides between empty and content.
                if (response.body() == null || response.body().getData() == null) {
                    return;
                }
                // Per-load flags are reset before rebuilding, so a response without a header or a
                // type-23 row does not keep the old state.
                hasTopHeader = false;
                hasLabelItem = false;
                labelItemIndex = 0;
                adapter.release();

                actData = response.body().getData();

                // Color.parseColor throws IllegalArgumentException on a bad string; the catch
                // falls back to the grey "#d5d5d5".
                if (!TextUtils.isEmpty(actData.getBg_color())) {
                    try {
                        customBinding.ivClContent.setBackgroundColor(Color.parseColor(actData.getBg_color()));
                    } catch (Exception e) {
                        e.printStackTrace();
                        customBinding.ivClContent.setBackgroundColor(Color.parseColor("#d5d5d5"));
                    }
                }
                customBinding.titleTitle.setText(actData.getTitle());
                if (!TextUtils.isEmpty(actData.getApp_bg_img())) {
                    GlideEngine.loadGoodsImage(getActivity(), actData.getApp_bg_img(), customBinding.ivClContent);
                } else {
                    // Clears the image when there is no background URL, so the previous load's
                    // picture does not remain.
                    customBinding.ivClContent.setImageBitmap(null);
                }


                if (actData.getGame() != null) {
                    showGameIcon(actData.getGame());
                } else {
                    customBinding.ivRightActIcon.setVisibility(View.GONE);
                }

                // Collects now_time by act type. Type 1 walks the goods of the first
                // activity_info's data and skips goods with status "2". Types 19 and 20 take each
                // activity_info entry unless its status is "3". Type 2 takes data entries whose
                // status_title is not "over". Other types add nothing. Types 1 and 2 need at least
                // one activity_info entry.
                if (actData.getInfo() != null && actData.getInfo().size() > 0) {

                    // 收集各活动项的时间点
                    nowTimes.clear();
                    for (CustomActInfoBean itemInfoData : actData.getInfo()) {

                        if (1 == itemInfoData.getAct_type()) {
                            List<CustomActivityInfoData> beans = itemInfoData.getActivity_info().get(0).getData();
                            for (CustomActivityInfoData dataBean : beans) {
                                for (CustomActGoodsBean goods : dataBean.getGoods()) {
                                    if (!"2".equals(goods.getStatus())) {
                                        nowTimes.add(goods.getNow_time());
                                    }
                                    // 原始时间
                                    goods.setOrigin_time(goods.getNow_time());
                                }

                            }
                        }
                        else if (20 == itemInfoData.getAct_type() || 19 == itemInfoData.getAct_type()) {
                            List<CustomActivityInfoData> activityInfoData = itemInfoData.getActivity_info();
                            for (CustomActivityInfoData item : activityInfoData) {
                                if (!"3".equals(item.getStatus())) {
                                    nowTimes.add(item.getNow_time());
                                }

                            }
                        } else if (2 == itemInfoData.getAct_type()) {
                            List<CustomActivityInfoData> beans = itemInfoData.getActivity_info().get(0).getData();
                            for (CustomActivityInfoData dataBean : beans) {
                                if (!"over".equals(dataBean.getStatus_title())) {
                                    nowTimes.add(dataBean.getNow_time());
                                }
                            }
                        }

                    }

                    // Order matters: the base time is set first, then the rows are replaced, then
                    // the refresh keys are set for the new rows.
                    adapter.setBaseTime(actData.getServer_time(), actData.getSold_out());
                    adapter.getData().clear();

                    adapter.addData(actData.getInfo());
                    adapter.setPendingRefreshKeys(nowTimes);

                    // 在首位插入顶部Item
                    if (6 != adapter.getData().get(0).getAct_type() && 26 != adapter.getData().get(0).getAct_type()) {
                        CustomActInfoBean headerItemData = new CustomActInfoBean();
                        headerItemData.setAct_type(Integer.MAX_VALUE);
                        adapter.getData().add(0, headerItemData);
                        hasTopHeader = true;
                    }

                    adapter.notifyDataSetChanged();

                    // 获取首个23类型的Item，用它的标签填充flowLabels
                    for (int index = 0; index < adapter.getData().size(); index++) {
                        if ("23".equals("" + adapter.getData().get(index).getAct_type())) {
                            labels.clear();
                            labels.addAll(adapter.getData().get(index).getStyle_params().getLabel_list());
                            labelItemIndex = index;
                            hasLabelItem = true;
                            setLabelTabs(customBinding.flowLabels, labels);
                            break;
                        }
                    }
                }


                // Rebound on every successful load. It reads actData at click time, copies
                // share_wechat_mini into a fresh bean, and passes null for a plain link share when
                // that field is absent.
                customBinding.ivTitleRight.setOnClickListener((vkin) -> {
                    ShareWechatMiniBean shareWechatMiniBean = null;
                    if (actData.getShare_wechat_mini() != null) {
                        shareWechatMiniBean = new ShareWechatMiniBean();
                        shareWechatMiniBean.setMini_program_type(actData.getShare_wechat_mini().getMini_program_type());
                        shareWechatMiniBean.setHd_image_data(actData.getShare_wechat_mini().getHd_image_data());
                        shareWechatMiniBean.setPath(actData.getShare_wechat_mini().getPath());
                        shareWechatMiniBean.setWith_share_ticket(actData.getShare_wechat_mini().isWith_share_ticket());
                        shareWechatMiniBean.setUser_name(actData.getShare_wechat_mini().getUser_name());
                        shareWechatMiniBean.setWeb_path_url(actData.getShare_wechat_mini().getWeb_path_url());
                    }
                    showShareDialog(actData.getTitle(), actData.getDesc(), actData.getShare_url(), actId, shareWechatMiniBean);
                });

                // 设置顶部标签
                setupTabNavigator();
            }

        });

    }


    private void bindListeners() {
        // 下拉刷新
        customBinding.refreshLayout.setEnableLoadMore(false);
        customBinding.refreshLayout.setOnRefreshListener(this::onRefresh);


        customBinding.ivBack.setOnClickListener(this::onBackClick);

        customBinding.ivRightActIcon.setOnClickListener(this::onRightActIconClick);


        customBinding.imageBackTop.setOnClickListener(this::onBackTopClick);


        // Keeps the back-to-top button, the top label bar and the selected tab in step with the
        // scroll position.
        customBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // On any state change: if a scroll was deferred and the list is now idle, the same
                // target is scrolled again, and since it is now on screen its top gets aligned.
                // Tab syncing is then switched back on, and the top bar is hidden while the
                // type-23 row itself is first visible.
                if (hasLabelItem) {
                    if (hasLabelItem && pendingScroll) {
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            pendingScroll = false;
                            scrollToPosition(customBinding.recyclerView, pendingScrollPosition);
                        }
                    }
                    // 重置同步标志
                    syncTabOnScroll = true;
                    int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                    // 首个可见项是23类型时隐藏顶部标签栏
                    if ("23".equals("" + adapter.getData().get(firstVisibleItem).getAct_type())) {
                        customBinding.llTopLabel.setVisibility(View.GONE);
                    }

                }

            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Downward scrolls add and upward ones subtract. For example, 600 px down and then
                // 200 px up gives 400, which hides the button.
                scrollY += dy;

                if (scrollY <= 500) {
                    customBinding.imageBackTop.setVisibility(View.GONE);
                } else {
                    customBinding.imageBackTop.setVisibility(View.VISIBLE);
                }

                if (hasLabelItem) {
                    int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                    // 滚过标签项后显示顶部标签栏
                    if (firstVisibleItem >= labelItemIndex) {
                        customBinding.llTopLabel.setVisibility(View.VISIBLE);
                    } else {
                        customBinding.llTopLabel.setVisibility(View.GONE);
                    }
                    // Selects the tab whose item id matches the first visible row. Rows that match
                    // no label keep the previous selection.
                    if (syncTabOnScroll) {
                        // 同步Tab的选中状态
                        selectTabByItemId(adapter.getData().get(firstVisibleItem).getId());
                    }

                }

            }
        });

        // 点击按钮滚动到指定位置
        adapter.setClickListener(new CustomActAdapter.ActivityClickListener() {
            @Override
            public void onSelected(String actId) {
                //关闭index间歇同步滑动位置
                syncTabOnScroll = false;
                scrollToActivity(actId);
            }
        });

        // Opens the picker overlay with the current label pre-selected in the flow layout.
        customBinding.ivArrawsDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customBinding.flowLabels.getAdapter().setSelectedList(selectedLabelIndex);
                customBinding.llTopLabelPleaseChoose.setVisibility(View.VISIBLE);
            }
        });

        // Tapping the overlay anywhere closes it.
        customBinding.llTopLabelPleaseChoose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customBinding.llTopLabelPleaseChoose.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Fills the flow-layout picker from the shared labels. It does nothing when the fragment is
     * detached or the activity is destroyed.
     */
    private void setLabelTabs(TagFlowLayout tagFlowLayout, List<CustomActStyleParamsBean.LabelListBean> tabTitles) {
        if (getContext() == null || getActivity().isDestroyed()) {
            return;
        }

        tagFlowLayout.setAdapter(new TagAdapter<CustomActStyleParamsBean.LabelListBean>(tabTitles) {
            @Override
            public View getView(FlowLayout parent, int position, CustomActStyleParamsBean.LabelListBean o) {

                return createTabView(parent, position, o);
            }

            @Override
            public void onSelected(int position, View view) {
                super.onSelected(position, view);

                // The check passes only when the inflated root itself has the tv_tab id, and the
                // TextView cast relies on that.
                if (view.getId() == ViewIds4.tv_tab) {
                    TextView textView = (TextView) view;
                    textView.setTextColor(Color.parseColor("#ffffff"));
                    // 关闭手动选择框
                    customBinding.llTopLabelPleaseChoose.setVisibility(View.GONE);

                    //关闭index间歇同步滑动位置
                    syncTabOnScroll = false;
                    // 滚动到指定位置
                    scrollToActivity(labels.get(position).getItem_id());
                    // 同步Tab的选中状态
                    selectTabByItemId(labels.get(position).getItem_id());
                }
            }

            @Override
            public void unSelected(int position, View view) {
                super.unSelected(position, view);
                if (view.getId() == ViewIds4.tv_tab) {
                    TextView textView = (TextView) view;
                    textView.setTextColor(Color.parseColor("#333333"));
                }
            }

            private View createTabView(FlowLayout parent, int position, CustomActStyleParamsBean.LabelListBean title) {
                // The parent is passed only for layout params; attachToRoot is false, so the flow
                // layout adds the view itself.
                View tabView = LayoutInflater.from(getContext()).inflate(LayoutIds.layout_custom_tab_tv_item, tagFlowLayout, false);
                TextView tvTab = tabView.findViewById(ViewIds4.tv_tab);
                tvTab.setTextColor(Color.parseColor("#333333"));
                tvTab.setText(title.getName());

                return tabView;
            }

            @Override
            public int getCount() {
                return tabTitles.size();
            }
        });
    }

    /**
     * Builds a new navigator for the top strip. Its count reads the shared labels at call time,
     * and scrollPivotX 0.25 keeps the selected title about a quarter of the width from the left.
     */
    private void setupTabNavigator() {
        if (getContext() == null || getActivity().isDestroyed()) {
            return;
        }
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setScrollPivotX(0.25f);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return labels == null ? 0 : labels.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                int colorArgb = context.getColor(ColorIds2.actionsheet_red);
                // Start and end colors are the same, so the indicator is a solid 24dp by 3dp bar
                // with fixed width because of MODE_EXACTLY.
                LinePagerIndicator indicator = new GradientRoundView(context,
                        colorArgb, // 起始颜色
                        colorArgb);// 结束颜色
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                // 高度
                indicator.setLineHeight(UIUtil.dip2px(context, 3));
                // 宽度
                indicator.setLineWidth(UIUtil.dip2px(context, 24));
                // 圆角半径
                indicator.setRoundRadius(UIUtil.dip2px(context, 1));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                // 创建普通的标题
                SimplePagerTitleView titleView = new SimplePagerTitleView(context);
                titleView.setText(labels.get(index).getName());
                titleView.setNormalColor(Color.parseColor("#333333"));
                titleView.setSelectedColor(Color.parseColor("#FD4A2E"));
                // getDimension returns pixels while setTextSize takes sp, so the 14sp resource is
                // converted back before use.
                titleView.setTextSize(ScreenUtil.px2sp(context, context.getResources().getDimension(Dimens.sp_14))); // 转为 sp
                // 绑定索引的点击事件
                titleView.setOnClickListener(v -> onTabClick(index, v));
                return titleView;
            }

            // 处理 Tab 点击事件
            private void onTabClick(int index, View view) {
                scrollToActivity(labels.get(index).getItem_id());
            }
        });

        customBinding.tabLayout.setNavigator(commonNavigator);
    }


    /**
     * Scrolls to an adapter position in one of three ways, based on the first and last child
     * positions. With children 4 to 9: target 2 smooth-scrolls straight to 2; target 6 scrolls by
     * child 2's top so row 6 sits at the top; target 12 smooth-scrolls, which stops once 12 is
     * visible near the bottom, so pendingScroll makes the idle handler run the middle case again.
     * At least one child must be laid out.
     */
    private void scrollToPosition(RecyclerView recyclerView, int targetPosition) {

        int firstVisibleItem = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(0)); // 获取第一个可见项的位置
        int lastVisibleItem = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(recyclerView.getChildCount() - 1)); // 获取最后一个可见项的位置
        if (targetPosition < firstVisibleItem) {
            // 目标在屏幕上方，直接滚动到目标位置
            recyclerView.smoothScrollToPosition(targetPosition);

        } else if (targetPosition <= lastVisibleItem) {
            // 目标已经在屏幕内，计算偏移量并滚动
            int movePosition = targetPosition - firstVisibleItem;
            // Bounds check on the child index, because positions can change between layout and
            // this call.
            if (movePosition >= 0 && movePosition < recyclerView.getChildCount()) {
                View child = recyclerView.getChildAt(movePosition);
                int top = child.getTop();
                recyclerView.smoothScrollBy(0, top);
            }

        } else {
            // 目标在屏幕下方，先滚动到目标位置
            recyclerView.smoothScrollToPosition(targetPosition);
            // 由于 smoothScrollToPosition 是异步的，滚动停止后在滚动监听中再次调整位置
            pendingScroll = true;
            pendingScrollPosition = targetPosition;
        }
    }


    // 选择Tab，不触发实际滚动
    private void selectTabByItemId(String item_id) {
        for (int i = 0; i < labels.size(); i++) {
            if (labels.get(i).getItem_id().equals("" + item_id)) {
                selectedLabelIndex = i;
                break;
            }
        }
        customBinding.tabLayout.onPageScrolled(selectedLabelIndex, 0.0f, 0);
        customBinding.tabLayout.onPageSelected(selectedLabelIndex);

        adapter.scrollToLabel(selectedLabelIndex);
    }

    /**
     * Pull-to-refresh goes through the same load as every other reload.
     */
    private void onRefresh(@NonNull RefreshLayout refreshLayout) {
        loadActivityData();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases adapter resources only if a load ever succeeded.
        if (actData != null) {
            adapter.release();
        }
        // titleViews and preDrawListeners are paired by index, so they must have the same size.
        for (int i = 0; i < titleViews.size(); i++) {
            SimplePagerTitleView titleView = titleViews.get(i);
            // 获取 ViewTreeObserver
            ViewTreeObserver viewTreeObserver = titleView.getViewTreeObserver();

            // 取消注册 OnPreDrawListener
            viewTreeObserver.removeOnPreDrawListener(preDrawListeners.get(i));
        }

    }

    @Override
    public void onResume() {
        super.onResume();

        // Hosted by an activity: reloads only when rows already exist, because initData makes the
        // first load. As a tab it posts refresh_tab_content "activity", which the initView
        // observer handles by re-reading the act id and reloading.
        if(fromActivity ){
            if(adapter != null && adapter.getData().size() > 0){
                reloadData();
            }
        }else{
            LiveEventBus.get("refresh_tab_content").post("activity");
        }


    }

    @Override
    public void onStop() {
        super.onStop();
        // Releases the shared player whenever the page leaves the screen, so video does not keep
        // playing in the background.
        LoginManager.getInstance().releasePlayer();
    }

    private void shareWeChatUrl(int scene, @Nullable String title, @Nullable String summary, @Nullable String url) {
        // scene selects the WeChat target: WXSceneSession for a chat, WXSceneTimeline for moments.
        CommonUtils.shareWeiUrl(getActivity(), title, summary, url, "", scene);
    }

    private void shareWechatMini(int scene, @Nullable String title, @Nullable String summary, @Nullable String url, @Nullable ShareWechatMiniBean miniBean) {
        // miniBean must be non-null; the only caller checks this before calling.
        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl=miniBean.getWeb_path_url();
        miniProgramObj.miniprogramType=miniBean.getMini_program_type();//正式版:0，测试版:1，体验版:2
        miniProgramObj.userName=miniBean.getUser_name();     // 小程序原始id
        miniProgramObj.path=miniBean.getPath();            //小程序页面路径
        CommonUtils.shareWeiMiniProgram(getActivity(), summary, url, miniBean.getHd_image_data(), miniProgramObj);
    }

    private void shareToQq(@Nullable String title, @Nullable String summary, @Nullable String url) {
        // tencent is set by initTencent, which showShareDialog calls before any share button
        // exists.
        if (!tencent.isQQInstalled(getActivity())) {
            ToastUtils.show("请安装QQ后再分享吧~");
            return;
        }
        Bundle params = new Bundle();
        params.putInt("req_type", QQShare.SHARE_TO_QQ_TYPE_DEFAULT);
        params.putString("title", title);
        params.putString("summary", summary);
        //这条分享消息被好友点击后的跳转URL。
        params.putString("targetUrl", url);

        tencent.shareToQQ(getActivity(), params, qqListener);
    }

    private void scrollToActivity(String id) {
        // Linear search by string id; an unknown id falls back to position 0. For example, id "55"
        // at position 4 gives target 4. The tab is then selected from that row's id and the list
        // is scrolled.
        int targetPosition = 0;
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (id.equals("" + adapter.getData().get(i).getId())) {
                targetPosition = i;
                break;
            }
        }
        TLog.i("要跳转的位置" + targetPosition);
        // 同步Tab的选中状态
        selectTabByItemId(adapter.getData().get(targetPosition).getId());
        // 滚动到指定位置
        scrollToPosition(customBinding.recyclerView, targetPosition);
    }

    private void showGameIcon(CustomActGameBean bean) {
        // The icon is shown only when the game has a non-empty id; its image is the game's page
        // background.
        if(bean == null || TextUtils.isEmpty(bean.getId())){
            customBinding.ivRightActIcon.setVisibility(View.GONE);
        }else{
            GlideEngine.loadUrlImage(getActivity(), bean.getPage_background(), customBinding.ivRightActIcon);
            customBinding.ivRightActIcon.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 打开分享弹框
     *
     * @param title 标题
     * @param body  描述
     * @param url   分享链接
     * @param shareId 活动id
     * @param shareWechatMiniBean 微信小程序信息
     */
    public void showShareDialog(String title, String body, String url, String shareId, ShareWechatMiniBean shareWechatMiniBean) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // The QQ instance is created lazily on the first share and reused after that.
        if (tencent == null) {
            //通过OpenAPI接口调用分享功能，您必须先创建腾讯实例对象：
            initTencent();
        }
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(getActivity(), StyleIds.dialog_bottom_full);
        View view = LayoutInflater.from(getActivity()).inflate(LayoutIds.dialog_share_common_layout, null);
        view.findViewById(ViewIds4.text_cancel).setOnClickListener(v -> {
            bottomSheetDialog.dismiss();
        });

        // Every share action first reports the share as type "3" when shareId is non-empty. WeChat
        // uses the mini-program share when mini data exists and a link to a chat session
        // otherwise.
        view.findViewById(ViewIds4.text_wx).setOnClickListener((shareView) -> {
            if (!TextUtils.isEmpty(shareId)) {
                GlobalRequest.postShareGoodsOrStore(getActivity(), shareId, "3");
            }
            if(shareWechatMiniBean == null){
                shareWeChatUrl(SendMessageToWX.Req.WXSceneSession, title, body, url);
                bottomSheetDialog.dismiss();
            }else{
                shareWechatMini(1, title, body, url, shareWechatMiniBean);
                bottomSheetDialog.dismiss();
            }
        });
        view.findViewById(ViewIds4.text_pyq).setOnClickListener((shareView) -> {
            if (!TextUtils.isEmpty(shareId)) {
                GlobalRequest.postShareGoodsOrStore(getActivity(), shareId, "3");
            }
            shareWeChatUrl(SendMessageToWX.Req.WXSceneTimeline, title, body, url);
            bottomSheetDialog.dismiss();
        });
        view.findViewById(ViewIds4.text_qq).setOnClickListener((shareView) -> {
            if (!TextUtils.isEmpty(shareId)) {
                GlobalRequest.postShareGoodsOrStore(getActivity(), shareId, "3");
            }
            shareToQq(title, body, url);
            bottomSheetDialog.dismiss();
        });
        // Copy leaves the sheet open, unlike the other actions.
        view.findViewById(ViewIds4.text_copy).setOnClickListener((shareView) -> {
            if (!TextUtils.isEmpty(shareId)) {
                GlobalRequest.postShareGoodsOrStore(getActivity(), shareId, "3");
            }
            CommonUtils.copyClipboard(getActivity(), url);
        });
        view.findViewById(ViewIds4.text_more).setOnClickListener((shareView) -> {
            if (!TextUtils.isEmpty(shareId)) {
                GlobalRequest.postShareGoodsOrStore(getActivity(), shareId, "3");
            }
            if (!TextUtils.isEmpty(url)) {
                CommonUtils.shareText(getActivity(), url);
            }
            bottomSheetDialog.dismiss();
        });
        //检查url字段的值是否为空
        if (!TextUtils.isEmpty(url)) {
            //更新 ImageView 的图片为生成的二维码
            ImageFilterView ivShareImageXcode1 = (ImageFilterView) view.findViewById(ViewIds4.iv_share_image_xcode1);
            // The QR code encodes the share URL itself.
            ivShareImageXcode1.setImageBitmap(QrCodeUtils.createQrCode(url));
        }
        bottomSheetDialog.setContentView(view);
        bottomSheetDialog.show();
    }

    /**
     * 初始化腾讯对象，同时创建QQ分享和QZone分享的回调类，用户分享回调到应用；
     */
    public void initTencent() {
        //通过OpenAPI接口调用分享功能，您必须先创建腾讯实例对象：
        tencent = Tencent.createInstance("YOUR_QQ_APP_ID", getActivity());
        //创建QQ分享和QZone分享的回调类IUiListener
        qqListener = new IUiListener() {
            @Override
            public void onComplete(Object response) {
            }

            @Override
            public void onError(UiError e) {
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onWarning(int i) {

            }
        };
    }



    /**
     * One-shot flag: it is cleared by the first onFinish that sees actData, so later reloads do
     * not log again.
     */
    private boolean pendingPageView = true;

    /**
     * Logs the activity page view only for type 10033 and only when buried data exists; any
     * exception from the buried fields is printed and swallowed.
     */
    public void trackPageView(int atType) {
        try {
            if (actData != null && actData.getBuried_data() != null) {
                CustomActDataAll.BuriedDataBean buriedData = actData.getBuried_data();
                if (atType == 10033) {
                    VolcanoUtils.appLogActivityPageView(
                            buriedData.getTemplate_id(),
                            buriedData.getActivity_page_name(),
                            buriedData.getActivity_range(),
                            buriedData.getActivity_page_title(),
                            buriedData.getActivity_page_key(),
                            buriedData.getIs_display(),
                            buriedData.getActivity_start_time(),
                            buriedData.getActivity_end_time()
                    );

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Checks the game with its id, then shows a red packet dialog on success or a message on
     * error. It does nothing without loaded game data.
     */
    private void onRightActIconClick(View v) {
        if (actData == null || actData.getGame() == null) {
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("game_id", actData.getGame().getId());
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/act/checkGame", getContext(), params, new JsonCallback<ResponseBean<CustomActGameBean>>() {
            @Override
            public void onError(Response<ResponseBean<CustomActGameBean>> response) {
                try {
                    // The cast assumes a server error. Any other exception, for example a network
                    // failure, throws ClassCastException here and falls through to the default
                    // handling in the catch.
                    int errorCode = ((MyException) response.getException()).getErrorBean().getCode();
                    switch (errorCode) {
                        // Code 1 shows the server message with a shortcut to the red packet list;
                        // 403 posts outLogin; other codes show the message only when it is
                        // non-empty.
                        case 1:
                            new MessageDialog(getActivity())
                                    .build()
                                    .setNegativeButton("确定")
                                    .setPositiveButton("查看红包", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            //查看红包
                                            ActivityUtil.create(getActivity()).go(RedPackActivity.class).start();
                                        }
                                    })
                                    .setMessage(((MyException) response.getException()).getErrorBean().getMessage())
                                    .setCancelable(true)
                                    .show();
                            break;
                        case 403:
                            // 重新登录
                            LiveEventBus.get("outLogin").post("");
                            break;
                        default:
                            if (!TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage())) {
                                new MessageDialog(getActivity())
                                        .build()
                                        .setPositiveButton("确定")
                                        .setMessage(((MyException) response.getException()).getErrorBean().getMessage())
                                        .setCancelable(false)
                                        .show();
                            }
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    super.onError(response);
                }
            }


            @Override
            public void onSuccess(Response<ResponseBean<CustomActGameBean>> response) {

                // The dialog is shown on the activity's support FragmentManager with the returned
                // game data.
                if (response.body() != null && response.body().getData() != null) {
                    RedPacketDialog.Builder builder = new RedPacketDialog.Builder();
                    builder.setData(response.body().getData());
                    RedPacketDialog redPacketDialog = builder.setCancelable(true).build();
                    redPacketDialog.show(getActivity().getSupportFragmentManager());
                }


            }
        });


    }


    private void onBackTopClick(View v) {
        // scrollY is not reset here; the upward onScrolled calls bring it back down and hide the
        // button.
        customBinding.recyclerView.smoothScrollToPosition(0);
    }


    private void onBackClick(View v) {
        getActivity().finish();
    }


    /**
     * Public reload entry point used by the event observers and onResume.
     */
    public void reloadData() {
        loadActivityData();
    }
}
