/*
 * Shows a category's goods as a row of sub-category tags above a two-column grid that loads more
 * items as the user scrolls. initData reads the category id, type and tag list from the arguments,
 * builds the tags and the grid, and sends the first request. initView wires load-more and item
 * clicks, and it uses the binding that initData assigns, so initData must have run first. The
 * shared fields catId and page pick the endpoint and page for each request: while catId equals the
 * argument category id, loadCategoryGoods is used, otherwise loadGoods. Each request's onFinish
 * switches between the empty state and the grid.
 */
package com.evdania.ddshop.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.evdania.ddshop.bean.goods.GoodsOrderDoneSuccessBean;
import com.evdania.ddshop.bean.home.SupermarketBean;
import com.evdania.ddshop.bean.home.SupermarketRecommendBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.util.VolcanoUtils;
import com.evdania.ddshop.view.activity.goods.GoodDetailsActivity;
import com.evdania.ddshop.widget.flowlayout.FlowLayout;
import com.evdania.ddshop.widget.flowlayout.TagAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.BaseFragment;
import unnamed.LayoutIds;
import unnamed.RecommendGoodsAdapter;
import unnamed.TagListStatusBinding;

public class RecommendFragment extends BaseFragment {


    private TagListStatusBinding recommendBinding;
    /**
     * Category currently shown; it starts as the argument id, tag clicks change it, and a tag with
     * id -1 maps it back to the argument id.
     */
    private int catId = 0;
    private int type = 0;
    /**
     * Next page to request; tag clicks reset it to 1, and a response advances it only while more
     * items remain on the server.
     */
    private int page = 1;

    private List<SupermarketBean.DataBeanXX> catList = new ArrayList<>();

    private RecommendGoodsAdapter goodsAdapter;
    /**
     * Argument category id kept for analytics; tag clicks never change it.
     */
    private int topCatId = 0;
    private String catName;
    private TagAdapter tagAdapter;

    /**
     * The list is cast to Serializable, so a List implementation that is not serializable throws
     * ClassCastException here.
     */
    public static RecommendFragment newInstance( String catName,int cateId,int type,List<SupermarketBean.DataBeanXX> catList) {
        Bundle args = new Bundle();
        RecommendFragment fragment = new RecommendFragment();
        args.putInt("cateId", cateId);
        args.putString("cat_name", catName);
        args.putInt("type", type);
        args.putSerializable("titles", (Serializable)catList);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.fragment_recommend;
    }

    @Override
    public void initView() {

        recommendBinding.contentView.setOnLoadMoreListener((refreshLayout) -> {

            // Picks the endpoint from the current category: the argument category pages through
            // the category endpoint, and any sub-category pages through the load endpoint.
            if ( catId == getArguments().getInt("cateId")){
                loadCategoryGoods();
            }else {
                loadGoods();
            }

        });
        // goodsAdapter is only created in initData when there are tags, so with no tags no click
        // handler is attached.
        if (goodsAdapter != null) {
        goodsAdapter.setOnItemClickListener((adapter, view, position) -> {

            Intent intent = new Intent(getContext(), GoodDetailsActivity.class);
            // Items are cast to RecommendBean, and their goods id is passed to the detail screen.
            intent.putExtra("goods_id", ((GoodsOrderDoneSuccessBean.RecommendBean) goodsAdapter.getItem(position)).getGoods_id());
            startActivity(intent);

        });
        }

    }

    @Override
    public void initData() {
        recommendBinding = (TagListStatusBinding) binding;

        topCatId = catId = getArguments().getInt("cateId");

        type = getArguments().getInt("type");

        catName = getArguments().getString("cat_name");

        catList.clear();

        // If the "titles" argument is absent, addAll receives null and throws a
        // NullPointerException.
        catList.addAll((List<SupermarketBean.DataBeanXX>) getArguments().getSerializable("titles"));

        if ( catList != null && catList.size() > 0){

            recommendBinding.tagFlowlayotu.setVisibility(View.VISIBLE);

            tagAdapter = new TagAdapter<SupermarketBean.DataBeanXX>(catList) {
                @Override
                public View getView(FlowLayout parent, int position, SupermarketBean.DataBeanXX dataBeanXX) {

                    final TextView tv_content = (TextView) getLayoutInflater().inflate(LayoutIds.item_normal_recommend_tab,
                            recommendBinding.tagFlowlayotu, false);


                    tv_content.setText(dataBeanXX.getCat_name());

                    return tv_content;
                }
            };

            // The first tag is highlighted to match the first request, which uses the argument
            // category.
            tagAdapter.setSelectedList(0);

            page = 1;

            loadCategoryGoods();
            recommendBinding.tagFlowlayotu.setAdapter(tagAdapter);
            recommendBinding.tagFlowlayotu.setOnTagClickListener((view, position, parent) -> {

                tagAdapter.setSelectedList(position);

                catId = catList.get(position).getCat_id();

                page =1;
                // Turns load-more back on after an earlier category reached its end.
                recommendBinding.contentView.setNoMoreData(false);

                 // Logged with the clicked position before the -1 fallback below changes catId.
                 trackCateClick(10022,position+"");
                // -1 falls back to the top category's listing
                if ( -1 ==  catId ){
                    catId = getArguments().getInt("cateId");
                    loadCategoryGoods();

                }else {
                    loadGoods();
                }

                return true;
            });




            recommendBinding.recyclerview.setLayoutManager(new GridLayoutManager(getContext(), 2));

            goodsAdapter = new RecommendGoodsAdapter(new ArrayList<>());

            recommendBinding.recyclerview.setAdapter(goodsAdapter);
            // Nested scrolling is off so the grid scrolls with the outer NestedScrollView, which
            // the scroll_to_top event resets to the top.
            recommendBinding.recyclerview.setNestedScrollingEnabled(false);
            recommendBinding.contentView.setEnableRefresh(false);

            // The observer is bound to this fragment's lifecycle.
            LiveEventBus.get("scroll_to_top").observe(this,(o)->{
                recommendBinding.nestedScrollView.scrollTo(0,0);
            });

        }else {
            // With no tags, no request is sent and only the empty state shows.
            recommendBinding.statusView.showEmpty();
        }
    }

    @Override
    public Boolean useDataBinding() {
        return true;
    }


    public final void loadCategoryGoods() {


        Map<String, String> params = new HashMap<>(1);

        params.put("type", type+"");
        // The current category is sent as top_cat_id.
        params.put("top_cat_id", catId+"");
        params.put("page", page+"");



        OkUtil.getRequest("https://api.shop.example/api/app/v3/shopcrop", this,params,new DialogCallback<ResponseBean<SupermarketBean>>(getActivity()) {
            @Override
            public void onSuccess(Response<ResponseBean<SupermarketBean>> response) {
                try {

                    // Goods are read from the first secondCatArr entry of the first data entry. A
                    // missing entry or a null body throws, the exception is printed below, and
                    // nothing is added; an empty list also leaves page unchanged.
                    if (response.body().getData().getData().get(0).getSecondCatArr().get(0).getData().getData() != null) {

                        if (response.body().getData().getData().get(0).getSecondCatArr().get(0).getData().getData().size() > 0) {
                            if (page == 1){
                                goodsAdapter.getData().clear();
                            }
                            SupermarketBean.DataBeanXX content = response.body().getData().getData().get(0).getSecondCatArr().get(0);
                            // Stops paging once the items held plus the new ones reach the total:
                            // with total 25, holding 20 and receiving 10, 30 >= 25 ends paging,
                            // while on page 1 with 10 of 25 the page advances to 2.
                            if ( (goodsAdapter.getData().size()+ content.getData().getData().size())
                                    >= content.getData().getTotal()){
                                recommendBinding.contentView.finishLoadMoreWithNoMoreData();

                            }else {
                                page ++;
                                recommendBinding.contentView.finishLoadMore();
                            }

                            goodsAdapter.addData(content.getData().getData());

                        }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFinish() {
                super.onFinish();

                recommendBinding.contentView.closeHeaderOrFooter();

                // onFinish also runs after an error; an empty grid shows the empty view at a fixed
                // height of 300dp, otherwise the content fills the parent.
                if ( goodsAdapter.getData().size() == 0){

                    recommendBinding.statusView.showEmpty();
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ScreenUtil.dip2px(300));

                    recommendBinding.statusView.setLayoutParams(layoutParams);

                }else {
                    recommendBinding.statusView.showContent();
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT);

                    recommendBinding.statusView.setLayoutParams(layoutParams);
                }
            }

            @Override
            public void onError(Response<ResponseBean<SupermarketBean>> response) {
            }
        });

    }

    /**
     * Pages through a sub-category by cat_id, without the try/catch of loadCategoryGoods, so a
     * null body or null data throws here.
     */
    private void loadGoods() {

        Map<String, String> params = new HashMap<>(3);

        params.put("type", type+"");
        params.put("cat_id", catId+"");
        params.put("page", page+"");

        OkUtil.getRequest("https://api.shop.example/api/app/v3/shopcrop/load", this,params, new DialogCallback<ResponseBean<SupermarketRecommendBean>>(getActivity()) {
            @Override
            public void onSuccess(Response<ResponseBean<SupermarketRecommendBean>> response) {


                    if (page == 1){
                        goodsAdapter.getData().clear();
                    }
                    // Same end test as loadCategoryGoods; when more remain, only page advances,
                    // and closeHeaderOrFooter in onFinish ends the load-more footer.
                    if ( (goodsAdapter.getData().size()+ response.body().getData().getData().size())
                            >= response.body().getData().getTotal()){
                        recommendBinding.contentView.finishLoadMoreWithNoMoreData();

                    }else {
                        page ++;
                    }


                    goodsAdapter.addData(response.body().getData().getData());

            }

            @Override
            public void onFinish() {
                super.onFinish();

                recommendBinding.contentView.closeHeaderOrFooter();
                if ( goodsAdapter.getData().size() == 0){
                    recommendBinding.statusView.showEmpty();
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ScreenUtil.dip2px(300));

                    recommendBinding.statusView.setLayoutParams(layoutParams);

                }else {
                    recommendBinding.statusView.showContent();
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT);

                    recommendBinding.statusView.setLayoutParams(layoutParams);
                }

            }
        });
    }


    public void trackCateClick(int traceId ,String catPosition){
        try {
            // Only trace id 10022 is handled; any other id logs nothing.
            if ( traceId == 10022) {
                int position = Integer.parseInt(catPosition);

                if ( catList != null &&  catList.size()>0) {
                    SupermarketBean.DataBeanXX cat = catList.get(position);
                    // The last argument is one label when type is 1 and the other for any other
                    // type; a non-numeric or out-of-range position throws and is printed below.
                    VolcanoUtils.appLogGoodsCateClickEvent("","","",-1,topCatId+"",catName,cat.getCat_id()+"",cat.getCat_name(),"","","",1==type?"超市":"集市");
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
