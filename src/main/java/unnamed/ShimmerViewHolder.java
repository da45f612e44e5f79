/*
 * Inflates a container from LayoutRefs.layout_shimmer as the holder's itemView and places the item
 * layout given by layoutId inside it. The container's root must be a ViewGroup for the cast to
 * work.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * View holder used to render shimmer view.
 */
public class ShimmerViewHolder extends RecyclerView.ViewHolder {
    public ShimmerViewHolder(LayoutInflater inflater, ViewGroup parent, int layoutId) {
        super(inflater.inflate(LayoutRefs.layout_shimmer, parent, false));
        ViewGroup frameLayout = (ViewGroup) itemView;
        View childView = inflater.inflate(layoutId, frameLayout, false);
        ViewGroup.LayoutParams layoutParams = childView.getLayoutParams();
        // The container takes over the child's layout params, so the child's size in the list
        // applies to the wrapper.
        if (layoutParams != null) {
            frameLayout.setLayoutParams(layoutParams);
        }
        frameLayout.addView(childView);
    }
}
