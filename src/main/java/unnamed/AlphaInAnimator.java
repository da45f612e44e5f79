package unnamed;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Animates {@link View} change alpha
 * 执行透明度动画
 */
public class AlphaInAnimator extends AnimationAdapter {

  public final float fromAlpha;

  /**
   * Animates {@link View} change alpha
   * 默认初始透明度为0（完全透明）
   */
  public AlphaInAnimator(RecyclerView.Adapter adapter) {
    // Starts fully transparent.
    this(adapter, 0);
  }

  /**
   * Animates {@link View} change alpha
   */
  public AlphaInAnimator(RecyclerView.Adapter adapter, float fromAlpha) {
    super(adapter);
    this.fromAlpha = fromAlpha;
  }

  @Override
  public Animator[] getAnimators(View view) {
    // Always ends at 1, fully opaque. For example, a fromAlpha of 0.5 fades the view from half to
    // full opacity.
    return new Animator[] { ObjectAnimator.ofFloat(view, "alpha", fromAlpha, 1) };
  }
}
