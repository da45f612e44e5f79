/*
 * Groups several AnimatedPart children into one drawable. The constructor asks the subclass for
 * the children, makes this object their callback, then hands them to onChildrenAttached. Drawing,
 * alpha and bounds go to every child. Start, stop and the running check are delegated to
 * SpriteAnimations with the child array.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Rect;

public abstract class CompositeDrawable extends AnimatedPart {
	public AnimatedPart[] children;

	public int alpha;

	/**
	 * createChildren runs inside this constructor, before any subclass field initializers have
	 * run, so an override can't rely on the subclass's own fields yet.
	 */
	public CompositeDrawable() {
		this.children = createChildren();
		attachChildCallbacks();
		onChildrenAttached(children);
	}

	public abstract AnimatedPart[] createChildren();

	public void onChildrenAttached(AnimatedPart... children) {}

	@Override
	public void draw(Canvas canvas) {
		super.draw(canvas);
		drawChildren(canvas);
	}

	public void drawChildren(Canvas canvas) {
		if (children != null) {
			for (AnimatedPart child : children) {
				// Saving, then restoring to the returned count, undoes any transform or clip a
				// child leaves on the canvas, so each sibling starts from the same canvas state.
				int count = canvas.save();
				child.draw(canvas);
				canvas.restoreToCount(count);
			}
		}
	}

	@Override
	public int c() {
		return alpha;
	}

	@Override
	public void b(Canvas canvas) {}

	/** Return null because we don't have corresponding ValueAnimator */
	@Override
	public ValueAnimator r() {
		return null;
	}

	public AnimatedPart getChild(int i) {
		return children == null ? null : children[i];
	}

	public int getChildCount() {
		return children == null ? 0 : children.length;
	}

	public final void attachChildCallbacks() {
		if (children != null) {
			for (AnimatedPart child : children) {
				child.setCallback(this);
			}
		}
	}

	@Override
	public void start() {
		super.start();
		SpriteAnimations.startAll(children);
	}

	@Override
	public void stop() {
		super.stop();
		SpriteAnimations.stopAll(children);
	}

	/**
	 * True while any child is running, even when the superclass reports false.
	 */
	@Override
	public boolean isRunning() {
		return SpriteAnimations.isAnyRunning(children) || super.isRunning();
	}

	@Override
	public void u(int alpha) {
		this.alpha = alpha;
		// update alpha for children
		for (int i = 0; i < getChildCount(); i++) {
			getChild(i).u(alpha);
		}
	}

	@Override
	public void onBoundsChange(Rect bounds) {
		super.onBoundsChange(bounds);
		for (AnimatedPart child : children) {
			child.setBounds(bounds);
		}
	}
}
