/*
 * Wraps an item view in a RecyclerView holder that caches child views by id, so repeated lookups
 * skip findViewById. createOrReuse either inflates a new view or takes the holder back out of a
 * recycled view's tag. Reuse therefore depends on the four-argument constructor, which stores the
 * holder in the tag. setText2 reads through getView's cache and returns the holder, so calls can
 * be chained.
 */
package unnamed;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class CommonViewHolder extends RecyclerView.ViewHolder {
    public Context context;
    public SparseArray<View> views;
    public View convertView;
    public int layoutId;
    public int position;

    public static CommonViewHolder createOrReuse(Context context, View convertView, ViewGroup parent,
                                                                     int layoutId, int position)
    {
        if (convertView == null) {
            // With attachToRoot false, the parent supplies layout params but the view is not added
            // to it.
            View itemView = LayoutInflater.from(context).inflate(
                    layoutId, parent,false);
            CommonViewHolder holder = new CommonViewHolder(context, itemView, parent, position);
            holder.layoutId = layoutId;
            return holder;
        }
        else
        {
            // Requires a view built by the branch above; a view whose tag is not a
            // CommonViewHolder fails this cast.
            CommonViewHolder holder = (CommonViewHolder) convertView.getTag();
            holder.position = position;
            return holder;
        }
    }

    public CommonViewHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;
        convertView = itemView;
        this.views = new SparseArray<View>();
    }

    public CommonViewHolder(Context context, View itemView, ViewGroup parent, int position) {
        super(itemView);
        this.context = context;
        this.convertView = itemView;
        this.position = position;
        this.views = new SparseArray<View>();
        convertView.setTag(this);
    }

    public  CommonViewHolder setText2(int viewId, String value) {
        TextView view = (TextView) getView(viewId);
        view.setText(value);
        return this;
    }

    public View getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = convertView.findViewById(viewId);
            views.put(viewId, view);
        }
        return view;
    }
}
