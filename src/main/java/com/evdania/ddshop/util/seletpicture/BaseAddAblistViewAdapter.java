/*
 * Holds the adapter's rows in its own list. Each mutator changes that list and calls
 * notifyDataSetChanged, and subclasses supply only getView.
 */
package com.evdania.ddshop.util.seletpicture;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/** A grid or list adapter over a list the screen adds to and removes from; rows come from getView. */
public abstract class BaseAddAblistViewAdapter<T> extends BaseAdapter {
    protected final Context mContext;
    private final List<T> data = new ArrayList<>();

    public BaseAddAblistViewAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Returns the live list; changing it directly does not notify the view.
     */
    public List<T> getData() {
        return data;
    }

    /**
     * Copies the entries; null just empties the adapter.
     */
    public void setData(List<T> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Unlike setData, list must not be null here.
     */
    public void addAll(List<T> list) {
        data.addAll(list);
        notifyDataSetChanged();
    }

    public void add(T item) {
        data.add(item);
        notifyDataSetChanged();
    }

    /**
     * addAt accepts positions 0 to getCount(), where getCount() appends; remove accepts 0 to
     * getCount() - 1.
     */
    public void addAt(int position, T item) {
        data.add(position, item);
        notifyDataSetChanged();
    }

    public void remove(int position) {
        data.remove(position);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public T getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so it changes when an earlier row is removed.
        return position;
    }
}
