/*
 * Wraps another RecyclerView adapter and adds entry animations when items are bound. Item counts,
 * ids, view types, holder creation, lifecycle callbacks and observer registration are all
 * forwarded to the wrapped adapter. Subclasses supply the Animator set for each item view through
 * getAnimators. onBindViewHolder lets the wrapped adapter bind first, then either starts those
 * animators or hands the view to ItemAnimationHelper.clear. lastPosition and firstOnly together
 * decide whether a position has already been animated.
 */
package unnamed;

import android.animation.Animator;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.recyclerview.widget.RecyclerView;

public abstract class AnimationAdapter extends RecyclerView.Adapter {

    public int animationDuration = 250;
    public Interpolator interpolator = new LinearInterpolator();
    /**
     * Adapter position of the last item that was animated; -1 means none yet.
     */
    public int lastPosition = -1;
    /**
     * When true, only positions beyond lastPosition animate, so items scrolled back into view
     * appear without motion.
     */
    public boolean firstOnly = true;
    public RecyclerView.Adapter wrappedAdapter;

    public abstract Animator[] getAnimators(View view);

    public AnimationAdapter(RecyclerView.Adapter wrappedAdapter) {
        this.wrappedAdapter = wrappedAdapter;
    }

    @Override
    public int getItemCount() {
        return wrappedAdapter.getItemCount();
    }

    @Override
    public long getItemId(int position) {
        return wrappedAdapter.getItemId(position);
    }

    @Override
    public int getItemViewType(int position) {
        return wrappedAdapter.getItemViewType(position);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        wrappedAdapter.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        wrappedAdapter.onBindViewHolder(holder, position);

        int adapterPosition = holder.getAdapterPosition();

        // Example with firstOnly set: binding positions 0 to 5 animates each one and leaves
        // lastPosition at 5. Rebinding 3 after scrolling back fails 3 > 5 and takes the clear
        // path. A holder at NO_POSITION (-1) while lastPosition is still -1 also fails, because -1
        // > -1 is false.
        if (!firstOnly || adapterPosition > lastPosition) {
            for (Animator anim : getAnimators(holder.itemView)) {
                anim.setDuration(animationDuration).start();
                anim.setInterpolator(interpolator);
            }
            lastPosition = adapterPosition;
        } else {
            ItemAnimationHelper.clear(holder.itemView);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return wrappedAdapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        wrappedAdapter.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        wrappedAdapter.onViewAttachedToWindow(holder);
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        wrappedAdapter.onViewDetachedFromWindow(holder);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        wrappedAdapter.onViewRecycled(holder);
        super.onViewRecycled(holder);
    }

    @Override
    public void registerAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
        // The observer is registered on both adapters, so change notifications raised by the
        // wrapped adapter reach the RecyclerView directly without this wrapper passing them on.
        super.registerAdapterDataObserver(observer);
        wrappedAdapter.registerAdapterDataObserver(observer);
    }

    @Override
    public void unregisterAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
        super.unregisterAdapterDataObserver(observer);
        wrappedAdapter.unregisterAdapterDataObserver(observer);
    }
}
