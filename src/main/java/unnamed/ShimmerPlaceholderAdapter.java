/*
 * Adapter that fills a list with itemCount placeholder rows inflated from layoutId, optionally
 * wrapped in a shimmer animation. The setters only store values, which take effect when rows are
 * next created or bound, so callers set them before attaching the adapter or notify it afterwards.
 * With shimmer on, onCreateViewHolder builds a ShimmerViewHolder, and onBindViewHolder applies the
 * duration, angle and colour and starts the animation.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.ColorInt;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import io.supercharge.shimmerlayout.ShimmerLayout;

/**
 * Shimmer placeholder adapter
 */

public class ShimmerPlaceholderAdapter extends RecyclerView.Adapter {
    /**
     * The default of 0 shows no rows.
     */
    public int itemCount;
    public int layoutId;
    public int shimmerColor;
    public boolean shimmerEnabled;
    public int shimmerDuration;
    public int shimmerAngle;

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    public void setLayoutId(@LayoutRes int layoutId) {
        this.layoutId = layoutId;
    }

    public void setShimmerAngle(int angle) {
        shimmerAngle = angle;
    }

    public void setShimmerColor(@ColorInt int color) {
        shimmerColor = color;
    }

    public void setShimmerDuration(int duration) {
        shimmerDuration = duration;
    }

    public void setShimmerEnabled(boolean enabled) {
        shimmerEnabled = enabled;
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (shimmerEnabled) {
            // The cast assumes a ShimmerLayout root, so shimmerEnabled should not become true
            // after plain holders have already been created from layoutId.
            ShimmerLayout shimmerLayout = (ShimmerLayout) holder.itemView;
            shimmerLayout.setShimmerAnimationDuration(shimmerDuration);
            shimmerLayout.setShimmerAngle(shimmerAngle);
            shimmerLayout.setShimmerColor(shimmerColor);
            shimmerLayout.startShimmerAnimation();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        if (shimmerEnabled) {
            return new ShimmerViewHolder(layoutInflater, parent, layoutId);
        } else {
            // An anonymous subclass is needed because RecyclerView.ViewHolder is abstract.
            return new RecyclerView.ViewHolder(layoutInflater.inflate(layoutId, parent, false)) {
            };
        }
    }
}
