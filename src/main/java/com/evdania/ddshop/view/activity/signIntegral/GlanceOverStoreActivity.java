/*
 * Shows a paged list of stores fetched from the integral shop config endpoint and runs a browsing
 * countdown that leads to a points award. Each load passes the current page and the intent's id.
 * When the first page with data finishes loading, the countdown starts at the server-given time
 * and a log request is posted. When the countdown reaches zero, a view request is posted and its
 * message is shown. Opening a store pauses the countdown, and returning restarts it from the full
 * time.
 */
package com.evdania.ddshop.view.activity.signIntegral;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.bean.net.ResponseListBean;
import com.evdania.ddshop.bean.signIntegral.GlanceOverShopBean;
import com.evdania.ddshop.bean.store.StoreStreetBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.VolcanoUtils;
import com.evdania.ddshop.view.activity.store.StoreActivity;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

import unnamed.LayoutIds;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.SkeletonScreen;
import unnamed.StoreStreetAdapter;
import unnamed.ViewHelperFactory;
import unnamed.ViewIds;
import unnamed.StoreStreetBinding;
import unnamed.ColorIds;

public class GlanceOverStoreActivity extends BaseBindingActivity {

    public StoreStreetBinding storeBinding;
    public int page = 1;
    /**
     * Backing list handed to the adapter; page one replaces its contents and later pages append to
     * it.
     */
    public List storeList = new ArrayList();
    public SkeletonScreen skeletonScreen;
    public ActivityResultLauncher storeLauncher;
    public StoreStreetAdapter storeAdapter;
    public GlanceOverShopBean shopBean;
    /**
     * Running sum of vertical scroll deltas, used to decide whether the back-to-top button shows.
     */
    public int scrollDistance = 0;
    /**
     * Read from the "id" intent parameter and sent with every list, log and view request.
     */
    public String shopId;


    @Override
    public int getLayoutId() {
        return LayoutIds.activity_store_glance_over_street;
    }




    /**
     * Seconds left on the browsing timer; startCountdown resets it from the server's time value.
     */
    public int countdown = 30;
    /**
     * Ensures only the first successful list load starts the countdown; later refreshes and pages
     * do not restart it.
     */
    public boolean firstLoad = true;
    /**
     * Ticks once per second by re-posting a delayed message to itself, so only one pending message
     * should exist at a time.
     */
    public Handler countdownHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            countdown--;
            // Pads single digits with a leading zero, for example 7 shows as "07" and 12 shows as
            // "12".
            storeBinding.tvGlanceOverTime.setText(String.valueOf(countdown).length() == 1 ? "0" + String.valueOf(countdown) : String.valueOf(countdown));
            if (countdown == 0) {
                // Reaching zero triggers the view request that grants the points, then hides the
                // timer and drops any pending ticks.
                sendIntegralView();
                storeBinding.llTimeLayout.setVisibility(View.GONE);
                countdownHandler.removeCallbacksAndMessages(null);
            }else {
                countdownHandler.sendEmptyMessageDelayed(1, 1000);
            }
        }
    };


    @Override
    public void initIntentData() {
        storeBinding = (StoreStreetBinding) binding;

        setupTitleBar(storeBinding.headerLayout, "浏览店铺");
        setTitleBarColor(storeBinding.headerLayout, getColor(ColorIds.backColor));
        setStatusAndNavBarColor(this, ContextCompat.getColor(this, ColorIds.backColor), true);


        // Registered during setup, before any store can be opened, so the launcher is ready when a
        // list item is tapped.
        storeLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onStoreReturned);


        storeBinding.rvStoreStreet.setLayoutManager(new LinearLayoutManager(this));
        storeAdapter = new StoreStreetAdapter(storeList, storeLauncher);
        storeAdapter.setCountdownHandler(countdownHandler);
        storeBinding.rvStoreStreet.setAdapter(storeAdapter);


        shopId = getIntentParam("id");
        loadShopList();
        // The skeleton placeholder is shown right after the request is issued and is hidden when
        // page one succeeds with data.
        skeletonScreen = ViewHelperFactory.forRecyclerView(storeBinding.rvStoreStreet)
                .load(LayoutIds.skeleton_item_store_street)
                .adapter(storeAdapter)
                .shimmer(false)
                .show();
        // Stays hidden until startCountdown runs after the first list load.
        storeBinding.llTimeLayout.setVisibility(View.GONE);
        storeBinding.imageBackTop.setOnClickListener(this::scrollToTop);
        storeBinding.rvStoreStreet.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Adds each delta, so scrolling down 1600 and back up 200 leaves 1400, which is
                // under 1500 and hides the button.
                scrollDistance += dy;
                Log.d("TAG", "onScrolled: " + scrollDistance);
                if (scrollDistance > 1500) {
                    storeBinding.imageBackTop.setVisibility(View.VISIBLE);
                } else {
                    storeBinding.imageBackTop.setVisibility(View.GONE);
                }
            }
        });
    }

    private void startCountdown() {
        storeBinding.llTimeLayout.setVisibility(View.VISIBLE);
        // Relies on shopBean being set by an earlier successful load; it holds the latest page's
        // response.
        storeBinding.tvGlanceOverGetIntegral.setText(shopBean.getIntegral_num());
        countdown = shopBean.getTime();
        storeBinding.tvGlanceOverTime.setText(String.valueOf(countdown).length() == 1 ? "0" + String.valueOf(countdown) : String.valueOf(countdown));
        // Clearing pending ticks before scheduling stops two tick chains from running together,
        // which would drop two seconds per second.
        countdownHandler.removeCallbacksAndMessages(null);
        countdownHandler.sendEmptyMessageDelayed(1, 1000);
    }


    private void scrollToTop(View view) {
        storeBinding.rvStoreStreet.smoothScrollToPosition(0);
    }


    @Override
    public void initView() {
        storeBinding.refreshLayout.setOnRefreshListener(this::onRefreshStore);
        storeBinding.refreshLayout.setOnLoadMoreListener(this::onLoadMoreStore);
        storeAdapter.addChildClickViewIds(ViewIds.tv_store);
        storeAdapter.setOnItemChildClickListener(this::onStoreItemChildClick);
    }


    private void onRefreshStore(RefreshLayout refreshLayout) {
        // A pull-to-refresh goes back to page one, which clears and reloads the list on success.
        page = 1;
        loadShopList();
    }

    private void onLoadMoreStore(RefreshLayout refreshLayout) {
        page = page + 1;
        loadShopList();
    }



    /**
     * Requests the current page. On success it merges the items into the adapter and updates the
     * no-more-data state. The finish callback, which runs after success or error, closes the
     * refresh UI and picks the empty or content view.
     */
    public final void loadShopList(){
        HashMap<String, String> params = new HashMap<>();
        params.put("page", page + "");
        params.put("id", shopId);
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/integral/config/shop", this, params, new DialogCallback<ResponseBean<GlanceOverShopBean>>(this) {
            @Override
            public void onFinish() {
                super.onFinish();
                storeBinding.refreshLayout.closeHeaderOrFooter();
                // Starts the timer and log only once, and only if page one actually returned
                // items.
                if (1 == page && storeAdapter.getData().size() > 0 && firstLoad) {
                    firstLoad = false;
                    startCountdown();
                    sendIntegralLog();
                }
                if (storeAdapter.getData().size() == 0) {
                    storeBinding.statusView.showEmpty();
                } else {
                    storeBinding.statusView.showContent();
                }
            }

            @Override
            public void onError(Response<ResponseBean<GlanceOverShopBean>> response) {
                super.onError(response);
                // Undoes the load-more increment so the same page is asked for again; for example,
                // a failed page 3 sets page back to 2, and the next load-more retries 3.
                if (page > 1) {
                    page = page - 1;
                }
            }

            @Override
            public void onSuccess(Response<ResponseBean<GlanceOverShopBean>> response) {
                if (response.body().getData() != null) {
                    shopBean = response.body().getData();
                    if (shopBean.getData() != null) {
                        // Page one replaces the list, which serves both the first load and
                        // pull-to-refresh.
                        if (page == 1) {
                            skeletonScreen.hide();
                            storeAdapter.getData().clear();
                        }
                        if (shopBean.getData() != null) {
                            storeAdapter.getData().addAll(shopBean.getData());
                        }
                        storeAdapter.notifyDataSetChanged();
                    }
                    // With 3 total pages, reaching page 3 disables load-more, and a refresh back
                    // to page 1 enables it again.
                    if (page >= shopBean.getTotal_pages()) {
                        storeBinding.refreshLayout.setNoMoreData(true);
                    } else {
                        storeBinding.refreshLayout.setNoMoreData(false);
                    }
                }
            }
        });
    }


    /**
     * Runs whatever the store screen returns, restarting the timer from the full time rather than
     * resuming it.
     */
    private void onStoreReturned(ActivityResult result) {
        startCountdown();
        sendIntegralLog();
    }




    /**
     * Posts the shop id to the log endpoint; the response is ignored.
     */
    private void sendIntegralLog(){
        HashMap<String, String> params = new HashMap<>();
        params.put("id", shopId);
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/integral/log", this, params, new JsonCallback<String>() {
            @Override
            public void onSuccess(Response<String> response) {

            }
        });
    }


    /**
     * Called when the countdown hits zero; on code 200 it records a score event and shows the
     * server's message.
     */
    private void sendIntegralView(){
        HashMap<String, String> params = new HashMap<>();
        params.put("id", shopId);
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/integral/view", this, params, new DialogCallback<ResponseListBean<JSONObject>>(this) {
            @Override
            public void onSuccess(Response<ResponseListBean<JSONObject>> response) {
                int code = response.body().getCode();
                String msg = response.body().getMessage();
                if (200 == code) {
                    VolcanoUtils.appLogScoreAcquisitionEvent("", "浏览店铺");
                    ToastUtils.show(msg);
                }
            }
        });
    }



    private void onStoreItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == ViewIds.tv_store) {
            Intent intent = new Intent(this, StoreActivity.class);
            intent.putExtra("storeId", storeAdapter.getData().get(position).getSeller_id());
            // Stops the ticks so time spent inside the store screen does not count down here.
            countdownHandler.removeCallbacksAndMessages(null);
            storeLauncher.launch(intent);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing pending messages keeps a queued tick from updating views after the activity is
        // destroyed.
        if (countdownHandler != null) {
            countdownHandler.removeCallbacksAndMessages(null);
        }
    }
}
