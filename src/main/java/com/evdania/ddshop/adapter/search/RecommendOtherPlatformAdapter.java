/*
 * Binds one card per platform recommendation, showing a title, a description, a logo and a nested
 * list of that platform's goods. bindItem fills the card's views and then calls setupGoodsList,
 * which builds a new inner adapter on every bind: a two-column grid or a single column, as
 * useGridLayout says. Tapping a nested goods item passes its target platform and goods id to
 * resolveTargetUrl, which posts them and, when the response carries data, opens the target
 * platform through NavigateUtils. Tapping view-more goes to itemBindListener instead.
 */
package com.evdania.ddshop.adapter.search;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.bean.search.OtherPlatformTargetUrlBean;
import com.evdania.ddshop.bean.search.RecommendOtherPlatformBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.BindingAdapter;
import unnamed.LayoutIds;
import unnamed.RecommendOtherPlatformGoodsBinding;
import unnamed.SearchOtherPlatformAdapter;
import unnamed.SearchOtherPlatformGoodsAdapter;

/**
 * 推荐其他平台item  适配器
 */
public class RecommendOtherPlatformAdapter extends BindingAdapter<RecommendOtherPlatformBean, ViewDataBinding> {


    // 添加一个标志位来控制布局类型，默认使用网格布局
    public boolean useGridLayout = true;


    @Override
    public int getLayoutId(int position) {
        // Every position returns the same card layout, so the outer list has a single view type.
        return LayoutIds.recommend_other_platform_goods;
    }

    @Override
    public void convert(BaseViewHolder helper, ViewDataBinding binding, RecommendOtherPlatformBean bean) {
        // Every item in this adapter's data must be a RecommendOtherPlatformBean; any other type
        // fails with a ClassCastException.
        bindItem(helper, binding, bean);
    }

    public void bindItem(BaseViewHolder helper, ViewDataBinding binding, RecommendOtherPlatformBean bean) {
        // The cast holds because getLayoutId returns the one layout whose generated binding class
        // is RecommendOtherPlatformGoodsBinding.
        RecommendOtherPlatformGoodsBinding itemBinding = (RecommendOtherPlatformGoodsBinding) binding;

        itemBinding.tvTitle.setText(TextUtils.isEmpty(bean.getPlatform_name())? "" : bean.getPlatform_name());
        itemBinding.tvSubtitle.setText(bean.getDescription()); //平台描述

        // With no logo URL the image load is skipped, and the view is cleared.
        if(!TextUtils.isEmpty(bean.getPlatform_logo()))
            GlideEngine.loadGoodsImage(context,bean.getPlatform_logo(),itemBinding.ivIcon);//平台logo
        else
            itemBinding.ivIcon.setImageDrawable(null);

        //点击查看更多
        itemBinding.tvViewMore.setOnClickListener(v -> onViewMoreClicked(itemBinding, binding, helper, v));

        // Runs on every bind, so a recycled card gets a new inner adapter and layout manager built
        // from this bean's goods.
        setupGoodsList(itemBinding.recyclerView, bean.getGoods());
    }

    /**
     * Forwards the view-more tap with the tvViewMore view and the card's layout position, read
     * when the tap happens rather than when the card was bound; with no listener set, the tap does
     * nothing.
     */
    public final void onViewMoreClicked(RecommendOtherPlatformGoodsBinding itemBinding, ViewDataBinding binding, BaseViewHolder helper, View v) {
        if (itemBindListener != null) {
            itemBindListener.onItemBind(itemBinding.tvViewMore, binding, helper.getLayoutPosition());
        }
    }

    // RV 设置数据
    public final void setupGoodsList(RecyclerView recyclerView, List<RecommendOtherPlatformBean.RecommendOtherPlatformGoodsBean> goods) {
        // A null goods list becomes an empty one, so the nested RecyclerView shows nothing and
        // offers no item to click.
        if (goods == null) goods = new ArrayList<>();
        // Click position indexes this list. The goods were added to the inner adapter in the
        // same order, so position points at the clicked item.
        final List<RecommendOtherPlatformBean.RecommendOtherPlatformGoodsBean> finalGoods = goods;
        if (useGridLayout) {
            // 网格布局 - 使用 SearchOtherPlatformAdapter
            recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 2)); // 2 列网格
            SearchOtherPlatformAdapter searchAdapter = new SearchOtherPlatformAdapter();
            searchAdapter.getData2().addAll(goods);
            recyclerView.setAdapter(searchAdapter);
            searchAdapter.setItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View itemView, int position) {
                    //开始请求跳转参数信息
                    startTargetUrlRequest(finalGoods.get(position).getCross_platform_target(), finalGoods.get(position).getGoods_id());
                }
            });
        } else {
            // 线性布局 - 使用 SearchOtherPlatformGoodsAdapter
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
            // Same data and click handling as the grid branch; only the adapter type and the
            // vertical LinearLayoutManager differ.
            SearchOtherPlatformGoodsAdapter goodsAdapter = new SearchOtherPlatformGoodsAdapter();
            goodsAdapter.getData2().addAll(goods);
            recyclerView.setAdapter(goodsAdapter);
            goodsAdapter.setItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View itemView, int position) {
                    //开始请求跳转参数信息
                    startTargetUrlRequest(finalGoods.get(position).getCross_platform_target(), finalGoods.get(position).getGoods_id());
                }
            });
        }
    }


    /**
     * 设置RecyclerView的布局模式
     */
    public void setGridMode(boolean useGrid) {
        // The flag is read only while binding, so it changes a card only when that card is bound
        // again.
        this.useGridLayout = useGrid;
        // A full rebind runs convert for each card that is bound again, which rebuilds its nested
        // list with the new layout manager and adapter type.
        notifyDataSetChanged(); // 通知适配器刷新数据
    }


    /*
    * 开始请求跳转参数信息
    * */
    private void startTargetUrlRequest(String cross_platform_target, String goods_id) {
        // Only delegates; the request itself is built in resolveTargetUrl.
        resolveTargetUrl(cross_platform_target, goods_id);
    }

    /**
     * 请求解析跨平台跳转链接，成功后打开目标平台
     */
    public final void resolveTargetUrl(String cross_platform_target, String goods_id) {
        // Form fields for the resolve request: goods_id, the target platform, and a fixed type of
        // goods.
        HashMap<String, String> hashMap = new HashMap();
        hashMap.put("goods_id", goods_id);
        hashMap.put("platform", cross_platform_target);
        hashMap.put("type", "goods");

        // Posts the three fields through OkUtil.postHeaderRequest, passing this adapter as the
        // second argument; the result arrives in the DialogCallback below.
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/cross_platform/resolve_url", this, hashMap, new DialogCallback<ResponseBean<OtherPlatformTargetUrlBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<OtherPlatformTargetUrlBean>> response) {
                // With null data nothing opens and nothing is shown here; only a body that carries
                // data leads to navigation.
                if(response.body().getData() != null) {
                    // Passes both the native url and the h5 url, with the adapter's context, so
                    // NavigateUtils can choose how to open the target.
                    NavigateUtils.openOtherPlatform(response.body().getData().getNative_url(), response.body().getData().getH5_url(), context);
                }
            }

            // These overrides only call super, so error and finish handling stay exactly as
            // DialogCallback defines them.
            @Override
            public void onError(Response<ResponseBean<OtherPlatformTargetUrlBean>> response) {
                super.onError(response);
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }
}
