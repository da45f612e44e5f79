package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The skeleton of a list: while shown, the RecyclerView shows rows of the placeholder layout
 * (ShimmerPlaceholderAdapter) in place of its adapter; hide() puts the real adapter back.
 */
public class RecyclerViewHelper implements SkeletonScreen {
    public final RecyclerView recyclerView;
    public final RecyclerView.Adapter actualAdapter;
    public final ShimmerPlaceholderAdapter placeholderAdapter;

    public RecyclerViewHelper(Builder builder) {
        recyclerView = builder.recyclerView;
        actualAdapter = builder.adapter;
        placeholderAdapter = new ShimmerPlaceholderAdapter();
        placeholderAdapter.setItemCount(builder.itemCount);
        placeholderAdapter.setLayoutId(builder.layoutId);
        placeholderAdapter.setShimmerEnabled(builder.shimmerEnabled);
        placeholderAdapter.setShimmerColor(builder.shimmerColor);
        placeholderAdapter.setShimmerDuration(builder.duration);
        placeholderAdapter.setShimmerAngle(builder.angle);
    }

    @Override
    public void show() {
        recyclerView.setAdapter(placeholderAdapter);
    }

    @Override
    public void hide() {
        recyclerView.setAdapter(actualAdapter);
    }

    /** Defaults: 10 rows, shimmer on, 1000 ms, angle 20, the shimmer colour of the theme. */
    public static class Builder {
        public final RecyclerView recyclerView;
        public RecyclerView.Adapter adapter;
        public int layoutId;
        public int itemCount = 10;
        public boolean shimmerEnabled = true;
        public int shimmerColor;
        public int duration = 1000;
        public int angle = 20;

        public Builder(RecyclerView recyclerView) {
            this.recyclerView = recyclerView;
            shimmerColor = androidx.core.content.ContextCompat.getColor(recyclerView.getContext(), ColorIds.shimmer_color);
        }

        public Builder adapter(RecyclerView.Adapter adapter) {
            this.adapter = adapter;
            return this;
        }

        public Builder load(int layoutId) {
            this.layoutId = layoutId;
            return this;
        }

        public Builder shimmer(boolean shimmerEnabled) {
            this.shimmerEnabled = shimmerEnabled;
            return this;
        }

        /** Builds the skeleton and shows it at once. */
        public RecyclerViewHelper show() {
            RecyclerViewHelper helper = new RecyclerViewHelper(this);
            helper.show();
            return helper;
        }
    }
}
