/*
 * Shows a paged list of trial goods for one activity and one status tab, and reloads the first
 * page on each resume, on pull-to-refresh and on each "current" refresh event. loadList requests a
 * page, and on page 1 the banner as well. It appends the rows to dataList, which the adapter
 * shares, and pushes the title, share data and banner to the host TryGoodsListActivity. It then
 * finds the nearest future start or end time among the loaded rows and starts a one-second Timer.
 * The Timer's ticks go through handler, which counts remainingSeconds down. At zero it stops the
 * Timer and posts "current" on refresh_try_goods_list, and onRefreshEvent handles that by
 * reloading page 1.
 */
package com.evdania.ddshop.view.fragment.tryGoods;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.ddshop.bean.ShareWechatMiniBean;
import com.evdania.ddshop.bean.TryGoods.TryGoodsBannerBean;
import com.evdania.ddshop.bean.TryGoods.TryGoodsListBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.util.TLog;
import com.evdania.ddshop.view.activity.tryGoods.TryGoodsDetailsActivity;
import com.evdania.ddshop.view.activity.tryGoods.TryGoodsListActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import unnamed.ListRefreshBinding;
import unnamed.LayoutIds;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import unnamed.TryGoodsAdapter;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import unnamed.BaseActivityFragment;

/**
 * 功能：试用商品列表
 */
public class TryGoodsListFragment extends BaseActivityFragment {

    /**
     * Cast from the base class binding in initData; the request callbacks use its refreshLayout,
     * statusView and recyclerView.
     */
    public ListRefreshBinding binding;
    //数据列表
    public List<TryGoodsListBean.ResultBean.DataBean> dataList = new ArrayList<>();
    //适配器
    public TryGoodsAdapter adapter;
    /**
     * One-based page number sent to the server. Resume, pull-to-refresh and the "current" event
     * reset it to 1, and load-more increments it. Page 1 also reloads the banner and makes a
     * successful response replace the rows instead of appending.
     */
    public int page = 1;
    public int pageSize = 10;
    /**
     * Tab selector read from the arguments. loadList maps 1 to "1", 2 to "0" and 3 to "2", and any
     * other value to an empty active_status. Type 3 never starts a countdown.
     */
    public int type;
    public String actId;
    //当前服务器时间戳
    public long nowSeconds = System.currentTimeMillis() / 1000;
    /**
     * Nearest upcoming start or end timestamp among the loaded rows; it stays Long.MAX_VALUE when
     * no row has a future time.
     */
    public long endTime = Long.MAX_VALUE;
    /**
     * Non-null only while a countdown runs. startCountdown creates a timer only when this is null,
     * so a later response changes remainingSeconds but keeps the Timer that is already running.
     */
    public Timer timer;
    /**
     * Seconds left until the next reload. Each handler message lowers it by one, and at zero or
     * below the list reloads.
     */
    public long remainingSeconds;
    //数据加载完成后是否要计算顶部的banner高度
    public boolean bannerLoaded = false;

    @Override
    public int getLayoutId() {
        return LayoutIds.fragment_try_goods_list;
    }

    /**
     * Stores act_id and type in the arguments bundle, where initData reads them.
     */
    public static TryGoodsListFragment newInstance(String actId, int type) {
        Bundle bundle = new Bundle();
        bundle.putString("act_id", actId);
        bundle.putInt("type", type);
        TryGoodsListFragment fragment = new TryGoodsListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resume always starts again from page 1, so the banner is requested again too.
        page = 1;
        loadList();
    }

    @Override
    public void initData() {
        binding = (ListRefreshBinding) super.binding;
        actId = getArguments().getString("act_id");
        type = getArguments().getInt("type", 0);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new TryGoodsAdapter(dataList, getActivity());
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getContext(), TryGoodsDetailsActivity.class);
                // The position indexes dataList, which is the same list instance the adapter
                // shows, so the tapped row's seckill_id opens its details.
                intent.putExtra("seckill_id", dataList.get(position).getSeckill_id());
                getContext().startActivity(intent);
            }
        });
        loadList();
        // Both subscriptions use the fragment as lifecycle owner, so events are delivered only
        // while it is active.
        LiveEventBus.get("refresh_try_goods_list", String.class).observe(this, this::onRefreshEvent);  //刷新列表事件
        LiveEventBus.get("try_goods_list_stop_timer", String.class).observe(this, this::onStopTimerEvent);//停止计时事件
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshController) {
                page = 1;
                loadList();
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout t) {
                // The page is advanced before the request is sent, so the response handler sees
                // the new page number and appends.
                page++;
                loadList();
            }
        });
    }

    /**
     * Builds the query from actId, the mapped status and the page, then sends it. For example type
     * 2 on page 3 sends active_status "0" and page "3".
     */
    private void loadList() {
        if (page == 1) {
            loadBanner();
        }
        String activeStatus = "";
        switch (type) {
            case 1:
                activeStatus = "1";
                break;
            case 2:
                activeStatus = "0";
                break;
            case 3:
                activeStatus = "2";
                break;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("act_id", actId);
        map.put("active_status", activeStatus);
        map.put("page", page + "");
        OkUtil.getHeaderRequest("https://api.store.example/api/app/v3/try_goods/index", this, map, new DialogCallback<ResponseBean<TryGoodsListBean>>(getActivity()) {
            @Override
            public void onFinish() {
                // Runs after success or failure. It ends both the refresh and the load-more
                // indicators, then shows the empty view or the content depending on how many rows
                // the adapter holds.
                super.onFinish();
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                if (adapter.getData().size() == 0) {
                    ViewGroup.LayoutParams layoutParams = binding.statusView.getLayoutParams();
                    if (bannerLoaded) {
                        // The banner height is width*280/355. For a 1080px-wide screen that is
                        // 851px, so the empty view gets the real height minus 851px.
                        // bannerLoaded is whatever the latest banner response set, and that
                        // request runs alongside this one.
                        layoutParams.height = ScreenUtil.getRealHeight() - ScreenUtil.getScreenWidth() * 280 / 355;
                    } else {
                        // With no banner on screen, the empty view takes the full real screen
                        // height.
                        layoutParams.height = ScreenUtil.getRealHeight();
                    }
                    binding.statusView.setLayoutParams(layoutParams);
                    binding.statusView.showEmpty("暂无活动商品~");
                } else {
                    binding.statusView.showContent();
                }
            }

            @Override
            public void onSuccess(Response<ResponseBean<TryGoodsListBean>> response) {
                // A missing body or data skips every update; onFinish still ends the indicators.
                if (response.body() != null && response.body().getData() != null) {
                    //设置页面标题
                    try {
                        ((TryGoodsListActivity) getActivity()).setTitleText(response.body().getData().getPage_title());
                    } catch (Exception e) {
                        // A failed title update, for example when the host activity is not a
                        // TryGoodsListActivity, only prints the stack trace and the list still
                        // loads.
                        e.printStackTrace();
                    }
                    if (page == 1) {
                        // The rows are cleared only inside a successful response, so a failed
                        // refresh keeps the old rows on screen.
                        dataList.clear();
                    }
                    //设置分享参数
                    if (response.body().getData().getShare_data() != null) {
                        // Stays null when share_data has no mini-program block, and setShareParams
                        // then receives null.
                        ShareWechatMiniBean shareWechatMini = null;
                        if (response.body().getData().getShare_data().getShare_wechat_mini() != null) {
                            shareWechatMini = new ShareWechatMiniBean();
                            shareWechatMini.setMini_program_type(response.body().getData().getShare_data().getShare_wechat_mini().getMini_program_type());
                            shareWechatMini.setHd_image_data(response.body().getData().getShare_data().getShare_wechat_mini().getHd_image_data());
                            shareWechatMini.setPath(response.body().getData().getShare_data().getShare_wechat_mini().getPath());
                            shareWechatMini.setWith_share_ticket(response.body().getData().getShare_data().getShare_wechat_mini().isWith_share_ticket());
                            shareWechatMini.setUser_name(response.body().getData().getShare_data().getShare_wechat_mini().getUser_name());
                            shareWechatMini.setWeb_path_url(response.body().getData().getShare_data().getShare_wechat_mini().getWeb_path_url());
                        }
                        ((TryGoodsListActivity) getActivity()).setShareParams(response.body().getData().getShare_data().getShare_title(), response.body().getData().getShare_data().getShare_desc(),
                                response.body().getData().getShare_data().getShare_url(), shareWechatMini);
                    }
                    if (response.body().getData().getResult() != null && response.body().getData().getResult().getData() != null
                            && response.body().getData().getResult().getData().size() > 0) {
                        dataList.addAll(response.body().getData().getResult().getData());
                    } else {
                        // An empty or missing page marks the end of the list; on page 1 this also
                        // leaves the adapter empty, so onFinish shows the empty view.
                        binding.refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                    // Passes the same dataList instance back to the adapter, so the adapter and
                    // this fragment keep one shared list.
                    adapter.setList(dataList);
                    adapter.notifyDataSetChanged();
                    //查找每个item待开始以及待结束的最小时间，用于倒计时
                    if (type != 3) {
                        // Uses the server clock when server_time is present so countdowns match
                        // the server. Long.parseLong throws NumberFormatException on non-numeric
                        // text, and the start and end times below are parsed the same way.
                        nowSeconds = TextUtils.isEmpty(response.body().getData().getServer_time()) ? System.currentTimeMillis() / 1000 : Long.parseLong(response.body().getData().getServer_time());
                        adapter.setTimeOffset((int) nowSeconds);
                        // Reset before scanning every loaded page, so the result is the global
                        // minimum across all rows.
                        endTime = Long.MAX_VALUE;
                        for (TryGoodsListBean.ResultBean.DataBean bean : dataList) {
                            // For example, with nowSeconds 1000, one row starting at 1300 and
                            // ending at 5000, and another ending at 1100, endTime becomes 1100.
                            // Past times are ignored.
                            if (!TextUtils.isEmpty(bean.getStart_time()) && Long.parseLong(bean.getStart_time()) > nowSeconds && Long.parseLong(bean.getStart_time()) < endTime) {
                                endTime = Long.parseLong(bean.getStart_time());
                            }
                            if (!TextUtils.isEmpty(bean.getEnd_time()) && Long.parseLong(bean.getEnd_time()) > nowSeconds && Long.parseLong(bean.getEnd_time()) < endTime) {
                                endTime = Long.parseLong(bean.getEnd_time());
                            }
                        }
                        startCountdown();
                    }
                }
            }
        });
    }

    //加载顶部banner图
    private void loadBanner() {
        // Runs alongside the list request without a dialog. Its result sets bannerLoaded, which
        // the list's onFinish reads.
        OkUtil.getHeaderRequest("https://api.store.example/api/app/v3/try_goods/banner", this, new JsonCallback<ResponseBean<List<TryGoodsBannerBean>>>() {
            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onSuccess(Response<ResponseBean<List<TryGoodsBannerBean>>> response) {
                // getActivity is checked because the response can arrive after the fragment has
                // detached.
                if (response.body() != null && response.body().getData() != null && getActivity() != null) {
                    ((TryGoodsListActivity) getActivity()).setBannerData(response.body().getData());
                    bannerLoaded = true;
                } else {
                    bannerLoaded = false;
                }
            }
        });
    }

    private void onRefreshEvent(String event) {
        // The payload is trimmed before the comparison, so " current " also reloads at once.
        if ("current".equals(event.trim().toString())) {
            page = 1;
            loadList();
        } else {
            // Only "current" reloads at once. Any other value schedules
            // DelayedRefreshRunnable after 3000 ms.
            binding.refreshLayout.postDelayed(new DelayedRefreshRunnable(this), 3000);
        }
    }

    private void onStopTimerEvent(String event) {
        // Stops the countdown without reloading, and drops any tick messages already queued.
        stopCountdown(false);
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    private void startCountdown() {
        TLog.i("下一次要刷新的时间戳：" + endTime + "，当前时间：" + nowSeconds);
        //剩余时间为正数的时候才刷新
        remainingSeconds = endTime - nowSeconds;
        // A countdown starts only when the target lies in the future and no timer exists. With
        // endTime 1100 and nowSeconds 1000, remainingSeconds is 100.
        if (remainingSeconds > 0 && null == timer) {
            timer = new Timer();
            // The first tick fires immediately, so a count of 100 becomes 99 at once and reaches 0
            // about 99 seconds later.
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // Timer runs on its own thread, so each tick is handed to the handler, which
                    // does the decrement on the looper thread it was created on.
                    handler.sendEmptyMessage(0);
                }
            }, 0, 1000);
        }
    }

    public final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            remainingSeconds--;
            if (remainingSeconds <= 0) {
                // stopCountdown(true) posts "current", which reaches every observer of
                // refresh_try_goods_list, including this fragment's onRefreshEvent.
                stopCountdown(true);
            }
        }
    };

    private void stopCountdown(boolean refreshData) {
        if (timer != null) {
            // Cleared to null so that the next startCountdown can create a new timer.
            timer.cancel();
            timer = null;
        }
        if (refreshData) {
            LiveEventBus.get("refresh_try_goods_list").post("current");
        }
    }

    @Override
    public void onDestroy() {
        // Cancels the timer and removes pending ticks, so no message reaches the handler after
        // destruction.
        stopCountdown(false);
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onRequestError() {
        showNoNetworkToast();
    }

    /**
     * Reloads a trial list from its first page ("refresh_try_goods_list" with "current"), once its
     * fragment is still attached.
     */
    public static class DelayedRefreshRunnable implements Runnable {
        /**
         * Keeps a reference to the fragment until the delayed post runs.
         */
        public final TryGoodsListFragment fragment;

        public DelayedRefreshRunnable(TryGoodsListFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void run() {
            // Posts nothing if the fragment has been detached during the 3000 ms delay.
            if (fragment.isAdded()) {
                LiveEventBus.get("refresh_try_goods_list").post("current");
            }
        }
    }
}
