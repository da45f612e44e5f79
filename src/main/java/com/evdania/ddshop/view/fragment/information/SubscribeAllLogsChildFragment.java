/*
 * Shows one paged list of subscription log entries, chosen by the "log_type" and "type" arguments
 * that newInstance stores, as either a one-column list or a three-column grid grouped under date
 * header rows. initData picks the adapter and layout, wires the click, refresh and load-more
 * handlers, and does the first load only when the user is logged in. Every reload goes through
 * loadLogs, which posts page, log_type and type, inserts a header wherever created_at changes, and
 * appends the result to the adapter's own list. The page field is shared by pull-to-refresh,
 * load-more, event-bus triggers and onResume, and each of them sets it before calling loadLogs.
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
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.information.SubscribeLogsBean;
import com.evdania.ddshop.bean.information.SubscribeLogsDataBean;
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

import unnamed.BaseActivityFragment;
import unnamed.LayoutIds;
import unnamed.RefreshListBinding15;
import unnamed.SubscribeLogsAdapter;
import unnamed.SubscribeLogsAdapter2;

public class SubscribeAllLogsChildFragment extends BaseActivityFragment {

   /**
    * Its data list is the only copy of the rows, so onSuccess both clears and appends into
    * adapter.getData() directly.
    */
   public BaseQuickAdapter adapter;

   /**
    * 1-based page number sent with the request: reset to 1 on refresh, raised on load-more, and
    * lowered again on a failed later page.
    */
   public int page = 1;
   public int log_type = 0;
   public int type = 0;
   public RefreshListBinding15 binding;
   /**
    * Set when a type "2" row opens a link, so that onResume reloads page 1 once the user comes
    * back.
    */
   public boolean isListen;


   @Override
   public int getLayoutId() {
      return LayoutIds.fragment_subscribe_all_logs_child;
   }

   @Override
   public void initView() {
      // Reloads only when the posted label matches this tab's log_type; see refreshLogs.
      LiveEventBus.get("subscribe_refresh_logs", String.class).observe(this, this::refreshLogs);
   }

   @Override
   public void initData() {


      binding = (RefreshListBinding15) super.binding;
      // getArguments() is only filled when the fragment is built through newInstance.
      log_type = getArguments().getInt("log_type");
      type = getArguments().getInt("type");

      // type 0 and type 2 both use a vertical list with the same adapter class and differ only in
      // its boolean flag; any other type falls to the grid.
      if(type == 0){
         binding.recyclerviewData.setLayoutManager(new LinearLayoutManager(getContext()));
         adapter = new SubscribeLogsAdapter2(new ArrayList<>(), false);
      }else if(2 == type) {
         binding.recyclerviewData.setLayoutManager(new LinearLayoutManager(getContext()));
         adapter = new SubscribeLogsAdapter2(new ArrayList<>(), true);
      } else{
         adapter = new SubscribeLogsAdapter(new ArrayList<>());
         GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
         // Header rows fill all 3 spans so each date starts a new row, and normal rows take 1
         // span, giving three per row.
         gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {

               int type = 1;
               Log.d("TAG", "getSpanSize: " + position);
               // Date header items span the whole row
               String headerType = "-2147483648";
               // Header rows carry this marker in their type field, set only by onSuccess.
               if (headerType.equals(((SubscribeLogsBean) adapter.getData().get(position)).getType())) {
                  type = 3;
               } else {
                  type = 1;
               }
               return type;
            }
         });
         int spacing = ScreenUtil.dip2px(1f);
         // Spreads the 1dp gap across the three columns: the left column gets only a right gap,
         // the right column only a left gap, and the middle one both, so no gap lands on the outer
         // edges.
         RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                GridLayoutManager.LayoutParams lp = (GridLayoutManager.LayoutParams) view.getLayoutParams();
                int spanIndex = lp.getSpanIndex();
                int position = parent.getChildAdapterPosition(view);
                Log.d("TAG", "getItemOffsets: " + position);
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
         // Guard so that running initData again on the same RecyclerView does not stack a second
         // decoration and double the gaps.
         if (binding.recyclerviewData.getItemDecorationCount() == 0) {
            binding.recyclerviewData.addItemDecoration(itemDecoration);
         }
         binding.recyclerviewData.setLayoutManager(gridLayoutManager);
      }


      adapter.setOnItemClickListener((adapter1, view, position) -> {
         // Rows with an empty type do nothing, and header rows match none of the branches, so
         // tapping a date header also does nothing.
         if (TextUtils.isEmpty(((SubscribeLogsBean) this.adapter.getData().get(position)).getType())) {

         } else if ("2".equals(((SubscribeLogsBean) this.adapter.getData().get(position)).getType())) {
            isListen = true;
            NavigateUtils.navigate(getActivity(), ((SubscribeLogsBean) this.adapter.getData().get(position)).getUrl());
         } else if ("1".equals(((SubscribeLogsBean) this.adapter.getData().get(position)).getType())) {
            if ("2".equals(((SubscribeLogsBean) this.adapter.getData().get(position)).getData_type())) {
               // data_type "2" adds the "info_article" extra to the article screen; any other
               // data_type opens it with the id only.
               startActivity(new Intent(getActivity(), DNewsInfoActivity.class).putExtra("type", "info_article").putExtra("id", ((SubscribeLogsBean) this.adapter.getData().get(position)).getData_id()));
            } else {
               startActivity(new Intent(getActivity(), DNewsInfoActivity.class).putExtra("id", ((SubscribeLogsBean) this.adapter.getData().get(position)).getData_id()));
            }
         }
      });
      binding.recyclerviewData.setAdapter(adapter);


      // Load-more runs only on an explicit pull, not automatically when the list reaches its end.
      binding.refreshLayout.setEnableAutoLoadMore(false);
      binding.refreshLayout.setOnRefreshListener(controller -> {
         page = 1;
         loadLogs();
      });

      binding.refreshLayout.setOnLoadMoreListener(controller -> {
         page++;
         loadLogs();
      });

      // A logged-out user sees no request at all until a refresh trigger fires.
      if (PreferencesManger.isLogin()) {
         page = 1;
         loadLogs();
      }
      // Any post on the "705" channel reloads from page 1, whatever its payload.
      LiveEventBus.get("705", String.class).observe(this, this::refresh);
   }

   private void refresh(String s) {
      refresh();
   }

   @Override
   public void onResume() {
      super.onResume();
      if (isListen) {
         refresh();
         isListen = false;
      }
   }

   public void refresh() {
      page = 1;
      loadLogs();
   }

   private void loadLogs() {
      HashMap<String, String> params = new HashMap<>();
      params.put("page", String.valueOf(page));
      params.put("log_type", String.valueOf(log_type));
      params.put("type", String.valueOf(type));

      // OkGo calls onFinish after onSuccess or onError, so the empty/content check and the notify
      // there see the list as onSuccess left it.
      OkUtil.getHeaderRequest("https://api.shop.example/api/app/v4/subscribe/log", this, params, new JsonCallback<ResponseBean<SubscribeLogsDataBean>>() {
         @Override
         public void onFinish() {
            super.onFinish();
            binding.refreshLayout.finishRefresh();
            adapter.notifyDataSetChanged();
            if (adapter.getData().size() == 0) {
               binding.statusView.showEmpty();
            } else {
               binding.statusView.showContent();
            }
         }

         @Override
         public void onSuccess(Response<ResponseBean<SubscribeLogsDataBean>> response) {
            // If the body or its inner list is null, nothing is changed here and onFinish only
            // redraws the old data.
            if (response.body().getData() != null) {
               if (response.body().getData().getData() != null) {
                  if (1 == page) {
                     adapter.getData().clear();
                  }
                  int per_page = 10;
                  // Falls back to 10 whenever meta, pagination or a non-zero per_page is missing,
                  // so per_page is never 0 below.
                  if (response.body().getData().getMeta() == null || response.body().getData().getMeta().getPagination() == null || response.body().getData().getMeta().getPagination().getPer_page() == 0) {
                     per_page = 10;
                  } else {
                     per_page = response.body().getData().getMeta().getPagination().getPer_page();
                  }
                  // Compared with the item count before any headers are added: with per_page 10, a
                  // page of 10 keeps load-more open and a page of 7 marks the end.
                  if (response.body().getData().getData().size() >= per_page && (per_page != 0 || response.body().getData().getData().size() != 0)) {
                     binding.refreshLayout.closeHeaderOrFooter();
                     binding.refreshLayout.finishLoadMore();
                     Log.d("TAG", "onSuccess: finishLoadMore" + per_page);
                  } else {
                     Log.d("TAG", "onSuccess: finishLoadMoreWithNoMoreData" + per_page);
                     binding.refreshLayout.finishLoadMoreWithNoMoreData();
                  }
                  // Insert a date header item wherever created_at changes
                  String time = "";
                  // Inserting a header at index i pushes the current item to i+1, so the next pass
                  // sees the same item again and, with time already equal, adds no second header.
                  // The loop bound reads the size on every pass, so the grown list is still
                  // covered.
                  for (int i = 0; i < response.body().getData().getData().size(); i++) {
                     SubscribeLogsBean data = response.body().getData().getData().get(i);
                     if (i == 0) {
                        if (1 == page) {
                           SubscribeLogsBean subscribeLogsBean = new SubscribeLogsBean();
                           subscribeLogsBean.setType("-2147483648");
                           subscribeLogsBean.setTitle(data.getCreated_at());
                           time = data.getCreated_at();
                           response.body().getData().getData().add(i, subscribeLogsBean);
                        } else {
                           // On later pages the first item is compared with the last row already
                           // shown, so a date that continues from the previous page gets no
                           // repeated header.
                           if (!data.getCreated_at().equals(((SubscribeLogsBean) adapter.getData().get(adapter.getData().size() - 1)).getCreated_at())) {
                              SubscribeLogsBean subscribeLogsBean = new SubscribeLogsBean();
                              subscribeLogsBean.setType("-2147483648");
                              subscribeLogsBean.setTitle(data.getCreated_at());
                              time = data.getCreated_at();
                              response.body().getData().getData().add(i, subscribeLogsBean);
                           } else {
                              time = data.getCreated_at();
                           }
                        }
                     } else {
                        if (!time.equals(data.getCreated_at())) {
                           SubscribeLogsBean subscribeLogsBean = new SubscribeLogsBean();
                           subscribeLogsBean.setType("-2147483648");
                           subscribeLogsBean.setTitle(data.getCreated_at());
                           time = data.getCreated_at();
                           response.body().getData().getData().add(i, subscribeLogsBean);
                        }
                     }
                  }
                  adapter.getData().addAll(response.body().getData().getData());
               }
            }
         }

         @Override
         public void onError(Response<ResponseBean<SubscribeLogsDataBean>> response) {
            super.onError(response);
            // Rolls the page back so that the next load-more asks for the same page again; page 1
            // is never lowered.
            if (page > 1) {
               page--;
            }
            binding.refreshLayout.finishLoadMore();
         }
      });
   }

   /**
    * The only path that fills the arguments initData reads.
    */
   public static SubscribeAllLogsChildFragment newInstance(int log_type, int type) {
      SubscribeAllLogsChildFragment fragment = new SubscribeAllLogsChildFragment();
      Bundle bundle = new Bundle();
      bundle.putInt("log_type", log_type);
      bundle.putInt("type", type);
      fragment.setArguments(bundle);
      return fragment;
   }

   private void refreshLogs(String s) {
      // Each log_type answers to one label only: 1 to "收藏", 3 to "历史", and 2 to "点赞". Other
      // combinations are ignored, and the label is trimmed before comparing.
      if (1 == log_type && "收藏".equals(s.trim())) {
         page = 1;
         loadLogs();
      } else if (3 == log_type && "历史".equals(s.trim())) {
         page = 1;
         loadLogs();
      } else if (2 == log_type && "点赞".equals(s.trim())) {
         page = 1;
         loadLogs();
      }
   }
}
