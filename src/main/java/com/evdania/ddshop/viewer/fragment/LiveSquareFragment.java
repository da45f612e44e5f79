/*
 * Lists live rooms in pages from a search endpoint filtered by channel, status, self-operated flag
 * and keywords. Tapping a row opens the player, the notice page, in-app navigation or the browser,
 * chosen by the row's status and platform. initData reads the filters from the arguments and
 * creates the adapter, and loadData fetches one page and appends it; refresh, search and reload
 * first reset the page to 1. For upcoming rows a Timer ticks once per second through a main-looper
 * handler toward the nearest start; when the count passes zero the timer stops and the list
 * reloads from page 1.
 */
package com.evdania.ddshop.viewer.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.bean.viewer.LiveSquareItemBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.viewer.adapter.LiveSquareItemAdapter;
import com.evdania.ddshop.viewer.view.LiveNoticeActivity;
import com.evdania.ddshop.viewer.view.PlayVideoActivity;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import unnamed.BaseActivityFragment;
import unnamed.DrawableIds;
import unnamed.LayoutIds;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.RefreshListBinding14;
import unnamed.ViewIds;

public class LiveSquareFragment extends BaseActivityFragment {
    // UI控件
    public RefreshListBinding14 viewBinding;

    /**
     * Next page to request; loadData raises it only after a full page of 10 rows arrives.
     */
    public int page = 1; //页码

    public String plate; //频道
    public String liveType ; //直播状态
    public String ziying ; //是否自营
    public String keywords ; //直播间名称

    public LiveSquareItemAdapter adapter;

    /**
     * When true and the list is empty, the list is shortened to computeListHeight instead of
     * filling its parent.
     */
    public boolean bannerShowing = false;
    public boolean searchEmpty = false; // 是否搜索为空
    /**
     * Long.MAX_VALUE means no countdown. updateCountdown resets it to that when no timer is
     * running and then keeps the smallest positive gap.
     */
    public long countdown = Long.MAX_VALUE; // 倒计时 单位（/s）
    /**
     * Non-null exactly while the one-second ticker runs; startTimer and stopTimer keep that rule.
     */
    public Timer timer;
    /**
     * Timer ticks arrive here on the main thread, so countdown is only changed there, and the
     * timer check drops ticks delivered after stopTimer. Example: countdown 3 with ticks at 0, 1,
     * 2 and 3 s gives 2, 1, 0 and -1, so the reload starts on the fourth tick, three seconds after
     * the timer started.
     */
    public final Handler refreshHandler=new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(Message msg) {
            if(timer!=null){
                countdown--;
                if(countdown<0){
                    finishCountdown();
                }
            }
        }
    };

    @Override
    public int getLayoutId() {
        return LayoutIds.fragment_live_square;
    }

    /**
     * adapter is created in initData and must exist before this runs.
     */
    @Override
    public void initView() {
        // 加载更多 刷新
        viewBinding.contentView.setOnLoadMoreListener(this::onLoadMore);
        viewBinding.contentView.setOnRefreshListener(this::onRefresh);

        // 点击条目
        adapter.setOnItemClickListener(this::onItemClick);
    }

    /**
     * 点击条目
     * @param adapter
     * @param view
     * @param position
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The parameter shadows the field, so the row is read from the field's data at position.
        if (!CommonUtils.isClickEnable()) return; //重复点击

        LiveSquareItemBean.DataBean item = this.adapter.getData().get(position); //获取到点击的item数据
        // living_status was overwritten in loadData from the current live type filter; values
        // other than 1, 2 and 3 do nothing.
        int living_status = item.getLiving_status();

        // Rows on this platform need an alias to open the player; rows from elsewhere open their
        // redirect address in the browser.
        if(living_status==1){ //进行中

            if(item.isIs_current_platform()){
                //当前平台
                if(TextUtils.isEmpty(item.getAlias())){
                    ToastUtils.show("数据异常");
                    return;
                }
                //getAlias 是别名
                startActivity(new Intent(getActivity(), PlayVideoActivity.class).putExtra("alias", item.getAlias()));
            }else{
                //通过浏览器跳转到对应地址
                CommonUtils.goToBrowser(getContext(),item.getRedirect());
            }
        }else if(living_status==2){ //回放
            // Replays use record_url in both cases: in-app navigation for this platform, the
            // browser otherwise.
            if(item.isIs_current_platform()){
                NavigateUtils.navigate(getContext(),item.getRecord_url());
            }else{
                CommonUtils.goToBrowser(getContext(),item.getRecord_url());
            }

        }else if(living_status==3){ //预告
                 if(item.isIs_current_platform()){ //本平台的

                     if(TextUtils.isEmpty(item.getId())){
                         ToastUtils.show("数据异常");
                         return;
                     }
                     startActivity(new Intent(getActivity(), LiveNoticeActivity.class).putExtra("id", item.getId()));

                 }else{

                     //通过浏览器跳转到对应地址
                     CommonUtils.goToBrowser(getContext(),item.getRedirect());
                 }
        }
    }

    /**
     * 加载更多
     * @param refreshLayout
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        loadData();
    }

    /**
     * 下拉刷新
     * @param refreshLayout
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        // Clears the no-more-data state left by an earlier short page, so load more works again
        // after the refresh.
        viewBinding.contentView.setNoMoreData(false);
        page=1;
        loadData();
    }

    // 获取直播列表
    private void loadData() {
        // The map is an anonymous HashMap subclass whose initializer reads the fields now, so a
        // later search does not change a request already sent.
        OkUtil.getRequest("https://api.shop.example/api/app/v4/live_square/search", getContext(), new HashMap<String,String>(2){{
            put("keywords",keywords);//直播间名称
            put("plate",plate);//频道
            put("live_type",liveType); //直播状态
            put("is_ziying",ziying); //是否自营
            put("page",""+page);//页码
        }}, new DialogCallback<ResponseBean<LiveSquareItemBean>>(getContext()){
            @Override
            public void onSuccess(Response<ResponseBean<LiveSquareItemBean>> response) {

                // Read outside the try below, so a missing body or data list is not caught there.
                final List<LiveSquareItemBean.DataBean> data = response.body().getData().getData();

                try{
                    // Starting over clears the old rows and stops the countdown, so
                    // updateCountdown begins again from Long.MAX_VALUE for the new list.
                    if(page==1) { adapter.getData().clear(); stopTimer(); }//清空列表

                    // 如果返回的数量小于10，则代表数据获取完了，不再请求数据
                    if (data.size() < 10) {
                        viewBinding.contentView.finishLoadMoreWithNoMoreData(); // 没有更多数据
                    } else {
                        page++;
                    }

                    //判断当前直播的状态
                    int type=1;
                    // Every row of this page gets the same status from the filter: live_progress
                    // 1, live_record 2, live_notice 3 and any other value 1. A null liveType
                    // throws here, and the surrounding try catches it.
                    switch(liveType){
                        case "live_progress":   type=1;break;
                        case "live_record":     type=2;break;
                        case "live_notice":     type=3;break;
                        default: type=1;break;
                    }
                    for (int i = 0; i < data.size(); i++) {
                        data.get(i).setLiving_status(type);
                    }

                    adapter.addData(data);

                    //空列表布局
                    if(getContext()==null) return;
                    // Rebuilt after every successful page; the adapter shows it only while it
                    // holds no rows.
                    View emptyView = LayoutInflater.from(getContext()).inflate(LayoutIds.custom_empty_view_round_bg, null);

                    ((ImageView)emptyView.findViewById(ViewIds.status_view_image)).setImageResource(DrawableIds.icon_empty_of_livesquare);//空列表的图片
                    TextView tv = emptyView.findViewById(ViewIds.status_hint_content);
                    // 处理搜索为空的情况
                    if(searchEmpty){
                        tv.setText("没有符合条件的内容");
                    }else{
                        tv.setTextColor(CommonUtils.getColor("#333333"));
                        switch(liveType){
                            case "live_progress":   tv.setText("直播即将开始，敬请期待");    break;
                            case "live_record":     tv.setText("主播努力剪辑中，请稍后再试或关注后续更新！") ;break;
                            case "live_notice":     tv.setText("直播即将开始，敬请期待");break;
                            default:break;
                        }
                    }

                    //圆角
                    CommonUtils.clipViewCornerByDp(emptyView.findViewById(ViewIds.empty_view), ScreenUtil.dip2px(10f));

                    adapter.setEmptyView(emptyView);//设置空数据占位布局
                    // Scans the whole adapter list, not only this page, so upcoming rows from
                    // earlier pages still count.
                    updateCountdown(adapter.getData());

                }catch (Exception e){e.printStackTrace();}
            }

            //请求结束
            @Override
            public void onFinish() {
                super.onFinish();
                // 刷新完毕
                try{
                    // Runs after the request ends, whether it succeeded or failed; it closes the
                    // refresh header or load footer and sizes the list by whether it has rows.
                    viewBinding.contentView.closeHeaderOrFooter();
                    if (adapter.getData().size() > 0) {
                        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT);
                        viewBinding.contentView.setLayoutParams(params);
                        viewBinding.contentView.setEnableLoadMore(true);
                        viewBinding.contentView.setEnableRefresh(true);
                    } else {
                        // With no rows the list can be neither pulled nor loaded further; when the
                        // banner shows, its height is cut to computeListHeight.
                        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, bannerShowing ?  computeListHeight(): ConstraintLayout.LayoutParams.MATCH_PARENT);
                        viewBinding.contentView.setLayoutParams(params);
                        viewBinding.contentView.setEnableLoadMore(false);
                        viewBinding.contentView.setEnableRefresh(false);
                    }
                }catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * 创建实例
     * @param plate
     * @param live_type
     * @param is_ziying
     * @param keywords
     * @param bannerIsShowing
     * @return
     */
    public static LiveSquareFragment newInstance( String plate,String live_type,String is_ziying,String keywords,boolean bannerIsShowing) {
        // The argument keys must match the ones initData reads back.
        Bundle bundle=new Bundle();

        LiveSquareFragment fragment = new LiveSquareFragment();

        bundle.putString("plate",plate);
        bundle.putString("live_type",live_type);
        bundle.putString("is_ziying",is_ziying);
        bundle.putString("keywords", keywords);
        bundle.putBoolean("bannerIsShowing",bannerIsShowing);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initData() {
        viewBinding = (RefreshListBinding14) binding;
        // Missing or empty filters become empty strings, except live_type, which defaults to
        // live_progress so the status switch in loadData gets a value.
        keywords = getArguments().getString("keywords");//直播间名称
        if( TextUtils.isEmpty(keywords) ){
            keywords = "";
        }
        plate    = getArguments().getString("plate");//频道
        if( TextUtils.isEmpty(plate) ){
            plate = "";
        }
        liveType = getArguments().getString("live_type");//直播状态
        if( TextUtils.isEmpty(liveType) ){
            liveType = "live_progress";//直播进行中
        }
        ziying   = getArguments().getString("is_ziying");//是否自营
        if( TextUtils.isEmpty(ziying) ){
            ziying = "";
        }
        // An absent key reads as false.
        bannerShowing = getArguments().getBoolean("bannerIsShowing");

        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter=new LiveSquareItemAdapter(new ArrayList<>());
        viewBinding.recyclerView.setAdapter(adapter);
    }


    @Override
    public void onDestroy() {
        stopTimer();
        super.onDestroy();
    }
    /**
     * Does nothing while a timer runs, so repeated calls from updateCountdown keep one ticker. The
     * first tick is sent at once and later ones every 1000 ms from the Timer's own thread.
     */
    private void startTimer(){
        if(timer==null){
            timer=new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    refreshHandler.sendEmptyMessage(0);
                }
            },0,1000);
        }
    }

    /**
     * The timer check means only the first tick below zero triggers a reload.
     */
    private void finishCountdown(){
        if(timer!=null){
            stopTimer();
            // 刷新列表
            reload();
        }
    }

    /**
     * Removing every handler message stops ticks already queued by the Timer thread from changing
     * countdown after the stop.
     */
    public final void stopTimer(){
        if(timer!=null){
            timer.cancel();
            timer=null;
        }
        refreshHandler.removeCallbacksAndMessages(null);
    }
    /**
     * Example: on a 1080 by 2340 screen, 1080*196/377 is 561 with integer division; if 98 dp is
     * 294 px, the result is 2340-561-294 = 1485 px.
     */
    public final int computeListHeight() {
        // 列表可用高度：屏幕高度减去按 196:377 比例计算的顶部区域和 98dp
        return getResources().getDisplayMetrics().heightPixels -
            getResources().getDisplayMetrics().widthPixels * 196 / 377 -ScreenUtil.dp2px(getActivity(), 98);
    }

    public void reload(){
        try {
            // Does nothing until initData has set the binding, so a call before the view exists is
            // ignored.
            if ( viewBinding!=null ) {
                viewBinding.contentView.setNoMoreData(false);
                page = 1;
                loadData();
            }
        }catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {

        super.onResume();
    }

    // 页面的搜索
    public void search(String plate, String live_type, String is_ziying, String keywords) {
        // Values are stored as given, without the empty-string and live_progress defaults that
        // initData applies.
        this.plate    = plate;
        this.liveType = live_type;
        this.ziying   = is_ziying;
        this.keywords = keywords;
        // bannerShowing false gives an empty list full height, and searchEmpty true switches the
        // empty text for all later loads.
        bannerShowing = false;
        searchEmpty = true;

        viewBinding.contentView.setNoMoreData(false);
        page = 1;
        loadData();
    }

    public final void updateCountdown(List<LiveSquareItemBean.DataBean> data) {

        boolean result = false;
        if(timer==null) countdown = Long.MAX_VALUE;

        for (int i=0;i<data.size();i++) {
            LiveSquareItemBean.DataBean itemData= data.get(i);
            if(itemData.getLiving_status()==3){

                // 直播开始时间 - 服务器时间 = 倒计时
                long timeLeft = Long.parseLong( itemData.getLive_time() ) - Long.parseLong( itemData.getService_time() );

                if(timeLeft>0){
                    // 取最小的倒计时，并启动计时器
                    if(timeLeft>0 && countdown > timeLeft){
                        countdown = timeLeft;
                    }
                    result=true;
                }
            }
        }
        // The timer starts only when at least one upcoming row has a positive gap.
        if(result) startTimer();
    }
}
