/*
 * Shows one status tab of buy inquiries as a paged list, with pull-to-load-more and a submit-quote
 * button on each row. newInstance stores the tab position in the arguments. initData reads it and
 * builds the binding and adapter, and initView then uses that binding, so initData must have run
 * first. Several triggers reset pageNo to 1 and call loadData: the "refresh_inquiry_buy_order"
 * event, the refresh listener and setTabPosition. Load-more advances pageNo instead. Each response
 * either replaces or extends the shared items list. It also posts the page title and passes any
 * share data to the hosting InquiryActivity.
 */
package com.evdania.ddshop.view.fragment.inquirySystem;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.ShareWechatMiniBean;
import com.evdania.ddshop.bean.inqiruy.BuyInquiryListBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.activity.inquirySystem.BuyDetailActivity;
import com.evdania.ddshop.view.activity.inquirySystem.InquiryActivity;
import com.evdania.ddshop.view.activity.inquirySystem.SubmitQuoteActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import unnamed.BuyInquiryChildAdapter;
import unnamed.BaseFragment;
import unnamed.FragmentSupplyInquiryBinding;
import unnamed.LayoutIds;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.ViewIds;

public class BuyInquiryChildFragment extends BaseFragment {

    public FragmentSupplyInquiryBinding binding;
    /**
     * The adapter is built on this list, and loadData mutates it in place and then calls
     * notifyDataSetChanged, so rows must be changed through this list.
     */
    public List<BuyInquiryListBean.InquiryDataBean> items = new ArrayList<>();
    public BuyInquiryChildAdapter adapter;
    /**
     * Last page number requested; load-more pre-increments it, and the refresh paths set it back
     * to 1.
     */
    public int pageNo = 1;
    /**
     * Tab index from 0 to 4, each mapped in loadData to a status query value; any other value
     * sends no status parameter at all.
     */
    public int tabPosition = 0;



    public static BuyInquiryChildFragment newInstance(int position) {
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        BuyInquiryChildFragment fragment = new BuyInquiryChildFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.fragment_buy_child_inquiry;
    }


    @Override
    public void initView() {
        // The observer is tied to this fragment's lifecycle, and any post on this key, whatever
        // its payload, reloads page 1.
        LiveEventBus.get("refresh_inquiry_buy_order", String.class).observe(this, this::onRefreshEvent);

        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);

        pageNo = 1;
        loadData(1);
    }


    private void onRefreshEvent(String p) {
        pageNo = 1;
        loadData(1);
    }

    private void onRefresh(RefreshLayout refreshController) {
        pageNo = 1;
        loadData(1);
    }

    private void onLoadMore(RefreshLayout refreshController) {
        // Pre-increment, so with pageNo at 1 this requests page 2 and leaves pageNo at 2.
        loadData(++pageNo);
    }

    @Override
    public void initData() {
        binding = (FragmentSupplyInquiryBinding) viewBinding;
        // Requires arguments, so the fragment must be created through newInstance, otherwise
        // getArguments() is null here.
        tabPosition = getArguments().getInt("position");
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new BuyInquiryChildAdapter(items);
        binding.recyclerView.setAdapter(adapter);
        //解决局部刷新闪动
        ((SimpleItemAnimator) Objects.requireNonNull(binding.recyclerView.getItemAnimator())).setSupportsChangeAnimations(false);
        // Pull-to-refresh is turned off for this list, so page-1 reloads come from the event bus,
        // setTabPosition or initView.
        binding.refreshLayout.setEnableRefresh(false);
        // Only taps on the stv_submit child view reach onSubmitClick; a tap anywhere else on the
        // row goes to onItemClick and opens the detail screen.
        adapter.addChildClickViewIds(ViewIds.stv_submit);
        adapter.setOnItemChildClickListener(this::onSubmitClick);
        adapter.setOnItemClickListener(this::onItemClick);
    }

    private void onSubmitClick(BaseQuickAdapter adapter, View view, int position) {
        if (ViewIds.stv_submit == view.getId()) {
            // A logged-out user gets an "outLogin" broadcast instead of the quote screen, and the
            // method returns before reading the row.
            if (!PreferencesManger.isLogin()) {
                LiveEventBus.get("outLogin").post("");
                return;
            }
            BuyInquiryListBean.InquiryDataBean bean = (BuyInquiryListBean.InquiryDataBean) this.adapter.getData().get(position);
            startActivity(new Intent(getActivity(), SubmitQuoteActivity.class).putExtra("inquiry_price_id", bean.getId()));
        }
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        BuyInquiryListBean.InquiryDataBean bean = (BuyInquiryListBean.InquiryDataBean) adapter.getData().get(position);
        startActivity(new Intent(getContext(), BuyDetailActivity.class).putExtra("id", bean.getId()));
    }





    @Override
    public Boolean useDataBinding() {
        return true;
    }


    /**
     * Builds the query from the tab and page number, for example tab 2 and page 3 give status "3"
     * and page "3". It shows a loading dialog that is closed again in onFinish.
     */
    public void loadData(int page) {
        HashMap<String, String> map = new HashMap<>();
        if (tabPosition == 0) {
            map.put("status", "-1");

        } else if (tabPosition == 1) {
            map.put("status", "0");

        } else if (tabPosition == 2) {
            map.put("status", "3");

        } else if (tabPosition == 3) {
            map.put("status", "1");

        } else if (tabPosition == 4) {
            map.put("status", "2");
        }

        map.put("page", String.valueOf(page));
        CommonUtils.showLoadingDialog(getContext());
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/inquiry/list", this, map, new JsonCallback<ResponseBean<BuyInquiryListBean>>() {
            @Override
            public void onFinish() {
                super.onFinish();
                // Both finish calls are made because either a refresh or a load-more may have
                // started this request.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                CommonUtils.cancelLoadingDialog();

                // An empty list, after success or failure, gets a hint view and load-more is
                // disabled; any rows re-enable it.
                if (getActivity() != null && adapter.getData().size() == 0) {
                    View view = LayoutInflater.from(getActivity()).inflate(LayoutIds.custom_empty_view, null);
                    TextView textview = view.findViewById(ViewIds.status_hint_content);
                    textview.setText("暂无求购数据");
                    adapter.setEmptyView(view);
                    binding.refreshLayout.setEnableLoadMore(false);
                } else {

                    binding.refreshLayout.setEnableLoadMore(true);
                }
            }

            @Override
            public void onSuccess(Response<ResponseBean<BuyInquiryListBean>> response) {
                BuyInquiryListBean buyInquiryListBean = response.body().getData();
                // A missing or empty data list leaves the title untouched; for page 1 it clears
                // items and refreshes the adapter.
                if (buyInquiryListBean != null && buyInquiryListBean.getData() != null && buyInquiryListBean.getData().size() > 0) {

                    // The title is posted only when the response has rows, so an empty page keeps
                    // the previous title.
                    LiveEventBus.get("set_inquiry_title").post(buyInquiryListBean.getPage_title());


                    // Page 1 replaces the list and later pages append to it.
                    if (page == 1) {
                        items.clear();
                    }

                    items.addAll(buyInquiryListBean.getData());
                    adapter.notifyDataSetChanged();

                    binding.refreshLayout.finishLoadMore();
                    binding.refreshLayout.finishRefresh();
                    // Clears a no-more-data state left from an earlier page before deciding again
                    // below.
                    binding.refreshLayout.setNoMoreData(false);

                    // A page with fewer than 9 rows is treated as the last one: 5 rows shows the
                    // no-more-data footer, while 9 or more keeps load-more open.
                    if (buyInquiryListBean.getData().size() < 9) {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                } else if (page == 1) {
                    items.clear();
                    adapter.notifyDataSetChanged();
                }

                // Share info is handled even when the row list is empty, as long as share data is
                // present.
                if (buyInquiryListBean != null && buyInquiryListBean.getShare_data() != null) {
                    // The host activity is cast to InquiryActivity; any exception here, such as a
                    // different host or a detached fragment, is printed and the share info is
                    // skipped.
                    try {
                        ShareWechatMiniBean wechatMiniBean = null;
                        // The mini-program fields are copied into a new bean only when present;
                        // otherwise null is passed on to setShareInfo.
                        if (buyInquiryListBean.getShare_data().getShare_wechat_mini() != null) {
                            wechatMiniBean = new ShareWechatMiniBean();
                            wechatMiniBean.setMini_program_type(buyInquiryListBean.getShare_data().getShare_wechat_mini().getMini_program_type());
                            wechatMiniBean.setHd_image_data(buyInquiryListBean.getShare_data().getShare_wechat_mini().getHd_image_data());
                            wechatMiniBean.setPath(buyInquiryListBean.getShare_data().getShare_wechat_mini().getPath());
                            wechatMiniBean.setWith_share_ticket(buyInquiryListBean.getShare_data().getShare_wechat_mini().isWith_share_ticket());
                            wechatMiniBean.setUser_name(buyInquiryListBean.getShare_data().getShare_wechat_mini().getUser_name());
                            wechatMiniBean.setWeb_path_url(buyInquiryListBean.getShare_data().getShare_wechat_mini().getWeb_path_url());
                        }
                        ((InquiryActivity) getActivity()).setShareInfo(buyInquiryListBean.getShare_data().getShare_title(), buyInquiryListBean.getShare_data().getShare_desc(), buyInquiryListBean.getShare_data().getShare_url(), wechatMiniBean);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }


    /**
     * Before the view is bound only the field changes; once the binding exists, the new tab
     * reloads from page 1.
     */
    public void setTabPosition(int position) {
        this.tabPosition = position;
        if (binding != null && binding.refreshLayout != null) {
            pageNo = 1;
            loadData(1);
        }
    }


}
