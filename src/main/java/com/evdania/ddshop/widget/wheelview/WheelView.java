package com.evdania.ddshop.widget.wheelview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseWheelTextAdapter;
import unnamed.OnWheelChangedListener;

/**
 * The bottom pickers' wheel of text items, on the framework's NumberPicker: the adapter's texts are
 * the wheel's values, the current item is the picked index, and a scroll tells the changing
 * listeners the old and new index.
 */
public class WheelView extends NumberPicker {
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setOnValueChangedListener((picker, oldValue, newValue) -> {
            for (OnWheelChangedListener listener : changingListeners) {
                listener.onChanged(this, oldValue, newValue);
            }
        });
    }

    public void setViewAdapter(BaseWheelTextAdapter adapter) {
        String[] texts = new String[Math.max(adapter.getItemsCount(), 1)];
        for (int i = 0; i < texts.length; i++) {
            CharSequence text = i < adapter.getItemsCount() ? adapter.getItemText(i) : null;
            texts[i] = text == null ? "" : text.toString();
        }
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(texts.length - 1);
        setDisplayedValues(texts);
    }

    public void setCyclic(boolean cyclic) {
        setWrapSelectorWheel(cyclic);
    }

    public int getCurrentItem() {
        return getValue();
    }

    public void setCurrentItem(int index) {
        setValue(index);
    }

    /** The framework wheel always shows three rows; the count asked for is not kept. */
    public void setVisibleItems(int count) {
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }
}
