/*
 * Shows the user's followed goods as a paged list with three filter tabs, pull-to-refresh,
 * load-more, select-all and batch unfollow. Both refresh and load-more go through fetchPage, which
 * tags each request with requestSequence and the current view so that late callbacks are ignored.
 * nextPage carries the paging position between calls, and filterType is kept across recreation
 * through the saved-state bundle. After first-page loads and unfollow requests, a
 * MyAttentionActivity host is told whether any items remain.
 */
package com.evdania.ddshop.view.activity.mine.attention;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.bean.AttentionGoods;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.bean.net.ResponseBean1;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import unnamed.AttentionGoodsAdapter;
import unnamed.BaseActivityFragment;
import unnamed.DrawableIds;
import unnamed.GoodsFilterListBinding;
import unnamed.LayoutIds;
import unnamed.ListMerger;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

/** 关注的商品列表。 */
public class AttentionGoodsFragment extends BaseActivityFragment {
  /**
   * Bundle key under which filterType is saved in onSaveInstanceState and read back in onCreate.
   */
  private static final String STATE_ATTENTION_GOODS_FILTER_TYPE =
      "attention_goods_filter_type";
  public GoodsFilterListBinding binding;
  public AttentionGoodsAdapter adapter;
  /**
   * Page index that the next load-more fetches; after a load, 0 means there are no further pages,
   * because page 0 is only fetched through reloadFirstPage.
   */
  public int nextPage;
  /**
   * Bumped by every fetchPage call; a callback applies its result only while its captured value
   * still equals this, so a newer request makes older ones stale.
   */
  public int requestSequence;
  /**
   * True while a page-0 request is running; loadNextPage does nothing during that time.
   */
  public boolean refreshing;
  /**
   * Selected tab index, sent as the "type" parameter: 0 for tvTabDefault, 1 for tvTabPrice, 2 for
   * tvTabCoupon.
   */
  public int filterType = 0;
  // 最近一次首页加载成功时使用的筛选类型
  public Integer pendingFilterType;

  @Override
  public int getLayoutId() {
    return LayoutIds.fragment_attention_goods;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (savedInstanceState != null) {
      filterType = savedInstanceState.getInt(STATE_ATTENTION_GOODS_FILTER_TYPE, 0);
    }
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putInt(STATE_ATTENTION_GOODS_FILTER_TYPE, filterType);
  }

  @Override
  public void initView() {
    binding.smartRefreshLayout.setOnRefreshListener(this::handleRefresh);
    binding.smartRefreshLayout.setOnLoadMoreListener(this::handleLoadMore);
    binding.tvCancelAttention.getBackground().setTint(CommonUtils.getMainColor());
    binding.tvCancelAttention.setOnClickListener(this::onCancelClick);
    binding.llSelectAll.setOnClickListener(this::onSelectAllClick);
    binding.tvTabDefault.setOnClickListener(this::onDefaultTabClick);
    binding.tvTabPrice.setOnClickListener(this::onPriceTabClick);
    binding.tvTabCoupon.setOnClickListener(this::onCouponTabClick);
    // Recomputes the select-all state on every change, range update or removal, so the checkbox
    // follows both selection toggles and list reloads.
    adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
      @Override
      public void onChanged() {
        updateSelectAll();
      }
      @Override
      public void onItemRangeChanged(int positionStart, int itemCount) {
        updateSelectAll();
      }
      @Override
      public void onItemRangeRemoved(int positionStart, int itemCount) {
        updateSelectAll();
      }
    });
  }

  @Override
  public void initData() {
    // initView uses binding and adapter, which are only assigned here, so initData must run before
    // initView.
    binding = (GoodsFilterListBinding) super.binding;
    adapter = new AttentionGoodsAdapter();
    binding.rvData.setLayoutManager(new LinearLayoutManager(getContext()));
    binding.rvData.setAdapter(adapter);
    binding.llNothing.setVisibility(View.GONE);
    binding.tvNothing.setText("您还没有关注的商品哦～");
    binding.clAction.setVisibility(View.GONE);
    updateTabs();
    // Resets paging and the last-loaded filter so the first load starts clean.
    nextPage = 0;
    pendingFilterType = null;
    reloadFirstPage();
  }

  @Override
  public void onContentReady() {

  }

  private void handleRefresh(RefreshLayout refreshlayout) {
    reloadFirstPage();
  }

  private void handleLoadMore(RefreshLayout refreshlayout) {
    loadNextPage();
  }

  private void onCancelClick(View view) {
    if (adapter.getSelectedGoods().size() == 0) {
      ToastUtils.show("请先选择需要取消关注的商品");
      return;
    }
    cancelSelectedAttention();
  }

  private void onSelectAllClick(View view) {
    // The view's selected flag is set by updateSelectAll. When everything is already selected, the
    // click only clears the selection; otherwise it selects every loaded item.
    boolean selectedAll = view.isSelected();
    adapter.getSelectedGoods().clear();
    if(!selectedAll) {
      adapter.getSelectedGoods().addAll(adapter.getData2());
    }
    adapter.notifyDataSetChanged();
  }

  private void onDefaultTabClick(View view) {
    switchFilter(0);
  }

  private void onPriceTabClick(View view) {
    switchFilter(1);
  }

  private void onCouponTabClick(View view) {
    switchFilter(2);
  }

  public boolean hasItems() {
    return adapter != null && adapter.getData2().size() > 0;
  }

  public boolean isEditMode() {
    return adapter.isEditMode();
  }

  /**
   * Collects the non-empty goods_id of each selected item, deduplicated in selection order, and
   * sends them comma-joined, e.g. "12,15". No request is made when there are no ids or the view is
   * gone.
   */
  public final void cancelSelectedAttention() {
    // 商品接口使用 goods_arr 批量删除关注。
    LinkedHashSet<String> goodsIds = new LinkedHashSet<>();
    for (AttentionGoods goods : adapter.getSelectedGoods()) {
      String goodsId = goods.getGoods_id();
      if(!TextUtils.isEmpty(goodsId)) {
        goodsIds.add(goodsId);
      }
    }
    View requestView = getView();
    if(!goodsIds.isEmpty() && requestView != null) {
      Map<String, String> params = new HashMap<>(1);
      params.put("goods_arr", TextUtils.join(",", goodsIds));
      OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/collect/goods/edit", this, params, new DialogCallback<BaseMessageBean>(getContext()) {

        @Override
        public void onFinish() {
          super.onFinish();
          // onFinish runs on both success and failure, so the host's action button is refreshed
          // either way, unless the view was recreated.
          if(AttentionGoodsFragment.this.getView() == requestView) { notifyParentActivity(); }
        }

        @Override
        public void onSuccess(Response<BaseMessageBean> response) {
          if(AttentionGoodsFragment.this.getView() != requestView) {
            return;
          }
          // Drops the unfollowed ids from both the list and the selection, then shows the empty
          // state if nothing is left.
          adapter.getData2().removeIf(goods -> goodsIds.contains(((AttentionGoods) goods).getGoods_id()));
          adapter.getSelectedGoods().removeIf(goods -> goodsIds.contains(goods.getGoods_id()));
          adapter.notifyDataSetChanged();
          updateEmptyView();

        }

      });
    }
  }

  public final void loadNextPage() {
    if(refreshing) {
      return;
    }
    // A positive nextPage means a further page exists; otherwise load-more is closed as
    // unsuccessful.
    if(nextPage > 0) {
      fetchPage(nextPage);
    }else {
      binding.smartRefreshLayout.finishLoadMore(false);
    }
  }

  public final void reloadFirstPage() {
    fetchPage(0);
  }

  public final void fetchPage(final int requestedPage) {
    refreshing = requestedPage == 0;
    // The filter is captured now, so a later tab switch cannot change which filter this response
    // is recorded under.
    final int requestedFilterType = filterType;
    final int currentSequence = ++requestSequence;
    final View requestView = getView();
    Map<String, String> params = new HashMap<>(2);
    params.put("page", String.valueOf(requestedPage));
    params.put("type", String.valueOf(requestedFilterType));
    OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/collect/goods", this, params, new DialogCallback<ResponseBean1<List<AttentionGoods>>>(getActivity()) {
      private boolean success;

      @Override
      public void onSuccess(Response<ResponseBean1<List<AttentionGoods>>> response) {
        if(!isCurrentRequest()) {
          return;
        }
        List<AttentionGoods> list = response.body().getData();
        // A first-page result replaces the list: it clears the selection, the footer and the old
        // data before merging.
        if(requestedPage == 0) {
          pendingFilterType = requestedFilterType;
          adapter.getSelectedGoods().clear();
          adapter.removeFooter();
          adapter.getData2().clear();
        }
        // The last page is reached when the list comes back empty or the next index reaches
        // total_pages. For example, with 3 total pages, page 1 gives 2 >= 3 false, so nextPage is
        // 2; page 2 gives 3 >= 3 true, so nextPage is 0.
        boolean isLastPage = list.isEmpty() || requestedPage + 1 >= response.body().getMate().getPagination().getTotal_pages();
        nextPage = isLastPage ? 0 : requestedPage + 1;
        success = true;
        // New items are appended through ListMerger, keyed on goods_id.
        ListMerger.addAllUnique(adapter.getData2(), list, AttentionGoods::getGoods_id);
        adapter.notifyDataSetChanged();
        // The footer is only added below a non-empty list on its last page; the empty case is
        // handled by updateEmptyView.
        if(isLastPage) {
          if(hasItems()) {
            adapter.addFooterLayout(LayoutIds.attention_goods_footerview);
          }
        }else if(requestedPage == 0) {
          binding.smartRefreshLayout.setNoMoreData(false);
        }
        updateEmptyView();
      }

      @Override
      public void onError(Response<ResponseBean1<List<AttentionGoods>>> response) {
        // The tab is only rolled back for the current first-page request, and only if an earlier
        // first page succeeded (pendingFilterType is not null). Before any success, the newly
        // chosen tab stays selected.
        if(isCurrentRequest() && requestedPage == 0 && pendingFilterType != null && filterType != pendingFilterType) {
          // 首页请求失败时，恢复为当前列表对应的筛选类型。
          filterType = pendingFilterType;
          updateTabs();
        }
        super.onError(response);
      }

      @Override
      public void onFinish() {
        super.onFinish();
        if(!isCurrentRequest()) {
          return;
        }
        refreshing = false;
        SmartRefreshLayout refreshLayout = binding.smartRefreshLayout;
        // After a successful last page, the no-more-data state is set; otherwise whichever
        // indicator is active, loading or refreshing, is closed with the request's outcome.
        if(success && nextPage == 0) {
          refreshLayout.setNoMoreData(true);
        }else if(refreshLayout.getState() == RefreshState.Loading){
          refreshLayout.finishLoadMore(success);
        }else {
          refreshLayout.finishRefresh(success);
        }
        // Only first-page loads update the host activity's action button.
        if(requestedPage == 0) {
          notifyParentActivity();
        }
      }

      // The view check ignores callbacks that arrive after the view was recreated; the sequence
      // check ignores all but the newest request.
      private boolean isCurrentRequest() {
        return requestView == AttentionGoodsFragment.this.getView() && currentSequence == requestSequence;
      }
    });
  }

  /**
   * Always reloads from page 0, even when the same tab is tapped again.
   */
  public final void switchFilter(int type) {
    filterType = type;
    updateTabs();
    reloadFirstPage();
  }

  public void setEditMode(boolean editMode) {
    binding.clAction.setVisibility(editMode ? View.VISIBLE : View.GONE);
    adapter.setEditMode(editMode);
  }

  public final void notifyParentActivity() {
    if(getActivity() instanceof MyAttentionActivity) {
      ((MyAttentionActivity)getActivity()).updateActionButton(hasItems(), 0);
    }
  }

  /**
   * An empty list shows the placeholder, leaves edit mode and removes the footer.
   */
  public final void updateEmptyView() {
    boolean empty = adapter.getData2().isEmpty();
    binding.llNothing.setVisibility(empty ? View.VISIBLE : View.GONE);
    if(empty) {
      if(isEditMode()) {
        setEditMode(false);
      }
      adapter.removeFooter();
    }
  }

  public final void updateTabStyle(TextView textView, int type) {
    boolean selected = filterType == type;
    textView.setSelected(selected);
    textView.setTextColor(selected ? CommonUtils.getMainColor() : CommonUtils.getColor("#343434"));
  }

  public final void updateTabs() {
    updateTabStyle(binding.tvTabDefault, 0);
    updateTabStyle(binding.tvTabPrice, 1);
    updateTabStyle(binding.tvTabCoupon, 2);
  }

  public final void updateSelectAll() {
    // Select-all holds only for a non-empty list whose selection is at least as large as the list
    // and contains every item in it.
    boolean selectAll = !adapter.getData2().isEmpty()
        && adapter.getSelectedGoods().size() >= adapter.getData2().size()
        && new HashSet<>(adapter.getSelectedGoods()).containsAll(adapter.getData2());
    binding.llSelectAll.setSelected(selectAll);
    binding.ivSelectAll.setImageResource(selectAll ? DrawableIds.icon_selected : DrawableIds.ic_check_unselected);
    if(selectAll) {
      binding.ivSelectAll.getDrawable().setTint(CommonUtils.getMainColor());
    }
  }

  @Override
  public void onRequestError() {
    // Request errors are reported with the no-network toast.
    showNoNetworkToast();
  }
}
