/*
 * Adapts a View into a RefreshComponent for SmartRefreshLayout. Each callback is forwarded to the
 * wrapped component when there is one that is not this object itself. When the wrapper and the
 * wrapped component sit on opposite sides of the BooleanCallback/ExtraCallbacks split, the wrapper
 * renames refresh states to the wrapped side and, for SpinnerStyle.h, flips the wrapped view
 * vertically. Without a wrapped component, it falls back to the wrapped view's layout params for
 * its spinner style and layout work.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

public abstract class RefreshComponentWrapper extends RelativeLayout implements RefreshComponent {
  /**
   * Cached result of getSpinnerStyle. Once set, it is returned without consulting the delegate or
   * the layout params again.
   */
  public SpinnerStyle mSpinnerStyle;
  public View mWrappedView;
  public RefreshComponent mWrappedInternal;

  public RefreshComponentWrapper(View wrapped) {
    // A wrapped view that is itself a RefreshComponent becomes the delegate. Any other view is
    // only wrapped and receives no forwarded callbacks.
    this(wrapped, wrapped instanceof RefreshComponent ? (RefreshComponent) wrapped : null);
  }

  public RefreshComponentWrapper(View wrapped, RefreshComponent wrappedInternal) {
    super(wrapped.getContext(), null, 0);
    mWrappedView = wrapped;
    mWrappedInternal = wrappedInternal;

    // The view is mirrored with scaleY -1 only when one side is a BooleanCallback, the other an
    // ExtraCallbacks, and the delegate's style is SpinnerStyle.h. A null delegate fails the
    // instanceof checks, so nothing is flipped.
    if (this instanceof BooleanCallback && wrappedInternal instanceof ExtraCallbacks && wrappedInternal.getSpinnerStyle() == SpinnerStyle.h) {
      wrappedInternal.getView().setScaleY(-1);
    } else if (this instanceof ExtraCallbacks && wrappedInternal instanceof BooleanCallback && wrappedInternal.getSpinnerStyle() == SpinnerStyle.h) {
      wrappedInternal.getView().setScaleY(-1);
    }
  }

  /**
   * Returns false when the delegate is not a BooleanCallback, including when there is none.
   */
  public boolean onResult(boolean enabled) {
    return mWrappedInternal instanceof BooleanCallback && ((BooleanCallback) mWrappedInternal).onResult(enabled);
  }

    /**
     * Both wrapped fields stay null here, so getView returns this and every forwarding method does
     * nothing.
     */
    public RefreshComponentWrapper(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context,attrs,defStyleAttr);
    }

  @Override
  public void onInitialized(@NonNull RefreshController refreshLayout, int extendHeight, int maxDragHeight) {
    // The check against this keeps a wrapper that is set as its own delegate from calling itself
    // without end.
    if (mWrappedInternal != null && mWrappedInternal != this) {
      mWrappedInternal.onInitialized(refreshLayout, extendHeight, maxDragHeight);
    }
  }

  @Override
  public void onStateChanged(@NonNull RefreshController refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
    if (mWrappedInternal != null && mWrappedInternal != this) {
      if (this instanceof BooleanCallback && mWrappedInternal instanceof ExtraCallbacks) {
        // States are renamed to the delegate's side: a footer state becomes its header counterpart
        // via toHeader before the delegate sees it, and the branch below does the reverse.
        if (oldState.isFooter) oldState = oldState.toHeader();
        if (newState.isFooter) newState = newState.toHeader();
      } else if (this instanceof ExtraCallbacks && mWrappedInternal instanceof BooleanCallback) {
        if (oldState.isHeader) oldState = oldState.toFooter();
        if (newState.isHeader) newState = newState.toFooter();
      }
      mWrappedInternal.onStateChanged(refreshLayout, oldState, newState);
    }
  }

  @Override
  public void onReleased(@NonNull RefreshController refreshLayout, int height, int extendHeight) {
    if (mWrappedInternal != null && mWrappedInternal != this) {
      mWrappedInternal.onReleased(refreshLayout, height, extendHeight);
    }
  }

  @Override
  public void onPullDistance(float percent, int offset, int extendHeight) {
    if (mWrappedInternal != null && mWrappedInternal != this) {
      mWrappedInternal.onPullDistance(percent, offset, extendHeight);
    }
  }

  @Override
  public boolean equals(Object obj) {
    // Equal to any RefreshComponent whose getView returns the same View object, not only to this
    // instance.
    return (this == obj) || ((obj instanceof RefreshComponent) && getView() == ((RefreshComponent) obj).getView());
  }

  @Override
  public void applyLayoutParams(@NonNull ItemHolder itemHolder, int layoutWidth, int layoutHeight) {
    // With a delegate, the delegate lays out. Otherwise, only a wrapped view with
    // SmartRefreshLayout.LayoutParams leads to itemHolder.e with this wrapper and the params' a
    // field, and any other params do nothing.
    if (mWrappedInternal != null && mWrappedInternal != this) {
      mWrappedInternal.applyLayoutParams(itemHolder, layoutWidth, layoutHeight);
    } else if (mWrappedView != null) {
      ViewGroup.LayoutParams lp = mWrappedView.getLayoutParams();
      if (lp instanceof SmartRefreshLayout.LayoutParams) {
        SmartRefreshLayout.LayoutParams layout = (SmartRefreshLayout.LayoutParams) lp;

        itemHolder.e(this, layout.a);
      }
    }
  }

  @NonNull
  @Override
  public SpinnerStyle getSpinnerStyle() {
    // Resolution order: the cached style, then the delegate's style (not cached), then the b field
    // of SmartRefreshLayout.LayoutParams, then the first SpinnerStyle.i entry whose c is true when
    // the height is 0 or MATCH_PARENT, and finally SpinnerStyle.d. For example, a plain view with
    // WRAP_CONTENT height skips every step and caches SpinnerStyle.d.
    if (mSpinnerStyle != null) {
      return mSpinnerStyle;
    }
    if (mWrappedInternal != null && mWrappedInternal != this) {
      return mWrappedInternal.getSpinnerStyle();
    }
    if (mWrappedView != null) {
      ViewGroup.LayoutParams lp = mWrappedView.getLayoutParams();
      if (lp instanceof SmartRefreshLayout.LayoutParams) {
        mSpinnerStyle = ((SmartRefreshLayout.LayoutParams) lp).b;
        if (mSpinnerStyle != null) {
          return mSpinnerStyle;
        }
      }
      if (lp != null) {
        if (lp.height == 0 || lp.height == LayoutParams.MATCH_PARENT) {
          for (SpinnerStyle style : SpinnerStyle.i) {
            if (style.c) {
              mSpinnerStyle = style;
              return mSpinnerStyle;
            }
          }
        }
      }
    }
    mSpinnerStyle = SpinnerStyle.d;
    return mSpinnerStyle;
  }

  @NonNull
  @Override
  public View getView() {
    return mWrappedView == null ? this : mWrappedView;
  }

  @Override
  public boolean canDragHorizontally() {
    return mWrappedInternal != null && mWrappedInternal != this && mWrappedInternal.canDragHorizontally();
  }

  @Override
  public int onFinishDelay(@NonNull RefreshController refreshLayout, boolean success) {
    // Without a delegate, there is no extra finish delay, so the result is 0.
    return mWrappedInternal != null && mWrappedInternal != this ? mWrappedInternal.onFinishDelay(refreshLayout, success) : 0;
  }

  @Override
  public boolean interceptDrag(int layoutId, float overDrag, boolean fromRefreshLayout) {
    // Drags are never intercepted here, whatever the delegate would do.
    return false;
  }

  @Override
  public void onMoving(boolean isDragging, float percent, int offset, int extendHeight, int maxDragHeight) {
    if (mWrappedInternal != null && mWrappedInternal != this) {
      mWrappedInternal.onMoving(isDragging, percent, offset, extendHeight, maxDragHeight);
    }
  }

  @Override
  public void setPrimaryColors(@ColorInt int... colors) {
    if (mWrappedInternal != null && mWrappedInternal != this) {
      mWrappedInternal.setPrimaryColors(colors);
    }
  }

}
