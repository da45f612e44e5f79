package com.malinskiy.superrecyclerview;

/** Stand-in for SuperRecyclerView's load-more listener (the served 1.1.4 is built on the old support library). */
public interface OnMoreListener {
    void onMoreAsked(int overallItemsCount, int itemsBeforeMore, int maxLastVisiblePosition);
}
