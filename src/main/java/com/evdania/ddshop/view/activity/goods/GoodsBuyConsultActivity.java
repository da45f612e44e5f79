/*
 * Shows the buyer questions asked about one goods item, loaded page by page and filtered by a
 * horizontal strip of question categories. initIntentData reads the goods id from an intent extra
 * or a link's query string, builds both lists through initRecyclerViews and starts the first
 * request. initView then wires category taps, load-more and the expert entry, so it needs the
 * adapters to exist already. Every fetch goes through loadConsultData, and the page and
 * consultType fields hold the current position and filter, so refresh, load-more, a category
 * change and a return from the expert screen all reload the same way. A page-1 response replaces
 * the list and the goods header, and later pages append to it.
 */
package com.evdania.ddshop.view.activity.goods;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdania.ddshop.bean.goods.BuyConsultBean;
import com.evdania.ddshop.bean.goods.GoodsBuyConsultBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.GlobalRequest;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.DrawableIds;
import unnamed.GoodsBuyConsultAdapter;
import unnamed.GoodsBuyConsultCategoryAdapter;
import unnamed.GoodsDetailBinding2;
import unnamed.LayoutIds;
import unnamed.ViewIds4;
import unnamed.ColorRes3;

public class GoodsBuyConsultActivity extends BaseBindingActivity {
    private GoodsDetailBinding2 binding;
    private GoodsBuyConsultAdapter consultAdapter;
    /**
     * The 1-based page for the next request; it is set back to 1 whenever the list must be rebuilt
     * from the start.
     */
    private int page = 1;
    private String goodsId;
    private List consultList = new ArrayList<>();
    /**
     * An empty string means all categories, otherwise it holds the type of the chosen strip entry;
     * load-more reuses it.
     */
    private String consultType = "";
    public ActivityResultLauncher<Intent> startExpertActivityLauncher;
    private GoodsBuyConsultCategoryAdapter categoryAdapter;
    private List<BuyConsultBean> categoryList = new ArrayList<>();

    @Override
    public void initView() {
        // Only the tapped entry ends up selected because the loop clears every other one. Storing
        // the type in consultType and resetting page to 1 makes later load-more requests continue
        // under the new filter.
        categoryAdapter.setOnItemClickListener((adapter, view, position) -> {
            for (int i = 0; i < categoryAdapter.getData().size(); i++) {
                if (i != position) {
                    categoryAdapter.getData().get(i).setSelected(false);
                } else {
                    categoryAdapter.getData().get(i).setSelected(true);
                }
            }
            categoryAdapter.notifyDataSetChanged();
            page = 1;
            String type = categoryAdapter.getData().get(position).getType();
            consultType = type;
            loadConsultData(type, this.page);
        });


        // The page is increased before the request, so after page 1 two pulls ask for pages 2 and
        // 3 with the current filter.
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            page++;
            loadConsultData(consultType, page);
        });

        // The isLogin callback starts the expert screen through startExpertActivityLauncher, so
        // its result can trigger a reload; when the user is not logged in it starts the fast login
        // flow instead.
        binding.tvConsultingExperts.setOnClickListener(v ->
                GlobalRequest.checkLogin(GoodsBuyConsultActivity.this,
                        () -> GlobalRequest.openActivity(GoodsBuyConsultActivity.this, GoodsConsultExpertActivity.class, intent ->
                                intent.putExtra("goods_id", goodsId)
                        ), isLogin -> {
                            if (isLogin) {
                                Intent intent = new Intent(GoodsBuyConsultActivity.this, GoodsConsultExpertActivity.class);
                                intent.putExtra("goods_id", goodsId);
                                startExpertActivityLauncher.launch(intent);
                            } else {
                                GlobalRequest.tryToFastLogin(GoodsBuyConsultActivity.this, GoodsBuyConsultActivity.this);
                            }
                        }));
    }

    @Override
    public void initIntentData() {
        binding = (GoodsDetailBinding2) viewBinding;
        // A goods_id extra takes priority over a link's query parameter; if neither is present,
        // goodsId stays null.
        if (getIntent() != null) {
            if (getIntent().hasExtra("goods_id")) {
                goodsId = getIntent().getStringExtra("goods_id");
            } else if (getIntent().getData() != null) {
                goodsId = getIntent().getData().getQueryParameter("goods_id"); // 通过url直接跳转
            }
        }

        // The content area stays hidden until onSuccess receives a response with data.
        binding.rlContent.setVisibility(View.INVISIBLE);

        initRecyclerViews();
        // This disables pull-to-refresh on refreshLayout, so that view only pages; pull-to-refresh
        // is handled by smartRefreshLayout below.
        disableLoadMore();
        loadConsultData(consultType, page);

        String key = getHeaderTitle();
        setupTitleBar(binding.headerLayout, key);

        binding.headerLayout.titleLayout.setBackgroundColor(ContextCompat.getColor(this, ColorRes3.white));
        setStatusAndNavBarColor(this, ContextCompat.getColor(this, ColorRes3.white), true);
        // smartRefreshLayout only refreshes: a pull reloads page 1 and keeps the current filter.
        binding.smartRefreshLayout.setEnableLoadMore(false);
        binding.smartRefreshLayout.setOnRefreshListener(r -> {
            page = 1;
            loadConsultData(consultType, page);
        });

        findViewById(ViewIds4.ll_goods_data).setOnClickListener(v ->
                startActivity(new Intent(this, GoodDetailsActivity.class).putExtra("goods_id", goodsId)));
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_goods_buy_consult_layout;
    }

    public String getHeaderTitle() {
        return "问卖家";
    }

    @Override
    public void onPostInit() {
        startExpertActivityLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // Only result code 200 from the expert screen reloads the list from page 1.
            if (200 == (result.getResultCode())) {
                page = 1;
                loadConsultData(consultType, page);
            }
        });
    }

    public final void disableLoadMore() {
        binding.refreshLayout.setEnableRefresh(false);
    }

    public final void loadConsultData(String consultType, int page) {
        HashMap<String, String> params = new HashMap<>();
        params.put("goods_id", goodsId);
        // An empty type is left out, so an "all" request carries only goods_id and page.
        if (!TextUtils.isEmpty(consultType)) {
            params.put("type", consultType);
        }
        params.put("page", String.valueOf(page));
        // Inside this callback, consultType and page are the method's parameters, which hide the
        // fields of the same names.
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v4/goods/consult", this, params, new DialogCallback<ResponseBean<GoodsBuyConsultBean.GoodsBuyConsultData>>(this) {
            @Override
            public void onFinish() {
                super.onFinish();
                binding.smartRefreshLayout.finishRefresh();
                // The empty or content state is decided from the adapter's data after every
                // request finishes, whether it succeeded or not.
                if (consultAdapter.getData().size() == 0) {
                    binding.statusView.showEmpty("有问题？快向卖家提问吧！", DrawableIds.common_empty_one_person);
                } else {
                    binding.statusView.showContent();
                    binding.recyclerviewChildData.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onSuccess(Response<ResponseBean<GoodsBuyConsultBean.GoodsBuyConsultData>> response) {
                if (null != response.body().getData()) {
                    List<GoodsBuyConsultBean> list = response.body().getData().getData();
                    // Page 1 clears the old items and updates the goods header; if the response
                    // has no goods, the header row is hidden.
                    if (page == 1) {
                        consultList.clear();
                        GoodsBuyConsultBean.GoodsBuyConsultData consultData = response.body().getData().getGoods();
                        if (null != consultData) {
                            binding.tvGoodsName.setText(response.body().getData().getGoods().getGoods_name());
                            GlideEngine.loadGoodsImage(GoodsBuyConsultActivity.this, response.body().getData().getGoods().getGoods_thumb(), binding.ivGoodsImage);
                            findViewById(ViewIds4.ll_goods_data).setVisibility(View.VISIBLE);
                        } else {
                            findViewById(ViewIds4.ll_goods_data).setVisibility(View.GONE);
                        }
                    }
                    consultList.addAll(list);
                    consultAdapter.notifyDataSetChanged();
                    binding.refreshLayout.finishLoadMore();
                    // The no-more-data flag is cleared first, so a refresh or category change
                    // after reaching the last page can page again.
                    binding.refreshLayout.setNoMoreData(false);
                    // A page shorter than 7 items ends paging. For example, 5 items marks no more
                    // data, while exactly 7 items leaves load-more on.
                    if (list.size() < 7) {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                    binding.rlContent.setVisibility(View.VISIBLE);
                    // The category strip is hidden only when the unfiltered request leaves the
                    // list empty.
                    if (consultType.equals("") && consultAdapter.getData().size() == 0) {
                        binding.recyclerviewChildData.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    private void initRecyclerViews() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(GoodsBuyConsultActivity.this));
        consultAdapter = new GoodsBuyConsultAdapter(consultList);
        binding.recyclerView.setAdapter(consultAdapter);

        categoryList.clear();
        // The first entry means all categories: it has an empty type and starts selected, matching
        // the initial empty consultType.
        categoryList.add(new BuyConsultBean("全部", "", true));
        categoryList.add(new BuyConsultBean("商品咨询", "1"));
        categoryList.add(new BuyConsultBean("库存及运输", "2"));
        categoryList.add(new BuyConsultBean("支付问题", "3"));
        categoryList.add(new BuyConsultBean("发票及售后", "4"));
        categoryList.add(new BuyConsultBean("促销问题", "5"));

        //水平的LinerLayoutManager
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.recyclerviewChildData.setLayoutManager(layoutManager);
        categoryAdapter = new GoodsBuyConsultCategoryAdapter(categoryList);
        binding.recyclerviewChildData.setAdapter(categoryAdapter);
    }
}
