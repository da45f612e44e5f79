package com.malinskiy.superrecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Stand-in for SuperRecyclerView (com.malinskiy:superrecyclerview; the served 1.1.4 is built on the old
 * support library): an AndroidX RecyclerView inside a SwipeRefreshLayout that asks for more when the
 * last items come into view.
 */
public class SuperRecyclerView extends FrameLayout {
    private final SwipeRefreshLayout refreshLayout;
    private final RecyclerView recyclerView;
    private OnMoreListener moreListener;
    private int itemsLeftToLoadMore = 10;
    private boolean loadingMore;

    public SuperRecyclerView(Context context) {
        this(context, null);
    }

    public SuperRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        refreshLayout = new SwipeRefreshLayout(context);
        recyclerView = new RecyclerView(context);
        refreshLayout.addView(recyclerView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(refreshLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
                RecyclerView.LayoutManager lm = view.getLayoutManager();
                RecyclerView.Adapter<?> adapter = view.getAdapter();
                // Only a LinearLayoutManager, or a GridLayoutManager since it extends one, can ask
                // for more here, so a staggered grid never does; the library also reads the last
                // visible position of a staggered grid.
                if (!(lm instanceof LinearLayoutManager) || adapter == null || moreListener == null || loadingMore) {
                    return;
                }
                int last = ((LinearLayoutManager) lm).findLastVisibleItemPosition();
                int total = adapter.getItemCount();
                if (total - last <= itemsLeftToLoadMore) {
                    loadingMore = true;
                    moreListener.onMoreAsked(total, itemsLeftToLoadMore, last);
                }
            }
        });
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void setAdapter(RecyclerView.Adapter<?> adapter) {
        recyclerView.setAdapter(adapter);
        // loadingMore is cleared only here and by setRefreshing(false), setLoadingMore(false) or
        // hideMoreProgress; the library also clears it when the adapter reports a change to its
        // data, so with this stub a screen that only adds rows never gets another onMoreAsked.
        loadingMore = false;
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    public void setRefreshListener(SwipeRefreshLayout.OnRefreshListener listener) {
        refreshLayout.setOnRefreshListener(listener);
    }

    public void setRefreshing(boolean refreshing) {
        refreshLayout.setRefreshing(refreshing);
        if (!refreshing) {
            loadingMore = false;
        }
    }

    public void setLoadingMore(boolean loading) {
        loadingMore = loading;
    }

    public void setupMoreListener(OnMoreListener listener, int max) {
        moreListener = listener;
        itemsLeftToLoadMore = max;
    }

    public void hideMoreProgress() {
        loadingMore = false;
    }
}
