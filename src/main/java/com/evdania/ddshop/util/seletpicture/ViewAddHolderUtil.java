package com.evdania.ddshop.util.seletpicture;

import android.util.SparseArray;
import android.view.View;

/** Finds a row's child views once and keeps them in the row's tag for the next bind. */
public class ViewAddHolderUtil {

    @SuppressWarnings("unchecked")
    public static <T extends View> T get(View view, int id) {
        SparseArray<View> holder = (SparseArray<View>) view.getTag();
        if (holder == null) {
            holder = new SparseArray<>();
            view.setTag(holder);
        }
        View child = holder.get(id);
        if (child == null) {
            child = view.findViewById(id);
            holder.put(id, child);
        }
        return (T) child;
    }
}
