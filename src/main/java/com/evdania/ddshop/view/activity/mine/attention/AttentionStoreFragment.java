/*
 * Shows the user's followed stores as a paged, pull-to-refresh list, with an edit mode for
 * selecting stores and unfollowing them in bulk, plus per-row unfollow and move-to-top actions.
 * loadPage drives both refresh (page 0, which replaces the list) and load-more (which appends),
 * and uses requestSequence and the captured view to drop replies that arrive late. Each server
 * reply updates the adapter's list and selection set, then updateEmptyState and the adapter
 * observer keep the empty view, footer, edit mode and select-all indicator in step. initData must
 * run before initView, since initView uses the binding and adapter that initData creates.
 */
package com.evdania.ddshop.view.activity.mine.attention;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.bean.AttentionStore;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.bean.net.ResponseBean1;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import unnamed.AttentionStoreAdapter;
import unnamed.BaseActivityFragment;
import unnamed.CollectionListBinding;
import unnamed.DrawableIds;
import unnamed.LayoutIds;
import unnamed.ListMerger;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class AttentionStoreFragment extends BaseActivityFragment {

    private CollectionListBinding storeBinding;

    private AttentionStoreAdapter adapter;
    /**
     * Index of the page to load next, or 0 when no further page exists; page 0 is only ever
     * fetched by a refresh, so 0 can mean "none".
     */
    private int nextPage;
    /**
     * True while a page-0 request is pending, so load-more is held back until the list has been
     * rebuilt.
     */
    private boolean refreshing;
    /**
     * Incremented on every loadPage call; a reply is applied only if its captured value is still
     * the latest.
     */
    private int requestSequence;


    private void loadPage(int requestedPage) {
        refreshing = requestedPage == 0;
        // Captured with the current view so both callbacks can tell whether a newer request or a
        // recreated view has replaced this one.
        int requestSequence = ++AttentionStoreFragment.this.requestSequence;
        View requestView = getView();

        Map<String, String> params = new HashMap<>(1);
        params.put("page", String.valueOf(requestedPage));
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/collect/shop", this,
                params, new JsonCallback<ResponseBean1<List<AttentionStore>>>() {
                    private boolean success;

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Ignore results of outdated requests or of a recreated view
                        if (requestView != getView() || requestSequence != AttentionStoreFragment.this.requestSequence) {
                            return;
                        }
                        refreshing = false;
                        // nextPage has already been set by onSuccess, which runs before onFinish,
                        // so a successful reply for the last page finishes with the no-more-data
                        // state.
                        boolean noMoreData = success && nextPage == 0;
                        if (requestedPage == 0) {
                            if (noMoreData) {
                                storeBinding.smartRefreshLayout.finishRefreshWithNoMoreData();
                            } else {
                                storeBinding.smartRefreshLayout.finishRefresh(success);
                            }
                            // Only a refresh can change whether the list has items at all, so the
                            // activity's action button is re-evaluated here and not after
                            // load-more.
                            refreshActionButton();
                            return;
                        }
                        if (noMoreData) {
                            storeBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            storeBinding.smartRefreshLayout.finishLoadMore(success);
                        }
                    }

                    @Override
                    public void onSuccess(Response<ResponseBean1<List<AttentionStore>>> response) {
                        if (requestView != getView() || requestSequence != AttentionStoreFragment.this.requestSequence) {
                            return;
                        }
                        List<AttentionStore> resolved = response.body().getData();
                        // A refresh replaces everything, so the old rows, selections and
                        // end-of-list footer are discarded before the new page is merged in.
                        if (requestedPage == 0) {
                            adapter.getSelectedStores().clear();
                            adapter.removeFooter();
                            adapter.getData2().clear();
                        }
                        // For example, with total_pages 3, page 0 gives nextPage 1, while page 2
                        // gives 3 >= 3, so it is the last and nextPage becomes 0; an empty page
                        // also counts as the last.
                        boolean isLast = resolved.isEmpty() || requestedPage + 1 >= response.body().getMate().getPagination().getTotal_pages();
                        nextPage = isLast ? 0 : requestedPage + 1;
                        success = true;
                        // Merges by seller id, so a store that shifted onto a later page between
                        // requests is not listed twice.
                        ListMerger.addAllUnique(adapter.getData2(), resolved, AttentionStore::getSeller_id);
                        adapter.notifyDataSetChanged();
                        if (isLast && hasItems()) {
                            adapter.addFooterLayout(LayoutIds.attention_store_footerview);
                        }
                        updateEmptyState();
                    }
                });
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        loadPage(0);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // While a refresh is pending, load-more is ignored so it cannot append to a list that is
        // about to be cleared.
        if (refreshing) {
            return;
        }
        if (nextPage > 0) {
            loadPage(nextPage);
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    private void onCancelAttentionClick(View view) {
        if (adapter.getSelectedStores().size() == 0) {
            ToastUtils.show("请先选择需要取消关注的店铺");
            return;
        }
        cancelSelectedAttentions();
    }

    private void onSelectAllClick(View view) {
        // The select-all view's selected flag is kept by updateSelectAllState, so it acts as the
        // current state and this click toggles it; notifyDataSetChanged then triggers the observer
        // to redraw the indicator.
        boolean selectedAll = view.isSelected();
        adapter.getSelectedStores().clear();
        if (!selectedAll) {
            adapter.getSelectedStores().addAll(adapter.getData2());
        }
        adapter.notifyDataSetChanged();
    }

    private void refreshActionButton() {
        // Index 1 is the store page in MyAttentionActivity, so the activity acts on this only
        // while that page is showing.
        if (getActivity() instanceof MyAttentionActivity) {
            ((MyAttentionActivity) getActivity()).updateActionButton(hasItems(), 1);
        }
    }

    public boolean hasItems() {
        // Null-safe because the activity asks for this when it sets up its tabs, which can happen
        // before initData has created the adapter.
        return adapter != null && adapter.getData2().size() > 0;
    }

    private void updateEmptyState() {
        boolean empty = adapter.getData2().isEmpty();
        storeBinding.llNothing.setVisibility(empty ? View.VISIBLE : View.GONE);
        // Once the list is empty there is nothing to edit, so edit mode is left and the
        // end-of-list footer removed.
        if (empty) {
            if (isEditMode()) {
                setEditMode(false);
            }
            adapter.removeFooter();
        }
    }

    public boolean isEditMode() {
        return adapter.isEditMode();
    }

    private void updateSelectAllState() {
        // The size check is a quick way to rule out a partial selection before the set comparison;
        // containment relies on AttentionStore equality.
        boolean allSelected = !adapter.getData2().isEmpty()
                && adapter.getSelectedStores().size() >= adapter.getData2().size()
                && new HashSet<>(adapter.getSelectedStores()).containsAll(adapter.getData2());
        storeBinding.llSelectAll.setSelected(allSelected);
        storeBinding.ivSelectAll.setImageResource(allSelected ? DrawableIds.icon_selected : DrawableIds.ic_check_unselected);
        if (allSelected) {
            storeBinding.ivSelectAll.getDrawable().setTint(CommonUtils.getMainColor());
        }
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.fragment_attention_store;
    }

    @Override
    public void initView() {
        storeBinding.smartRefreshLayout.setOnRefreshListener(this::onRefresh);
        storeBinding.smartRefreshLayout.setOnLoadMoreListener(this::onLoadMore);
        storeBinding.tvCancelAttention.getBackground().setTint(CommonUtils.getMainColor());
        storeBinding.tvCancelAttention.setOnClickListener(this::onCancelAttentionClick);
        storeBinding.llSelectAll.setOnClickListener(this::onSelectAllClick);

        // Data changes and removals both re-evaluate the select-all indicator, so every path that
        // calls notifyDataSetChanged or removes rows keeps it in sync.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                updateSelectAllState();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                updateSelectAllState();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                updateSelectAllState();
            }
        });
        // Action 1 cancels the attention, any other action moves the store to the top
        adapter.setActionListener((action, position) -> {
            // Cancelling goes by seller id, while moving to top goes by collect id.
            if (action == 1) {
                cancelAttention(((AttentionStore) adapter.getData2().get(position)).getSeller_id());
                return;
            }
            moveToTop(((AttentionStore) adapter.getData2().get(position)).getCollect_id());
        });
    }

    @Override
    public void initData() {
        storeBinding = (CollectionListBinding) binding;
        adapter = new AttentionStoreAdapter();
        storeBinding.rvData.setLayoutManager(new LinearLayoutManager(getContext()));
        storeBinding.rvData.setAdapter(adapter);
        storeBinding.llNothing.setVisibility(View.GONE);
        storeBinding.tvNothing.setText("您还没有关注的店铺噢～");
        storeBinding.clAction.setVisibility(View.GONE);
        nextPage = 0;
        refreshing = false;
        // Starts the first load: the refresh layout calls onRefresh, which requests page 0.
        storeBinding.smartRefreshLayout.autoRefresh();
    }

    @Override
    public void onRequestError() {
        showNoNetworkToast();
    }

    @Override
    public void onContentReady() {

    }

    /**
     * Sends one or more seller ids, joined with commas for a batch, to the edit endpoint; both
     * single and bulk unfollow go through here.
     */
    public final void requestEdit(String shopArr, DialogCallback callback) {
        Map<String, String> params = new HashMap<>(1);
        params.put("shop_arr", shopArr);
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/collect/shop/edit", this, params, callback);
    }

    public final void cancelSelectedAttentions() {
        // The linked set drops duplicate and empty seller ids while keeping selection order, e.g.
        // selected ids "7", "7", "" are sent as just "7".
        LinkedHashSet<String> requestedIds = new LinkedHashSet<>();
        for (AttentionStore store : adapter.getSelectedStores()) {
            String shopId = store.getSeller_id();
            if (!TextUtils.isEmpty(shopId)) {
                requestedIds.add(shopId);
            }
        }
        View requestView = getView();
        // Nothing is sent when no selected store has an id, or when there is no view to update
        // afterwards.
        if (requestedIds.isEmpty() || requestView == null) {
            return;
        }
        requestEdit(TextUtils.join(",", requestedIds), new DialogCallback<BaseMessageBean>(getContext()) {
            @Override
            public void onFinish() {
                super.onFinish();
                if (getView() == requestView) {
                    refreshActionButton();
                }
            }

            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                if (getView() != requestView) {
                    return;
                }
                // Every row and selection whose seller id was in the request is removed, since the
                // whole batch succeeded at once.
                adapter.getData2().removeIf(item -> requestedIds.contains(((AttentionStore) item).getSeller_id()));
                adapter.getSelectedStores().removeIf(item -> requestedIds.contains(item.getSeller_id()));
                adapter.notifyDataSetChanged();
                updateEmptyState();
            }
        });
    }

    public final void cancelAttention(String shopId) {
        if (TextUtils.isEmpty(shopId)) {
            return;
        }
        requestEdit(shopId, new DialogCallback<BaseMessageBean>(getContext()) {
            @Override
            public void onFinish() {
                super.onFinish();
                refreshActionButton();
            }

            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                if (getView() == null) {
                    return;
                }
                // Only the first row with this seller id is removed, and the loop stops there.
                List<AttentionStore> data = adapter.getData2();
                for (int i = 0; i < data.size(); i++) {
                    if (shopId.equals(data.get(i).getSeller_id())) {
                        data.remove(i);
                        adapter.getSelectedStores().removeIf(store -> shopId.equals(store.getSeller_id()));
                        adapter.removeItem(i);
                        // When the top row was removed, the row that moves up to position 0 is
                        // rebound as well.
                        if (i == 0 && !data.isEmpty()) {
                            adapter.notifyItemChanged(0);
                        }
                        updateEmptyState();
                        break;
                    }
                }
            }
        });
    }

    public final void moveToTop(int id) {
        Map<String, String> params = new HashMap<>(1);
        params.put("id", String.valueOf(id));
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/collect/shop/top", this, params, new DialogCallback<BaseMessageBean>(getContext()) {
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                if (getView() == null) {
                    return;
                }
                List<AttentionStore> datas = adapter.getData2();
                // Starts at index 1 because a store already at index 0 is on top; if the collect
                // id is not found the list is left unchanged.
                for (int i = 1; i < datas.size(); i++) {
                    if (datas.get(i).getCollect_id() == id) {
                        datas.add(0, datas.remove(i));
                        adapter.notifyDataSetChanged();
                        return;
                    }
                }
            }
        });
    }

    public void setEditMode(boolean editMode) {
        // Shows the bottom select/cancel bar only in edit mode, in step with the adapter's row
        // layout.
        storeBinding.clAction.setVisibility(editMode ? View.VISIBLE : View.GONE);
        adapter.setEditMode(editMode);
    }

}
