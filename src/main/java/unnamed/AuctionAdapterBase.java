package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * A list adapter whose rows count down: once a second, on the main thread, it calls
 * {@link #tickCountDown()} until {@link #stopCountDown()} or {@link #release()}.
 */
public abstract class AuctionAdapterBase<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    public Context context;
    public final Handler countDownHandler = new Handler(Looper.getMainLooper());
    public final Runnable countDownTask = new Runnable() {
        @Override
        public void run() {
            tickCountDown();
            countDownHandler.postDelayed(this, 1000);
        }
    };

    public AuctionAdapterBase(int layoutResId, List<T> data, Context context) {
        super(layoutResId, data);
        this.context = context;
        countDownHandler.postDelayed(countDownTask, 1000);
    }

    /**
     * One second has passed.
     */
    public void tickCountDown() {
    }

    public void stopCountDown() {
        countDownHandler.removeCallbacks(countDownTask);
    }

    public void release() {
        stopCountDown();
        onRelease();
    }

    /**
     * Called once the countdown has stopped, for a subclass's own cleanup.
     */
    public void onRelease() {
    }
}
