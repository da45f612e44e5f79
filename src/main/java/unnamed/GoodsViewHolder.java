/*
 * Caches each view lookup by id in a SparseArray, so repeated get or setText calls on a recycled
 * row search the view tree once per id; setText returns the holder so calls can be chained.
 */
package unnamed;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The row holder of BaseSectionAdapter: finds a row's views by id once and keeps them.
 */
public class GoodsViewHolder extends RecyclerView.ViewHolder {
    private final SparseArray<View> views = new SparseArray<>();

    public GoodsViewHolder(View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T get(int id) {
        View view = views.get(id);
        // SparseArray.get gives null both for an id never seen and for one stored as null, so an
        // id absent from the row is searched again on every call.
        if (view == null) {
            view = itemView.findViewById(id);
            views.put(id, view);
        }
        return (T) view;
    }

    public GoodsViewHolder setText(int id, CharSequence text) {
        TextView view = get(id);
        if (view != null) view.setText(text);
        return this;
    }
}
