/*
 * Drives a row of seek-bar indicators, one per gallery item, where the bar at the current item
 * fills over time. selectPosition or setPosition records the current index and starting progress,
 * then restarts a Timer. Each tick raises progress on the timer thread and posts a full refresh to
 * the UI thread. Each bind sizes the bar from the screen width and shows progress only at the
 * current position. release stops the timer.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.goods.GoodsGalleryBean;
import com.evdania.ddshop.util.ScreenUtil;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class GoodsBannerAdapter extends BindingAdapter {

    /**
     * Only its size is read here, to count indicators and to split the screen width between them.
     */
    public List items;
    public Timer autoScrollTimer;
    public int currentPosition;
    public int progress = 0;
    /**
     * Holds the binding from the latest bindBinding call; each call replaces it, and both the
     * timer task and the bind code read it.
     */
    public SeekBarBinding binding;

    public GoodsBannerAdapter(List items) {
        super();
        this.items = items;
    }

    // Raises the indicator progress by one every 50 ms, capped at 100.
    private void startTimer(final Context context) {
        autoScrollTimer = new Timer();
        // Runs first with no delay, then every 50 ms; starting from 0, progress reaches 100 after
        // 100 ticks, about 5 seconds, and stays at 100 while the task keeps running.
        autoScrollTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                progress += 1;
                if (progress > 100) {
                    progress = 100;
                }
                if (binding != null && binding.seekBar != null) {
                    // Timer tasks run on a background thread, so the refresh is posted through the
                    // view to run on its UI thread.
                    binding.seekBar.post(new Runnable() {
                        @Override
                        public void run() {
                            notifyDataSetChanged();
                        }
                    });
                }
            }
        }, 0L, 50L);
    }

    public void release() {
        stopTimer();
    }

    public void bindBinding(BaseViewHolder helper, ViewDataBinding binding, GoodsGalleryBean item) {
        this.binding = (SeekBarBinding) binding;
    }

    public void selectPosition(int position) {
        // Selecting a position always restarts its fill from 0.
        setPosition(position, 0);
    }

    public void setPosition(int position, int progress) {
        this.currentPosition = position;
        this.progress = progress;
        // The old timer is cancelled before a new one starts, so at most one timer keeps
        // scheduling ticks.
        stopTimer();
        startTimer(context);
    }

    public void stopTimer() {
        if (autoScrollTimer != null) {
            autoScrollTimer.cancel();
            // Nulling the field lets stopTimer be called again, for example from release, without
            // acting twice.
            autoScrollTimer = null;
        }
    }


    @Override
    public int getDataSize() {
        return items.size();
    }

    @Override
    public int getLayoutId(int itemType) {
        return R.layout.item_goods_banner_indicator_layout;
    }

    @Override
    public void convert(BaseViewHolder helper, ViewDataBinding binding, Object item) {
        bindBinding(helper, binding, (GoodsGalleryBean) item);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        bindItemWithPayloads((BaseViewHolder) holder, position, payloads);
    }

    @Override
    public void bindItemWithPayloads(BaseViewHolder holder, int position, List payloads) {
        super.bindItem(holder, position);
        // This holder is kept out of the recycled pool, so the view it holds is not reused for
        // another position.
        holder.setIsRecyclable(false);
        ViewGroup.LayoutParams params = binding.seekBar.getLayoutParams();
        // Example: with a 1080 px screen where 60 dp is 180 px, 5 items give 216, which is capped
        // to 180; 8 items give 135, which is used as it is.
        if (ScreenUtil.getScreenWidth() / getDataSize() > ScreenUtil.dip2px(60.0F)) {
            params.width = ScreenUtil.dip2px(60.0F);
        } else {
            params.width = ScreenUtil.getScreenWidth() / getDataSize();
        }

        binding.seekBar.setLayoutParams(params);
        // Only the current index shows the running progress; every other bar is reset to 0, so the
        // fill moves when currentPosition changes and the list is refreshed.
        if (currentPosition == position) {
            binding.seekBar.setProgress(progress);
        } else {
            binding.seekBar.setProgress(0);
        }
    }
}
