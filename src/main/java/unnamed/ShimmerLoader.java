/*
 * Swaps a source view for a loading placeholder and later puts it back. The Builder gathers the
 * source view, the placeholder layout and the shimmer settings, and build creates the loader and
 * calls show immediately. show inflates the placeholder, wrapped in an animated ShimmerLayout when
 * shimmer is enabled, and passes it to a ViewReplacer. hide stops any animation and has the
 * replacer restore the source view. The source view must already have a parent when show runs, or
 * nothing is replaced.
 */
package unnamed;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.core.content.ContextCompat;

import io.supercharge.shimmerlayout.ShimmerLayout;

/**
 * @Description: 骨架加载器
 */
public class ShimmerLoader implements SkeletonScreen {


    public static final String TAG = "cn6";
    public final View sourceView;
    public final ViewReplacer controller;
    public final int layoutRes;
    public final boolean shimmerEnabled;
    public final int shimmerDuration;
    public final int shimmerAngle;
    public final int shimmerColor;

    /**
     * Copies every setting out of the builder, so changing the builder afterwards does not affect
     * this loader.
     */
    public ShimmerLoader(Builder builder) {
        sourceView = Builder.getView(builder);
        layoutRes = Builder.getLayoutId(builder);
        shimmerEnabled = Builder.isShimmerEnabled(builder);
        shimmerDuration = Builder.getDuration(builder);
        shimmerAngle = Builder.getAngle(builder);
        shimmerColor = Builder.getColor(builder);
        controller = new ViewReplacer(Builder.getView(builder));
    }

    /**
     * 创建骨架占位布局
     */
    public final ShimmerLayout createShimmerLayout(ViewGroup parent) {
        // Inflated against the parent to get fitting layout params, but with false, so it is not
        // added to that parent here.
        final ShimmerLayout shimmerLayout = (ShimmerLayout) LayoutInflater.from(sourceView.getContext())
                .inflate(LayoutResources.layout_shimmer, parent, false);

        shimmerLayout.setShimmerColor(shimmerColor);
        shimmerLayout.setShimmerAngle(shimmerAngle);
        shimmerLayout.setShimmerAnimationDuration(shimmerDuration);

        final View contentView = LayoutInflater.from(sourceView.getContext()).inflate(layoutRes, shimmerLayout, false);
        // When the placeholder layout declares layout params, the wrapper adopts them so it takes
        // the size the placeholder asks for instead of the size set by layout_shimmer's own
        // params.
        ViewGroup.LayoutParams lp = contentView.getLayoutParams();
        if (lp != null) {
            shimmerLayout.setLayoutParams(lp);
        }
        shimmerLayout.addView(contentView);
        // The animation starts on every attach and stops on every detach, so the two calls follow the window
        // lifecycle.
        shimmerLayout.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                shimmerLayout.startShimmerAnimation();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                shimmerLayout.stopShimmerAnimation();
            }
        });
        // It is also started once right away, before the layout is attached anywhere.
        shimmerLayout.startShimmerAnimation();
        return shimmerLayout;
    }

    /**
     * Logs and returns null when the source view has no parent, because that parent is needed to
     * inflate the placeholder with suitable params.
     */
    public final View createPlaceholder() {
        ViewParent viewParent = sourceView.getParent();
        if (viewParent == null) {
            Log.e(TAG, "the source view have not attach to any view");
            return null;
        }

        final ViewGroup parent = (ViewGroup) viewParent;
        if (shimmerEnabled) {
            return createShimmerLayout(parent);
        } else {
            // Without shimmer, the placeholder is the plain layoutRes view, with no animation to
            // start or stop.
            return LayoutInflater.from(sourceView.getContext()).inflate(layoutRes, parent, false);
        }
    }


    @Override
    public void hide() {
        // The animation is stopped only when the current replacement is a ShimmerLayout, then the source view
        // is put back.
        if (controller.getReplacementView() instanceof ShimmerLayout) {
            ((ShimmerLayout) controller.getReplacementView()).stopShimmerAnimation();
        }
        controller.restoreView();
    }

    @Override
    public void show() {
        View shimmer = createPlaceholder();
        // A null placeholder leaves the source view in place.
        if (shimmer != null) {
            controller.replaceView(shimmer);
        }
    }


    public static class Builder {
        public final View view;
        public int layoutId;
        /**
         * Defaults are shimmer on, a duration of 1000 and an angle of 20. layoutId has no default,
         * so setLayoutId must be called before build, because build shows the placeholder right
         * away.
         */
        public boolean shimmerEnabled = true;
        public int duration = 1000;
        public int angle = 20;
        public int color;

        public Builder(View view) {
            this.view = view;
            // The default color is read from a color resource through the view's context, so the
            // view must be non-null.
            this.color = ContextCompat.getColor(view.getContext(), ColorResources.shimmer_color);
        }

        /**
         * These static accessors are how the ShimmerLoader constructor reads the builder's fields.
         */
        public static View getView(Builder builder) {
            return builder.view;
        }

        public static int getLayoutId(Builder builder) {
            return builder.layoutId;
        }

        public static boolean isShimmerEnabled(Builder builder) {
            return builder.shimmerEnabled;
        }

        public static int getDuration(Builder builder) {
            return builder.duration;
        }

        public static int getAngle(Builder builder) {
            return builder.angle;
        }

        public static int getColor(Builder builder) {
            return builder.color;
        }

        public Builder setAngle(int angle) {
            this.angle = angle;
            return this;
        }

        public Builder setColor(int color) {
            // Takes a color resource id, not a color value, and resolves it immediately through
            // the view's context.
            this.color = ContextCompat.getColor(view.getContext(), color);
            return this;
        }

        public Builder setDuration(int duration) {
            this.duration = duration;
            return this;
        }

        public Builder setLayoutId(int layoutId) {
            this.layoutId = layoutId;
            return this;
        }

        public Builder setShimmerEnabled(boolean shimmerEnabled) {
            this.shimmerEnabled = shimmerEnabled;
            return this;
        }

        /**
         * Building also shows the placeholder, so the source view is replaced as soon as the
         * loader exists, and hide must be called to bring it back.
         */
        public ShimmerLoader build() {
            ShimmerLoader shimmerLoader = new ShimmerLoader(this);
            shimmerLoader.show();
            return shimmerLoader;
        }

    }
}
