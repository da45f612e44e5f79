/*
 * Tracks how the touch focus moves between motion events and reports it to a GestureListener. A
 * down event stores a snapshot in previousEvent, a move asks the listener to begin, and later
 * moves go through updateStateByEvent, which needs that snapshot to compute delta and translation.
 */
package unnamed;

import android.content.Context;
import android.graphics.PointF;
import android.view.MotionEvent;

/**
 * 移动手势检测2
 */
public class MoveGestureDetector2 extends BaseGestureDetector {
	public static final PointF ZERO_POINT = new PointF();
	/**
	 * 焦点位移差
	 */
	public PointF delta = new PointF();
	/**
	 * 焦点位移总值
	 */
	public PointF translation = new PointF();
	/**
	 * 当前焦点坐标
	 */
	public PointF currentFocus;
	/**
	 * 上一次的焦点坐标
	 */
	public PointF previousFocus;

	public final GestureListener listener;

	public interface GestureListener {
		boolean onGestureBegin(MoveGestureDetector2 detector);

		boolean onGestureUpdate(MoveGestureDetector2 detector);

		void onGestureEnd(MoveGestureDetector2 detector);
	}

	public MoveGestureDetector2(Context context, GestureListener listener) {
		super(context);
		this.listener = listener;
	}

	@Override
	public void handleStartProgressEvent(int action, MotionEvent event, int pointerIdx, int totalPointer) {
		switch (action) {
			case MotionEvent.ACTION_POINTER_DOWN:
				// The old snapshot is recycled before being replaced, because MotionEvent.obtain
				// copies come from a pool and must be returned.
				if (previousEvent != null) {
					previousEvent.recycle();
				}
				previousEvent = MotionEvent.obtain(event);
				updateStateByEvent(event);
				break;

			case MotionEvent.ACTION_DOWN:
				// A fresh touch clears earlier state before the first snapshot, so delta is
				// measured from this down event.
				resetState();
				previousEvent = MotionEvent.obtain(event);
				timeDelta = 0;
				updateStateByEvent(event);
				break;

			case MotionEvent.ACTION_MOVE:
				gestureInProgress = listener.onGestureBegin(this);
				break;
			default:
				break;
		}
	}

	@Override
	public void handleInProgressEvent(int action, MotionEvent event) {
		switch (action) {
			case MotionEvent.ACTION_CANCEL:
			case MotionEvent.ACTION_UP:
				listener.onGestureEnd(this);
				resetState();
				break;

			case MotionEvent.ACTION_MOVE:
				updateStateByEvent(event);
				// A move is accepted only when the pressure stayed above 67% of the previous value
				// with one pointer; for example, 0.5 over 0.9 gives 0.56 and is ignored. The
				// snapshot changes only when the listener consumes the update, so later deltas are
				// measured from the last consumed event.
				float update = currentPressure / previousPressure;
				// 仅在比值超过阈值且为单指时接受此事件
				if (update > 0.67F && event.getPointerCount() <= 1) {
					if (listener.onGestureUpdate(this)) {
						previousEvent.recycle();
						previousEvent = MotionEvent.obtain(event);
					}
				}
				break;
			default:
				break;
		}
	}

	@Override
	public void updateStateByEvent(MotionEvent event) {
		super.updateStateByEvent(event);
		final MotionEvent prev = previousEvent;

		currentFocus = getFocus(event);
		previousFocus = getFocus(prev);

		// When the pointer count changes, delta becomes zero and the snapshot is replaced, so
		// adding or lifting a finger does not count the focus jump as movement.
		boolean skipThisMoveEvent = prev.getPointerCount() != event.getPointerCount();
		delta = skipThisMoveEvent ? ZERO_POINT : new PointF(currentFocus.x - previousFocus.x,
				currentFocus.y - previousFocus.y);

		if (skipThisMoveEvent) {
			prev.recycle();
			previousEvent = MotionEvent.obtain(event);
		}

		// translation adds delta on every call; for example, focus moving from (100,200) to
		// (130,190) adds (30,-10).
		translation.x += delta.x;
		translation.y += delta.y;
	}

	/**
	 * 获取中心移动距离
	 */
	public PointF getDelta() {
		return delta;
	}

}
