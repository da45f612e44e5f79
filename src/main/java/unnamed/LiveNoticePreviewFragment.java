/*
 * Fragment that lists live notice records vertically and switches between an empty view and the
 * content area depending on whether any records exist. initData wires the binding and adapter, and
 * setNoticeData later replaces the list. A click opens the record's H5 URL either in-app or in a
 * browser, and the Timer field is cancelled on destroy.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.viewer.LiveNoticeData;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.NavigateUtils;

import java.util.ArrayList;
import java.util.Timer;

public class LiveNoticePreviewFragment extends BaseActivityFragment {

    public FragmentLiveNoticePreviewBinding binding;
    public LivePlaybackAdapter adapter;
    public LiveNoticeData noticeData;
    public Timer timer;
    public long lastUpdateTime = 0;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_live_notice_preview;
    }

    @Override
    public void initView() {
        super.initView();
    }


    @Override
    public void initData() {
        binding = (FragmentLiveNoticePreviewBinding) super.binding;
        // The fragment starts in the empty state until setNoticeData supplies records.
        binding.emptyView.setVisibility(View.VISIBLE);
        binding.llContent.setVisibility(View.GONE);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new LivePlaybackAdapter(new ArrayList<>());
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
    }

    public void setNoticeData(LiveNoticeData noticeData) {
        this.noticeData = noticeData;
        // This covers data that arrives before initData. binding is still read below, so initData
        // must have run before this call.
        if (null == adapter) {
            adapter = new LivePlaybackAdapter(new ArrayList<>());
        }
        // A null list and an empty list both count as no data: an empty new list is shown and the
        // empty view becomes visible.
        boolean hasReal = (noticeData.getRecords() != null && !noticeData.getRecords().isEmpty());
        adapter.setList(hasReal ? noticeData.getRecords() : new ArrayList<>());
        binding.emptyView.setVisibility(hasReal ? View.GONE : View.VISIBLE);
        binding.llContent.setVisibility(hasReal ? View.VISIBLE : View.GONE);
    }

    public void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the timer so no scheduled task outlives the fragment.
        cancelTimer();
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes the adapter's data list directly, so the cast assumes every entry is a
        // RecordsBean.
        LiveNoticeData.RecordsBean bean = (LiveNoticeData.RecordsBean) this.adapter.getData().get(position);
        if (!TextUtils.isEmpty(bean.getH5_url())) {
            // URLs that contain the stored h5url preference use in-app navigation; any other URL
            // opens in an external browser.
            if (bean.getH5_url().contains(PreferencesManger.getValue("h5url", String.class).toString())) {
                NavigateUtils.navigate(getContext(), bean.getH5_url());
            } else {
                CommonUtils.goToBrowser(getContext(), bean.getH5_url());
            }
        }
    }
}
