/*
 * A GridLayoutManager that takes its span sizes from a section adapter: rows the adapter reports
 * as TYPE_ITEM get getItemSpanSize(section, positionInSection), and every other row spans the
 * whole grid. The constructor installs this lookup, and the overridden setSpanSizeLookup ignores
 * any lookup set from outside, so this one stays in force.
 */
package com.evdania.ddshop.view.adapter.group;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

import unnamed.BaseSectionAdapter;

/**
 * 分组GridLayoutManager
 *
 */
public class GroupedGridLayoutManager extends GridLayoutManager {

    public BaseSectionAdapter groupAdapter;

    public GroupedGridLayoutManager(Context context, int spanCount, BaseSectionAdapter adapter) {
        super(context, spanCount);
        this.groupAdapter = adapter;
        installSpanSizeLookup();
    }

    /**
     * Each item takes one span unless this is overridden, so with spanCount 3 three items share a
     * row.
     */
    public int getItemSpanSize(int section, int position) {
        return 1;
    }

    /**
     * Ignored; span sizes come from {@link #getItemSpanSize(int, int)}.
     */
    @Override
    public void setSpanSizeLookup(SpanSizeLookup spanSizeLookup) {
    }

    public final void installSpanSizeLookup() {
        // Goes through super because this class's own setSpanSizeLookup does nothing.
        super.setSpanSizeLookup(new SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int count = getSpanCount();
                // Headers, footers and every row when no adapter is set return the full span
                // count, for example 4 of 4.
                if (groupAdapter != null && groupAdapter.getPositionType(position) == BaseSectionAdapter.TYPE_ITEM) {

                    int section = groupAdapter.getSectionForPosition(position);
                    int positionInSection = groupAdapter.getPositionInSection(section, position);
                    return getItemSpanSize(section, positionInSection);
                }
                return count;
            }
        });
    }

}
