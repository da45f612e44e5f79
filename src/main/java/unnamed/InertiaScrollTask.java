/*
 * Runs one tick of a fling on a WheelView each time the timer fires. The first tick caps the
 * initial velocity at plus or minus 2000. Each later tick moves totalScrollY by the velocity
 * divided by 100, bounces at the item range, reduces the speed by 20 and posts message 1000. Once
 * the speed is at most 20, it calls b() and posts 2000.
 */
package unnamed;

import contrarywind.view.WheelView;

import java.util.TimerTask;

/**
 * 惯性滑动状态
 */
public final class InertiaScrollTask extends TimerTask {
    public float currentVelocity;
    public final WheelView wheelView;
    public final float initialVelocity;

    public InertiaScrollTask(WheelView wheelView, float initialVelocity) {
        this.wheelView = wheelView;
        this.initialVelocity = initialVelocity;
        // Integer.MAX_VALUE marks that the first tick has not run yet.
        this.currentVelocity = Integer.MAX_VALUE;
    }

    @Override
    public final void run() {
        if (this.currentVelocity == Integer.MAX_VALUE) {
            if (Math.abs(this.initialVelocity) > 2000.0F) {
                this.currentVelocity = this.initialVelocity > 0.0F ? 2000.0F : -2000.0F;
            } else {
                this.currentVelocity = this.initialVelocity;
            }
        }

        if (Math.abs(this.currentVelocity) >= 0.0F && Math.abs(this.currentVelocity) <= 20.0F) {
            this.wheelView.b();
            this.wheelView.getHandler().sendEmptyMessage(2000);
        } else {
            // The step is truncated: a velocity of 2000 moves 20 per tick, and anything below 100
            // moves 0.
            int switchVelocity = (int) (this.currentVelocity / 100.0F);
            this.wheelView.setTotalScrollY(this.wheelView.getTotalScrollY() - (float) switchVelocity);
            if (!wheelView.j()) {
                float itemHeight = this.wheelView.getItemHeight();
                float top = (float) (-this.wheelView.getInitPosition()) * itemHeight;
                // Within a quarter item of an edge, that bound becomes the position before this
                // step. Crossing a bound snaps the scroll to it and sets the speed to 40, pointing
                // back into range.
                float bottom = (float) (this.wheelView.getItemsCount() - 1 - this.wheelView.getInitPosition()) * itemHeight;
                if ((double) this.wheelView.getTotalScrollY() - (double) itemHeight * 0.25 < (double) top) {
                    top = this.wheelView.getTotalScrollY() + (float) switchVelocity;
                } else if ((double) this.wheelView.getTotalScrollY() + (double) itemHeight * 0.25 > (double) bottom) {
                    bottom = this.wheelView.getTotalScrollY() + (float) switchVelocity;
                }
                if (this.wheelView.getTotalScrollY() <= top) {
                    this.currentVelocity = 40.0F;
                    this.wheelView.setTotalScrollY((int) top);
                } else if (this.wheelView.getTotalScrollY() >= bottom) {
                    this.wheelView.setTotalScrollY((int) bottom);
                    this.currentVelocity = -40.0F;
                }
            }



            if (this.currentVelocity < 0.0F) {
                this.currentVelocity += 20.0F;
            } else {
                this.currentVelocity -= 20.0F;
            }

            this.wheelView.getHandler().sendEmptyMessage(1000);
        }
    }
}
