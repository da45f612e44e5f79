/*
 * Shows the pre-sell goods of one activity id and one type in a pull-to-refresh list, fetched from
 * the server. The same response also carries share data and a top item, which are passed to the
 * host PreSellNewActivity rather than shown here. Loads start in initData, on pull-to-refresh, and
 * on each "refresh_presell_list" bus message. After every request, onFinish reports whether this
 * list is empty through setTabLoaded(type+1, ...), so the host can decide the empty state of the
 * whole page.
 */
package com.evdania.ddshop.view.activity.presell;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdania.ddshop.bean.PresellListBean;
import com.evdania.ddshop.bean.ShareWechatMiniBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.view.adapter.presell.PreSellListAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.BaseFragment;
import unnamed.LayoutIds;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import unnamed.StatusListBinding2;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class PreSellListFragment extends BaseFragment{

    /**
     * Read from the arguments; when it is empty, loadGoods sends no request and the list stays
     * empty.
     */
    private String actId;
    private int type; //1对应全部标签，0对应保证金标签
    private PreSellListAdapter adapter;
    /**
     * This list is shared with the adapter through its constructor and setList, and it is cleared
     * and refilled on each successful response.
     */
    private List items=new ArrayList<>();
    private StatusListBinding2 binding;

    /**
     * initData reads both values back from this bundle, so the fragment must be built here; with a
     * bare constructor getArguments() returns null and initData would throw.
     */
    public static PreSellListFragment newInstance(String actId,int type) {
        PreSellListFragment fragment=new PreSellListFragment();
        Bundle b=new Bundle();
        b.putString("act_id",actId);
        b.putInt("type",type);
        fragment.setArguments(b);
        return fragment;
    }

    /**
     * PreSellNewActivity posts "current" from onResume, which reloads at once. Any other message
     * reloads after a 3000 ms delay, unless the fragment has left its activity by then. A null
     * msg would throw on trim().
     */
    private void onRefreshSignal(String msg) {
        if("current".equals(msg.trim().toString())){
            //从后台切换到了前台
            loadGoods();
        }else{
            binding.refreshLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (getActivity() == null) return;
                    //这里再请求一下吧
                    loadGoods();
                }
            },3000);
        }
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_presell_list;
    }

    @Override
    public void initData() {
        // binding is assigned before the first load and before the listeners that use it are
        // registered.
        binding=(StatusListBinding2)viewBinding;
        actId=getArguments().getString("act_id");
        // Defaults to 0 when the argument is missing.
        type=getArguments().getInt("type",0);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new PreSellListAdapter(items);
        binding.recyclerView.setAdapter(adapter);
        // The first load runs before the bus observer is added, and the observer is bound to this
        // fragment as its lifecycle owner.
        loadGoods();
        //触发刷新的事件
        LiveEventBus.get("refresh_presell_list",String.class).observe(this, msg->{
            onRefreshSignal(msg);
        });
        // Load-more is turned off because each request fetches the whole list and sends no paging
        // values.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                loadGoods();
            }
        });
    }

    @Override
    public Boolean useDataBinding() {
        return true;
    }

    @Override
    public void initView() {
    }

    @Override
    public void onRequestError() {
        showNoNetworkToast();
    }

    /**
     * Sends act_id and type as strings (type 1 becomes "1"), then rebuilds the list in onSuccess
     * and updates the refresh and status views in onFinish.
     */
    private void loadGoods() {
        if(!TextUtils.isEmpty(actId)){
            HashMap<String,String> params=new HashMap<>();
            params.put("act_id",actId);
            params.put("type",String.valueOf(type));
            OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/pre/goods", PreSellListFragment.this, params, new DialogCallback<ResponseBean<PresellListBean>>(getActivity()) {
                @Override
                public void onSuccess(Response<ResponseBean<PresellListBean>> response) {
                    // If the body or data is null, items and the adapter keep the previous result,
                    // but onFinish still runs.
                    if(response.body()!=null && response.body().getData()!=null){
                        items.clear();
                        //top
                        if(response.body().getData().getShare()!=null){
                            // The mini-program share data is copied field by field into a new
                            // bean, and the host receives null when the response has none.
                            ShareWechatMiniBean mini=null;
                            if(response.body().getData().getShare().getShare_wechat_mini()!=null){
                                mini=new ShareWechatMiniBean();
                                mini.setMini_program_type(response.body().getData().getShare().getShare_wechat_mini().getMini_program_type());
                                mini.setHd_image_data(response.body().getData().getShare().getShare_wechat_mini().getHd_image_data());
                                mini.setPath(response.body().getData().getShare().getShare_wechat_mini().getPath());
                                mini.setWith_share_ticket(response.body().getData().getShare().getShare_wechat_mini().isWith_share_ticket());
                                mini.setUser_name(response.body().getData().getShare().getShare_wechat_mini().getUser_name());
                                mini.setWeb_path_url(response.body().getData().getShare().getShare_wechat_mini().getWeb_path_url());
                            }
                            ((PreSellNewActivity)getActivity()).setShareInfo(response.body().getData().getShare().getTitle(),response.body().getData().getShare().getDescription(),response.body().getData().getShare().getUrl(),mini);
                        }
                        // The top item is tagged with type 1 before it is handed over. setTopItem
                        // is still called with null so that the host rechecks its empty flags.
                        // Both fragments call it, so whichever response arrives last decides the
                        // top item.
                        if(response.body().getData().getTop()!=null){
                            response.body().getData().getTop().setType(1);
                            ((PreSellNewActivity)getActivity()).setTopItem(response.body().getData().getTop());
                        }else {
                            ((PreSellNewActivity)getActivity()).setTopItem(response.body().getData().getTop());
                        }
                        //sale
                        if(response.body().getData().getSale()!=null && response.body().getData().getSale().size()>0){
                            for(PresellListBean bean:response.body().getData().getSale()){
                                // Sale items are tagged by this fragment's type: 3 when type is 1
                                // and 4 when type is 0. Because items was cleared above, only the
                                // current response is shown.
                                bean.setType(1==type?3:4);
                                items.add(bean);
                            }
                        }
                        // The adapter timer is stopped before the data is swapped, and it is
                        // stopped again in onDestroy.
                        adapter.stopTimer();
                        adapter.setList(items);
                        adapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    // onFinish runs after success and after failure, so the refresh spinner always
                    // ends here.
                    binding.refreshLayout.finishRefresh();
                    //判断结束后的空白是否要显示
                    if(adapter.getData().size()==0){
                        binding.statusView.showEmpty();
                        ((PreSellNewActivity)getActivity()).setTabLoaded(type+1,true);
                    }else {
                        binding.statusView.showContent();
                        ((PreSellNewActivity)getActivity()).setTabLoaded(type+1,false);
                    }
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // adapter is still null if initData never ran.
        if(adapter!=null){
            adapter.stopTimer();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
