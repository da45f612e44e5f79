/*
 * Shows a notice's goods in a vertical list and toggles an empty view when there are none. The
 * data can arrive before or after the view is built, so both initView and setNoticeData call
 * showGoods. showGoods waits until the adapter and the notice data both exist.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.bean.viewer.LiveNoticeData;

/** The notice's "购物袋" tab: the goods the live will sell. */
public class ShoppingBagFragment extends BaseActivityFragment {
    public LiveNoticeData noticeData;
    public NoticeGoodsAdapter adapter;

    @Override
    public int getLayoutId() {
        return LayoutIds.fragment_live_notice_packets;
    }

    @Override
    public Boolean useDataBinding() {
        return false;
    }

    @Override
    public void initView() {
        RecyclerView list = getView().findViewById(ViewIds.recycler_view);
        list.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new NoticeGoodsAdapter(activity, null);
        list.setAdapter(adapter);
        // Covers the case where setNoticeData ran before the view existed.
        showGoods();
    }

    public void setNoticeData(LiveNoticeData noticeData) {
        this.noticeData = noticeData;
        showGoods();
    }

    private void showGoods() {
        // Whichever of initView or setNoticeData runs first returns here; the second one fills the
        // list.
        if (adapter == null || noticeData == null) {
            return;
        }
        boolean has = noticeData.getGoods() != null && !noticeData.getGoods().isEmpty();
        // A fresh empty list replaces any earlier goods when the notice has null or no goods.
        adapter.setItems(has ? noticeData.getGoods() : new java.util.ArrayList());
        // Looked up by id on each call; it is hidden exactly when the list has items.
        getView().findViewById(ViewIds4.tv_empty).setVisibility(has ? View.GONE : View.VISIBLE);
    }
}
