/*
 * Lets a swipe-back gesture reveal the previous activity beneath the current one. For opaque
 * themes, attachToActivity moves the previous activity's first decor child into this layout at
 * index 0, and updateSlidePosition shifts it as the swipe progresses. restoreActivityContent then
 * hands it back, optionally leaving a screenshot behind, and activityRef marks that content is
 * currently borrowed. For translucent themes nothing is borrowed; the previous activity's decor
 * view is translated instead. Shadow and fade use either this layout's own background and alpha or
 * a separate topmost child view.
 */
package unnamed;

import android.app.Activity;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.view.ViewCompat;

import cn.bingoogolapple.swipebacklayout.BGASwipeBackLayout;

import java.lang.ref.WeakReference;

/**
 * 滑动返回覆盖布局，用于管理滑动时的视觉效果。
 * 负责处理阴影、滑动平移、透明背景等主要视觉交互。
 * 该类与 BGASwipeBackLayout 配合，为 Activity 提供返回手势支持。
 *
 * <p>可配置项包括：是否启用阴影、阴影资源、透明度变化、是否启用滑动等。
 */
public class SwipeBackOverlayLayout extends FrameLayout {
    // 阴影资源 ID
    public int shadowResource = DrawableIds.bga_sbl_shadow;

    // 是否启用阴影
    public boolean shadowEnabled = true;

    // 是否启用透明度渐变动画
    public boolean alphaFadeEnabled = true;

    // 是否启用滑动平移动画
    public boolean slideEnabled = true;

    // 所属 Activity 引用（用于透明主题检测和 Activity 平移）
    public Activity activity;

    // 是否为透明主题
    public boolean translucent;

    // contentView 的截图覆盖层
    public ImageView screenshotView;

    // 弱引用方式保存上一个 Activity
    public WeakReference activityRef;

    // 从上一个 Activity 中取出的内容视图
    public View contentView;

    // Activity DecorView，用于临时从 Activity 移除 contentView 实现滑动效果
    public ViewGroup decorView;

    public View shadowView; // 阴影视图（非透明主题中使用）

    /**
     * 构造方法，初始化并检测 Activity 是否为透明主题
     *
     * @param activity 要绑定的 Activity，不能为空
     */
    public SwipeBackOverlayLayout(Activity activity) {
        super(activity);
        this.activity = activity;
        // A theme that does not set windowIsTranslucent reads as false and takes the borrowing
        // path. The TypedArray must be recycled after reading.
        TypedArray ta = activity.getTheme().obtainStyledAttributes(new int[]{android.R.attr.windowIsTranslucent});
        translucent = ta.getBoolean(0, false);
        ta.recycle();
    }

    /**
     * 将上一个 Activity 的内容视图从其 DecorView 中移入本布局。
     */
    public void attachToActivity() {
        // With a translucent window the previous activity stays visible behind this one, so its
        // content is not moved.
        if (translucent) {
            return; // 透明主题下无需处理
        }

        // A non-null reference means content is already borrowed. Repeating the steps would pull a
        // second child out of the decor.
        if (activityRef != null) {
            return;
        }

        Activity currentActivity = ActivityStackManager.getInstance().getPreviousActivity(this.activity);
        if (currentActivity != null) {
            activityRef = new WeakReference<>(currentActivity);
            decorView = (ViewGroup) currentActivity.getWindow().getDecorView();
            // The decor's first child is taken as the whole content. It is placed at index 0 so
            // the shadow view stays drawn above it.
            contentView = decorView.getChildAt(0);
            decorView.removeView(contentView);
            // Both -1 values mean MATCH_PARENT, so the content fills this layout.
            addView(contentView, 0, new FrameLayout.LayoutParams(-1, -1));
        }
    }

    /**
     * 递归检查视图树中是否存在需要截图处理的子视图
     */
    public final boolean hasChildMatching(ViewGroup parent) {
        int count = parent.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = parent.getChildAt(i);
            // Searches depth-first and stops at the first view that ActivityStackManager flags. An
            // empty group returns false.
            if (ActivityStackManager.getInstance().needsSnapshot(child)) {
                return true;
            }
            if (child instanceof ViewGroup) {
                ViewGroup innerVg = (ViewGroup) child;
                if (hasChildMatching(innerVg)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 捕获视图截图（高度不含导航栏）
     */
    public final Bitmap captureViewBitmap(View view) {
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();

        // Crops the drawing cache to the screen width and to the screen height minus the
        // navigation bar. createBitmap throws if the cache is smaller than that area.
        Bitmap bitmap = Bitmap.createBitmap(
                view.getDrawingCache(),
                0,
                0,
                ScreenUtils.getScreenWidth(activity),
                ScreenUtils.getScreenHeight(activity) - ScreenUtils.getNavigationBarHeight(activity)
        );

        view.destroyDrawingCache();
        return bitmap;
    }

    /**
     * 还原平移，并将内容视图归还给上一个 Activity
     */
    public void resetTranslation() {
        // Only the translucent-with-slide case resets the previous activity's decor. Both opaque
        // branches just zero the borrowed content's shift, and translucent without slide moves
        // nothing. The content is then returned without a screenshot.
        if (slideEnabled) {
            if (translucent) {
                resetActivityTranslation(activity);
            } else if (contentView != null) {
                ViewCompat.setTranslationX(contentView, 0);
            }
        } else if (!translucent && contentView != null) {
            ViewCompat.setTranslationX(contentView, 0);
        }
        restoreActivityContent(false);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);

        // 仅在非透明主题、且既无截图也无 contentView 时绘制 DecorView
        if (translucent) {
            return;
        }
        if (screenshotView != null) {
            return;
        }

        // 如果有 contentView（由自身提供内容），无需再绘制 DecorView
        if (contentView == null && decorView != null) {
            decorView.draw(canvas);
        }
    }

    /**
     * 恢复 Activity 的 slide 动画位置
     */
    public final void resetActivityTranslation(Activity activity) {
        // Any exception from the lookup or the window access is swallowed, and the decor keeps its
        // current shift.
        try {
            Activity target = ActivityStackManager.getInstance().getPreviousActivity(activity);
            if (target != null) {
                View decor = target.getWindow().getDecorView();
                ViewCompat.setTranslationX(decor, 0);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * 更新滑动时的平移效果（支持内容视图或 DecorView）
     *
     * @param slideOffset 当前返回滑动进度（0~1）
     */
    public void updateSlidePosition(float slideOffset) {
        boolean usesSlide = slideEnabled;
        boolean isTranslucent = translucent;

        if (usesSlide) {
            if (isTranslucent) {
                translateActivityDecor(activity, slideOffset);
            } else if (contentView != null) {
                float width = contentView.getMeasuredWidth();
                // With slide on, the content moves from three quarters of its width to 0: a width
                // of 1080 gives 810 at offset 0, 405 at 0.5 and 0 at 1. With slide off it travels
                // the full width, from 1080 to 0.
                ViewCompat.setTranslationX(contentView, width * 0.75f * (1 - slideOffset));
            }
        } else if (!isTranslucent && contentView != null) {
            ViewCompat.setTranslationX(contentView, contentView.getMeasuredWidth() * (1 - slideOffset));
        }
    }

    /**
     * 按滑动进度将上一个 Activity 的 DecorView 左移，最多为其宽度的 1/4
     */
    public final void translateActivityDecor(Activity activity, float offset) {
        try {
            Activity currentActivity = ActivityStackManager.getInstance().getPreviousActivity(activity);
            if (currentActivity != null) {
                View decor = currentActivity.getWindow().getDecorView();
                // A negative shift moves the decor left. A width of 1080 at offset 0.5 gives -135,
                // and the shift reaches 0 at offset 1.
                float translationX = -decor.getMeasuredWidth() * 0.25f * (1 - offset);
                ViewCompat.setTranslationX(decor, translationX);
            }
        } catch (Exception ignored) {
        }
    }

    // ========== 设置配置项 ==========

    public void setShadowEnabled(boolean shadowEnabled) {
        this.shadowEnabled = shadowEnabled;
        updateShadowBackground();
    }

    public void setAlphaFadeEnabled(boolean alphaFadeEnabled) {
        this.alphaFadeEnabled = alphaFadeEnabled;
    }

    public void setSlideEnabled(boolean slideEnabled) {
        this.slideEnabled = slideEnabled;
    }

    public void setShadowAlpha(float alpha) {
        // Does nothing unless both shadow and fade are on. A translucent layout fades as a whole;
        // an opaque one fades only the shadow view, if it exists.
        if (shadowEnabled && alphaFadeEnabled) {
            if (translucent) {
                ViewCompat.setAlpha(this, alpha);
            } else if (shadowView != null) {
                ViewCompat.setAlpha(shadowView, alpha);
            }
        }
    }

    public void setShadowResource(int resId) {
        shadowResource = resId;
        updateShadowBackground();
    }

    /**
     * 清除截图并恢复 contentView 到 DecorView 中
     * useFade 为 true 时，移除前先截取 contentView 的截图作为覆盖层
     */
    public void restoreActivityContent(boolean useFade) {
        if (translucent) {
            return;
        }
        if (activityRef == null) {
            return;
        }

        Activity currentActivity = (Activity) activityRef.get();
        // If the previous activity is gone or finishing, nothing is handed back and contentView
        // and activityRef keep their values.
        if (currentActivity == null || currentActivity.isFinishing() || decorView == null) {
            return;
        }

        if (contentView == null) {
            return;
        }

        // The screenshot is taken before removal and inserted at index 0, so it stands in for the
        // content that is about to leave this layout. It is made at most once, and only when a
        // descendant is flagged by needsSnapshot.
        if (
                useFade
                        && screenshotView == null
                        && hasChildMatching((ViewGroup) contentView)
        ) {
            screenshotView = new ImageView(this.activity);
            screenshotView.setScaleType(ImageView.ScaleType.FIT_XY);
            screenshotView.setImageBitmap(captureViewBitmap(contentView));
            addView(screenshotView, 0, new FrameLayout.LayoutParams(-1, -1));
        }

        // 清除 contentView 并返回 Activity
        removeView(contentView);

        // 计算 contentView 的布局参数
        ViewGroup.MarginLayoutParams params = null;
        // Sizes the content to the decor minus the navigation bar: height is reduced in portrait
        // and width in landscape. For example, a 1080x2340 decor with a 126 bar gives 1080x2214 in
        // portrait.
        if (!(contentView instanceof BGASwipeBackLayout)) {
            int width = decorView.getWidth();
            int height = decorView.getHeight() - ScreenUtils.getNavigationBarHeight(currentActivity);
            if (!ScreenUtils.isPortrait(currentActivity)) {
                width = decorView.getWidth() - ScreenUtils.getNavigationBarHeight(currentActivity);
                height = decorView.getHeight();
            }

            // 构造对应布局的 LayoutParams
            if (decorView instanceof FrameLayout) {
                params = new FrameLayout.LayoutParams(width, height);
            } else if (decorView instanceof LinearLayout) {
                params = new LinearLayout.LayoutParams(width, height);
            } else if (decorView instanceof RelativeLayout) {
                params = new RelativeLayout.LayoutParams(width, height);
            }
        }

        if (params == null) {
            // BGASwipeBackLayout content, or a decor of another layout type, gets no new params.
            // addView(child, index) then reuses the match-parent params the content was given in
            // attachToActivity.
            decorView.addView(contentView, 0);
        } else {
            decorView.addView(contentView, 0, params);
        }

        contentView = null;
        // Dropping the reference lets attachToActivity borrow content again on the next gesture.
        activityRef.clear();
        activityRef = null;
    }

    /**
     * 更新阴影背景资源或切换视图阴影显示
     */
    public final void updateShadowBackground() {
        boolean isTranslucent = translucent;
        boolean shadowEnabled = this.shadowEnabled;

        // A translucent layout shows the shadow as its own background. An opaque one uses a child
        // view instead, because the borrowed content would cover the layout's background.
        if (isTranslucent) {
            if (shadowEnabled) {
                setBackgroundResource(shadowResource);
            } else {
                setBackgroundResource(android.R.color.transparent);
            }
        } else {
            if (shadowEnabled) {
                if (shadowView == null) {
                    shadowView = new View(getContext());
                    // Added at the last index so it draws above the borrowed content and any
                    // screenshot, both of which sit at index 0.
                    addView(shadowView, getChildCount(), new LayoutParams(-1, -1));
                }
                shadowView.setBackgroundResource(shadowResource);
            } else if (shadowView != null) {
                removeView(shadowView);
                shadowView = null;
            }
        }
    }
}
