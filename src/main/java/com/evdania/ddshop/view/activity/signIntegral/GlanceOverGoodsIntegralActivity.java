/*
 * Runs a browse-goods-to-earn-points task. It pages a grid of goods for the task id taken from the
 * intent. When the first page arrives with items, it posts a browse log and starts a countdown
 * that a Handler ticks once a second, and at zero it claims the points and hides the timer.
 * Opening an item pauses the countdown, and returning from the details page restarts it from the
 * server's time and logs again. The goods config, the shared list and the time counter are fields
 * read by the network callbacks, the handler and the click paths.
 */
package com.evdania.ddshop.view.activity.signIntegral;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.ddshop.bean.integralmall.IntegralMallListBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.bean.net.ResponseListBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.VolcanoUtils;
import com.evdania.ddshop.view.activity.goods.GoodDetailsActivity;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

import unnamed.ColorIds;
import unnamed.GlanceOverBinding;
import unnamed.GoodsGridAdapter;
import unnamed.LayoutIds;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

//浏览商品赚积分
public class GlanceOverGoodsIntegralActivity extends BaseBindingActivity {
    public GlanceOverBinding binding;
    /**
     * Backing list handed to the adapter; it is cleared on page 1 and appended to on later pages,
     * and the adapter is then notified.
     */
    public List<IntegralMallListBean.ListBean.DataBean> list = new ArrayList<>();
    public GoodsGridAdapter adapter;
    public int page = 1;
    public String goodsId;
    /**
     * Latest page response, which holds the points and seconds that startCountdown reads; it is
     * null until a request succeeds.
     */
    public IntegralMallListBean.ListBean goods;
    public int time = 30;
    /**
     * Lets only the first non-empty page 1 start the timer and post the log.
     */
    public boolean isFirstLoad = true;
    /**
     * Each tick decrements time and pads one-digit values with a zero, so 30 shows as 30 and 5 as
     * 05. Ticks chain by posting the next message one second later, so a run lasts about
     * goods.getTime() seconds.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            time--;
            binding.tvGlanceOverTime.setText(String.valueOf(time).length() == 1 ? "0" + String.valueOf(time) : String.valueOf(time));
            //时间为0结束任务并领取积分
            if (time == 0) {
                postIntegralView();
                binding.llTimeLayout.setVisibility(View.GONE);
                // Clears any queued tick so nothing runs past zero.
                handler.removeCallbacksAndMessages(null);
            } else {
                handler.sendEmptyMessageDelayed(1, 1000);
            }
        }
    };
    public ActivityResultLauncher launcher;

    @Override
    public void initView() {
        //加载更多
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);
    }

    @Override
    public void initIntentData() {
        binding = (GlanceOverBinding) super.binding;
        binding.headerLayout.viewGuide.setVisibility(View.GONE);
        binding.headerLayout.titleLayout.setBackgroundColor(getColor(ColorIds.backColor));
        binding.headerLayout.titleTitle.setText("浏览商品");
        binding.headerLayout.titleBack.setOnClickListener(this::onBackClick);
        setStatusAndNavBarColor(this, ContextCompat.getColor(this, ColorIds.backColor), true);
        initRecyclerView();
        //获取商品
        goodsId = getIntentParam("id");
        initRefreshLayout();
        requestGoodsList(page);
        binding.llTimeLayout.setVisibility(View.GONE);

        //从商品详情返回后重新开始计时
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onGoodsDetailResult);
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_integralmall_glance_over;
    }

    private void initRecyclerView() {
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        adapter = new GoodsGridAdapter(list);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setNestedScrollingEnabled(false);

        //点击商品
        adapter.setOnItemClickListener(this::onItemClick);
    }

    private void initRefreshLayout() {
        binding.refreshLayout.setEnableRefresh(false);
    }

    //加载更多
    private void onLoadMore(RefreshLayout refresh) {
        // Advances the field before requesting, and the error callback steps it back so the next
        // pull retries the same page.
        page++;
        requestGoodsList(page);
    }


    private void requestGoodsList(int page) {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", goodsId);
        params.put("page", page + "");
        OkUtil.getRequest("https://api.mall.example/api/app/v3/integral/config/goods", this, params, new JsonCallback<ResponseBean<IntegralMallListBean.ListBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<IntegralMallListBean.ListBean>> response) {
                goods = response.body().getData();
                if (page == 1) list.clear();
                list.addAll(response.body().getData().getData());
                adapter.notifyDataSetChanged();

                binding.refreshLayout.finishLoadMore();
                binding.refreshLayout.setNoMoreData(false);

                // A page with fewer than 9 items is taken as the last one: 6 items ends load-more,
                // while 9 or more leaves it open.
                if (response.body().getData().getData().size() < 9) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onError(Response<ResponseBean<IntegralMallListBean.ListBean>> response) {
                super.onError(response);
                // Only the field is rolled back, so a failed page 3 leaves page at 2 and the next
                // load-more asks for 3 again; page 1 is never lowered.
                if (page > 1) GlanceOverGoodsIntegralActivity.this.page--;
                binding.refreshLayout.finishLoadMore(false);
            }

            @Override
            public void onFinish() {
                // Runs after both success and error, so the empty or content state and the
                // first-load timer are settled either way.
                super.onFinish();
                if (1 == page) {
                    // The timer starts only when the first page brought items, and goods is set by
                    // then because items come only from a successful response.
                    if (adapter.getData().size() > 0 && isFirstLoad) {
                        //开始倒计时
                        startCountdown();
                        isFirstLoad = false;
                        postIntegralLog();
                    }
                }
                if (adapter.getData().size() == 0) {
                    binding.statusView.showEmpty();
                } else {
                    binding.statusView.showContent();
                }
            }
        });
    }

    //提交浏览记录
    public final void postIntegralLog() {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", goodsId);
        // The response body is ignored.
        OkUtil.postHeaderRequest("https://api.mall.example/api/app/v3/integral/log", this, params, new JsonCallback<String>() {
            @Override
            public void onSuccess(Response<String> response) {

            }
        });
    }

    //计时结束领取积分
    public final void postIntegralView() {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", goodsId);
        OkUtil.postHeaderRequest("https://api.mall.example/api/app/v3/integral/view", this, params, new DialogCallback<ResponseListBean<JSONObject>>(this) {
            @Override
            public void onSuccess(Response<ResponseListBean<JSONObject>> response) {
                int code = response.body().getCode();
                String message = response.body().getMessage();
                // Only code 200 logs the analytics event and shows the server message; other codes
                // do nothing here.
                if (200 == code) {
                    VolcanoUtils.appLogScoreAcquisitionEvent("", "浏览商品");
                    ToastUtils.show(message);
                }
            }
        });
    }

    //开始倒计时
    public final void startCountdown() {
        binding.llTimeLayout.setVisibility(View.VISIBLE);
        binding.tvGlanceOverGetIntegral.setText(goods.getIntegral_num());
        time = goods.getTime();//获取时间
        binding.tvGlanceOverTime.setText(String.valueOf(time).length() == 1 ? "0" + String.valueOf(time) : String.valueOf(time));
        // Removes pending ticks first so a restart never runs two tick chains at once, which would
        // count down twice as fast.
        handler.removeCallbacksAndMessages(null);
        handler.sendEmptyMessageDelayed(1, 1000);
    }

    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        Intent intent = new Intent(this, GoodDetailsActivity.class);
        intent.putExtra("goods_id", ((IntegralMallListBean.ListBean.DataBean) adapter.getItem(i)).getGoods_id());
        // Pauses the countdown while the details page is open; time stays where it stopped, and
        // startCountdown resets it on return.
        handler.removeCallbacksAndMessages(null);
        launcher.launch(intent);//重新赚积分
    }

    public final void onGoodsDetailResult(ActivityResult result) {
        startCountdown();
        postIntegralLog();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops queued ticks so the handler does not touch the binding after the page is gone.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    private void onBackClick(View v) {
        finish();
    }
}
