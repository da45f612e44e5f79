/*
 * Shows one tab of a subscription's content as a paged list whose layout, adapter and click action
 * depend on the "status" argument. Status "1" is a three-column grid, "2" a feed, and "3" a video
 * list, while any other status leaves the screen without an adapter or any request. initData sets
 * this up and loads page 1. loadData sends page, id and status and appends the result into the
 * adapter's own list. An event-bus channel updates the counters of a feed item in place, and
 * onResume reloads page 1 after a grid item has opened a link.
 */
package com.evdania.ddshop.view.fragment.information;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.ddshop.bean.home.ArticleInfoBean;
import com.evdania.ddshop.bean.information.SubscribeContentData;
import com.evdania.ddshop.bean.information.SubscribeDetailsBaseBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.view.activity.news.DNewsInfoActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.BaseActivityFragment;
import unnamed.LayoutIds;
import unnamed.RefreshListBinding15;
import unnamed.SubscribeFeedAdapter;
import unnamed.SubscribeGridAdapter;
import unnamed.SubscribeVideoAdapter;

public class SubscribeChildDataFragment extends BaseActivityFragment {


   public RefreshListBinding15 binding;
   public BaseQuickAdapter adapter;
   /**
    * The tab kind from the arguments. It picks the adapter and is also sent as the request's
    * "type" parameter.
    */
   public String status;
   /**
    * Set only by grid clicks, so that returning to the fragment reloads page 1 once.
    */
   public boolean isRefresh = false;
   public int page = 1;

   public List<SubscribeContentData> list = new ArrayList<>();
   /**
    * Passed to the feed adapter and read by feed clicks to decide which article screen extras to
    * send.
    */
   public SubscribeDetailsBaseBean detailsBean;

   @Override
   public int getLayoutId() {
      return LayoutIds.fragment_subscribe_data_page;
   }

   @Override
   public void initData() {
      binding = (RefreshListBinding15) super.binding;
      status = getArguments().getString("status");
      detailsBean = (SubscribeDetailsBaseBean) getArguments().getSerializable("detailsBaseBean");
      if ("1".equals(status)) {
         adapter = new SubscribeGridAdapter(new ArrayList<>());
         binding.recyclerviewData.setLayoutManager(new GridLayoutManager(getContext(), 3));
         int spacing = ScreenUtil.dip2px(1f);
         // Spreads the 1dp gap so the outer columns have no outside gap and the middle column has
         // gaps on both sides.
         RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                GridLayoutManager.LayoutParams lp = (GridLayoutManager.LayoutParams) view.getLayoutParams();
                int spanIndex = lp.getSpanIndex();
                int position = parent.getChildAdapterPosition(view);
                outRect.bottom = spacing;
                outRect.top = spacing;

                //第一列，spanIndex是0，除3余0
                //第二列，spanIndex是1，除3余1
                //第三列，spanIndex是2除3余2
                if (spanIndex % 3 == 0) {
                   outRect.left = 0;
                   outRect.right = spacing;
                } else if (spanIndex % 3 == 2) {
                   outRect.right = 0;
                   outRect.left = spacing;
                } else {
                   outRect.right = spacing;
                   outRect.left = spacing;
                }
            }
         };
         // Keeps a repeat initData call from adding the same spacing twice.
         if (binding.recyclerviewData.getItemDecorationCount() == 0) {
            binding.recyclerviewData.addItemDecoration(itemDecoration);
         }
         adapter.setOnItemClickListener((adapter1, view, position) -> {
            isRefresh = true;
            NavigateUtils.navigate(getActivity(), ((SubscribeContentData) adapter.getData().get(position)).getUrl());
         });
      } else if ("2".equals(status)) {
         adapter = new SubscribeFeedAdapter(new ArrayList<>(), detailsBean);

         binding.recyclerviewData.setLayoutManager(new LinearLayoutManager(getContext()));
         adapter.setOnItemClickListener((adapter1, view, position) -> {
            // Subscription type "2" opens the article screen with the "info_article" extra; other
            // types send only the item id.
            if ("2".equals(detailsBean.getSubscribe_type())) {
               startActivity(new Intent(getActivity(), DNewsInfoActivity.class).putExtra("type", "info_article").putExtra("id", ((SubscribeContentData) adapter.getData().get(position)).getId()));
            } else {
               startActivity(new Intent(getActivity(), DNewsInfoActivity.class).putExtra("id", ((SubscribeContentData) adapter.getData().get(position)).getId()));
            }
         });
      } else if ("3".equals(status)) {
         adapter = new SubscribeVideoAdapter(new ArrayList<>());
         binding.recyclerviewData.setLayoutManager(new LinearLayoutManager(getContext()));
         adapter.setOnItemClickListener((adapter1, view, position) -> {
            NavigateUtils.navigate(getActivity(), ((SubscribeContentData) adapter.getData().get(position)).getUrl());
         });
      } else {
         // Returning here skips setting the adapter, the refresh handlers and the first load, so
         // an unknown status shows nothing.
         return;
      }
      binding.recyclerviewData.setAdapter(adapter);

      // Unlike the log list, load-more fires automatically when the user scrolls to the end.
      binding.refreshLayout.setEnableAutoLoadMore(true);
      binding.refreshLayout.setOnRefreshListener(controller -> {
         page = 1;
         loadData();
      });

      binding.refreshLayout.setOnLoadMoreListener(controller -> {
         page++;
         loadData();
      });
      loadData();
      // Only the feed tab reacts. It finds the first item whose id matches the posted article id,
      // copies its collect flag (true for "1" or "true"), click count and like count, and redraws
      // that one row. A null bean or empty id is ignored.
      LiveEventBus.get("subscribe_article_some_numbers", ArticleInfoBean.DetailBean.class).observe(this, detailBean -> {
         if ("2".equals(status)) {
            if (detailBean == null || TextUtils.isEmpty(detailBean.getArticle_id())) {

            } else {
               for (int i = 0; i < adapter.getData().size(); i++) {
                  if (((SubscribeContentData) adapter.getData().get(i)).getId().equals(detailBean.getArticle_id())) {
                     ((SubscribeContentData) adapter.getData().get(i)).setIs_collect("1".equals(detailBean.getIs_collect()) || "true".equals(detailBean.getIs_collect()));
                     ((SubscribeContentData) adapter.getData().get(i)).setClick_count(detailBean.getClick_count());
                     ((SubscribeContentData) adapter.getData().get(i)).setLike_num(detailBean.getLike_num());
                     adapter.notifyItemChanged(i);
                     Log.d("TAG", "initView:SUBSCRIBE_ARTICLE_SOME_NUMBER child");
                     break;
                  }
               }
            }
         }
      });
   }

   @Override
   public void onResume() {
      super.onResume();
      // The flag is cleared before reloading, so one return from a link causes exactly one page-1
      // request.
      if (isRefresh) {
         isRefresh = false;
         page = 1;
         loadData();
      }
   }

   private void loadData() {
      HashMap<String, String> params = new HashMap<>();
      params.put("page", String.valueOf(page));
      // Read from the arguments on every call, so it always matches the value given to
      // newInstance.
      params.put("id", getArguments().getString("id"));
      params.put("type", status);

      OkUtil.getHeaderRequest("https://api.shop.example/api/app/v4/subscribe/getPage", this, params, new JsonCallback<ResponseBean<SubscribeDetailsBaseBean.SubscribeListBean>>() {
         @Override
         public void onFinish() {
            super.onFinish();
            binding.refreshLayout.finishRefresh();
            if (adapter.getData().size() == 0) {
               binding.statusView.showEmpty();
            } else {
               binding.statusView.showContent();
            }
            // Runs after onSuccess or onError, so the empty check and redraw reflect any rows that
            // were just added.
            adapter.notifyDataSetChanged();
         }

         @Override
         public void onError(Response<ResponseBean<SubscribeDetailsBaseBean.SubscribeListBean>> response) {
            super.onError(response);
            // Only later pages are rolled back and marked as a failed load-more; a failed page 1
            // just leaves the current rows in place.
            if (page > 1) {
               page--;
               binding.refreshLayout.finishLoadMore(false);
            }
         }

         @Override
         public void onSuccess(Response<ResponseBean<SubscribeDetailsBaseBean.SubscribeListBean>> response) {
            if (response.body().getData() != null) {
               if (response.body().getData().getData() != null) {
                  Log.d("TAG", "onSuccess: getData1");
                  // Feed items are all stamped with type 1 before they reach the adapter.
                  if ("2".equals(status)) {
                     for (int i = 0; i < response.body().getData().getData().size(); i++) {
                        response.body().getData().getData().get(i).setType(1);
                     }
                  }
                  if (1 == page) {
                     // Page 1 replaces the list, and any later page appends to it.
                     adapter.getData().clear();
                  }
                  adapter.getData().addAll(response.body().getData().getData());

                  int per_page = 10;
                  // Falls back to 10 when meta, pagination or a non-zero per_page is missing.
                  if (response.body().getData().getMeta() == null || response.body().getData().getMeta().getPagination() == null || response.body().getData().getMeta().getPagination().getPer_page() == 0) {
                     per_page = 10;
                  } else {
                     per_page = response.body().getData().getMeta().getPagination().getPer_page();
                  }
                  // A short page ends paging: with per_page 10, 6 items marks no more data, while
                  // 10 items leaves load-more open.
                  if (response.body().getData().getData().size() < per_page) {
                     binding.refreshLayout.finishLoadMoreWithNoMoreData();
                  } else {
                     binding.refreshLayout.closeHeaderOrFooter();
                  }
               }
            }

         }
      });
   }

   /**
    * Bundles the tab status, subscription id and the serializable details bean that initData and
    * loadData read back.
    */
   public static SubscribeChildDataFragment newInstance(String status, String id, SubscribeDetailsBaseBean detailsBaseBean) {
      SubscribeChildDataFragment fragment = new SubscribeChildDataFragment();
      Bundle bundle = new Bundle();
      bundle.putString("status", status);
      bundle.putString("id", id);
      bundle.putSerializable("detailsBaseBean", detailsBaseBean);
      fragment.setArguments(bundle);
      return fragment;
   }
}
