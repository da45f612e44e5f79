/*
 * Rebuilds every tag whenever the adapter is set or reports a change: each adapter view is wrapped
 * in a TagView frame, added as the child whose index equals its position, and given a click
 * handler. A click goes through onTagClicked, which checks or unchecks frames and updates the
 * selected positions, and then the tag-click listener is told. The selection set is owned here;
 * the adapter only supplies the starting positions and receives onSelected and unSelected calls.
 */
package com.evdania.ddshop.widget.flowlayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.evdania.ddshop.R;

import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A FlowLayout of tags from a TagAdapter. A click selects or unselects a tag, up to max_select
 * selected at once (-1: no limit; 1: a new click moves the selection), and is reported to the
 * OnTagClickListener and the OnSelectListener; a click on a disabled position does nothing.
 */
public class TagFlowLayout extends FlowLayout {
    private TagAdapter adapter;
    private int maxSelect;
    /**
     * Positions currently checked, in the order they were checked; cleared on every rebuild.
     */
    private final Set<Integer> selected = new LinkedHashSet<>();
    /** Positions that a click does not select (sold out, not deliverable). */
    public final Set<Integer> disabledPositions = new HashSet<>();
    private OnSelectListener onSelectListener;
    private OnTagClickListener onTagClickListener;

    public interface OnSelectListener {
        void onSelected(Set<Integer> selectPosSet);
    }

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TagFlowLayout);
        // Default -1 means no limit; 0 also sets none, since only values above 0 are enforced.
        maxSelect = a.getInt(R.styleable.TagFlowLayout_max_select, -1);
        a.recycle();
    }

    public void setOnSelectListener(OnSelectListener listener) {
        onSelectListener = listener;
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        onTagClickListener = listener;
    }

    public void setMaxSelectCount(int count) {
        maxSelect = count;
    }

    public void enablePosition(int position) {
        disabledPositions.remove(position);
    }

    /**
     * With false, tapping a tag selects nothing (the tags only show the choice made).
     */
    public void setTabViewSelected(boolean selectable) {
        disabledPositions.clear();
        // Disables each position the adapter has at this moment, so it must come after setAdapter;
        // a later rebuild leaves this set unchanged.
        for (int i = 0; !selectable && adapter != null && i < adapter.getCount(); i++) disabledPositions.add(i);
    }

    public TagAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(TagAdapter adapter) {
        this.adapter = adapter;
        // Attaching lets the adapter's notifyDataChanged and setSelectedList call back into
        // onChanged.
        adapter.attach(this);
        onChanged();
    }

    public Set<Integer> getSelectedList() {
        return new HashSet<>(selected);
    }

    @SuppressWarnings("unchecked")
    void onChanged() {
        removeAllViews();
        selected.clear();
        Set<Integer> preChecked = adapter.getPreCheckedList();
        for (int i = 0; i < adapter.getCount(); i++) {
            View tag = adapter.getView(this, i, adapter.getItem(i));
            TagView frame = new TagView(getContext());
            ViewGroup.LayoutParams lp = tag.getLayoutParams();
            // The frame takes over the tag's margins (or wrap-content when it has none) and the
            // tag fills the frame, so the layout measures and spaces the frame.
            frame.setLayoutParams(lp instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) lp)
                    : new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            tag.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            frame.addView(tag);
            addView(frame);
            // Pre-checked positions come from setSelectedList; setSelected lets the adapter start
            // a position checked as well.
            if (preChecked.contains(i) || adapter.setSelected(i, adapter.getItem(i))) {
                check(i, frame);
            }
            final int position = i;
            frame.setOnClickListener(v -> {
                // A disabled tag ignores the click entirely: no selection change and no listener
                // call.
                if (disabledPositions.contains(position)) return;
                onTagClicked(frame, position);
                if (onTagClickListener != null) {
                    // The tag-click listener runs even when the selection limit blocked the
                    // change; its return value is ignored.
                    onTagClickListener.onTagClick(frame, position, this);
                }
            });
        }
    }

    private void check(int position, TagView view) {
        view.setChecked(true);
        selected.add(position);
        adapter.onSelected(position, view.getTagView());
    }

    private void uncheck(int position, TagView view) {
        view.setChecked(false);
        selected.remove(position);
        adapter.unSelected(position, view.getTagView());
    }

    private void onTagClicked(TagView view, int position) {
        if (view.isChecked()) {
            uncheck(position, view);
        } else if (maxSelect == 1 && selected.size() == 1) {
            // With a single-choice limit the old frame is found by child index, which works
            // because each frame was added at the index of its position.
            int previous = selected.iterator().next();
            uncheck(previous, (TagView) getChildAt(previous));
            check(position, view);
        } else if (maxSelect > 0 && selected.size() >= maxSelect) {
            // Limit reached: the click changes nothing and the select listener is not called.
            return;
        } else {
            check(position, view);
        }
        if (onSelectListener != null) {
            onSelectListener.onSelected(new HashSet<>(selected));
        }
    }
}
