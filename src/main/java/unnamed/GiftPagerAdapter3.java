/*
 * Splits a flat list of menu topics into pages of pageRows × spanCount items and builds one grid
 * RecyclerView per page up front. Each page gets its own TopicAdapter2 over its slice, and every
 * topic is tagged with its page index. The ViewPager then only attaches and detaches these cached
 * views.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.evdania.ddshop.bean.home.HomePageBean;

import java.util.ArrayList;
import java.util.List;

public class GiftPagerAdapter3 extends PagerAdapter {
    public List pageViews;
    public Context mContext;
    public TopicAdapter.OnTopicItemClickListener onItemClick;
    public TopicAdapter2.OnTopicClickListener onPageClick;

    /**
     * These statics only seed pageSize; the constructor replaces it with its own pageRows *
     * spanCount.
     */
    public static int PageRows = 5;
    public static int SpanCount = 3;
    public int pageSize = PageRows * SpanCount;
    public int pageType = 0;

    public GiftPagerAdapter3(Context mContext, List topics, int spanCount, int pageRows,
                             TopicAdapter.OnTopicItemClickListener onItemClick, int pageType) {
        this.pageType = pageType;
        this.mContext = mContext;
        // The item listener is set before the loop because each page adapter receives it when
        // created; calling setItemListener later does not reach existing pages.
        setItemListener(onItemClick);
        pageViews = new ArrayList();

        int totalSize = topics.size();
        pageSize = pageRows * spanCount;
        // Rounds up: 17 topics with 5 rows of 3 make pageSize 15 and pageCount 2, and the second
        // page holds topics 15 and 16. An empty list makes no pages, and a zero row or span count
        // throws ArithmeticException here.
        final int pageCount = totalSize / pageSize + (totalSize % pageSize > 0 ? 1 : 0);
        final LayoutInflater inflater = LayoutInflater.from(mContext);

        for (int i = 0, t = 0; i < pageCount; i++) {
            RecyclerView gridView = (RecyclerView) inflater.inflate(PagerLayouts.lv_view_gift_page, null, false);
            gridView.setHasFixedSize(true);
            gridView.setLayoutManager(new GridLayoutManager(mContext, spanCount, GridLayoutManager.VERTICAL, false));

            final int curSize = (t + pageSize) > totalSize ? totalSize : (t + pageSize);
            List<HomePageBean.MenuBean> data = new ArrayList<>();
            // t advances with itemIdx, so the next page starts where this one stopped.
            for (int itemIdx = t; itemIdx < curSize; itemIdx++, t++) {
                HomePageBean.MenuBean topic = (HomePageBean.MenuBean) topics.get(itemIdx);
                topic.setPage(i);
                data.add(topic);
            }

            TopicAdapter2 gridAdapter = new TopicAdapter2(mContext, data, pageType);
            if (onItemClick != null)
                gridAdapter.setClickListener(onItemClick);
            gridAdapter.setSpanCount(spanCount);

            gridView.setAdapter(gridAdapter);

            pageViews.add(gridView);
        }
    }

    /**
     * onPageClick is only stored; nothing here hands it to the pages.
     */
    public void setPageListener(TopicAdapter2.OnTopicClickListener listener) {
        this.onPageClick = listener;
    }
    public void setItemListener(TopicAdapter.OnTopicItemClickListener listener) {
        this.onItemClick = listener;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Only detaches the view. It stays in pageViews, and instantiateItem adds it back.
        container.removeView((View) pageViews.get(position));
    }

    @Override
    public int getCount() {
        return pageViews.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = (View) pageViews.get(position);
        container.addView(view);
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
