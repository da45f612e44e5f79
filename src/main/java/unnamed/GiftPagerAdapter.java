/*
 * Splits menu items into pages of row × col items, each page a prebuilt RecyclerView with a grid
 * TopicAdapter, and serves these views to a ViewPager. Every page is built up front in the
 * constructor; instantiateItem and destroyItem only attach and detach the stored views.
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

public class GiftPagerAdapter extends PagerAdapter {
    public static int DEFAULT_COLUMNS = 3;
    public static int DEFAULT_ROWS = 5;
    public int itemType;
    public TopicAdapter.OnTopicItemClickListener listener;
    public Context context;
    /**
     * Page RecyclerViews in page order; its size is the page count.
     */
    public List pages;
    public int pageSize = DEFAULT_ROWS * DEFAULT_COLUMNS;

    /**
     * row * col must be nonzero or the division below throws ArithmeticException; an empty list
     * yields no pages.
     */
    public GiftPagerAdapter(Context context, List<HomePageBean.MenuBean> beans, int col, int row, TopicAdapter.OnTopicItemClickListener onTopicItemClickListener, int i) {
        this.itemType = i;
        this.context = context;
        // Set before pages are built so each TopicAdapter gets the listener; a later setListener
        // call does not reach adapters already made.
        setListener(onTopicItemClickListener);
        this.pages = new ArrayList();
        int size = beans.size();
        this.pageSize = row * col;
        // Rounds up: 17 items at 3 columns by 5 rows give 17 / 15 = 1, plus one for the remainder
        // 2, so two pages of 15 and 2 items.
        int ceil = size / this.pageSize;
        if (size % this.pageSize > 0) {
            ceil++;
        }
        LayoutInflater from = LayoutInflater.from(context);
        // The last parameter is already saved in itemType, so i is reused as the page counter.
        i = 0;
        int itemIndex = i;
        while (i < ceil) {
            RecyclerView recyclerView = (RecyclerView) from.inflate(GiftLayoutIds.lv_view_gift_page, null, false);
            recyclerView.setHasFixedSize(true);
            // Orientation 1 is vertical, with col spans per row.
            recyclerView.setLayoutManager(new GridLayoutManager(context, col, 1, false));
            int pageEnd = itemIndex + this.pageSize;
            if (pageEnd > size) {
                pageEnd = size;
            }
            List arrayList = new ArrayList();
            while (itemIndex < pageEnd) {
                HomePageBean.MenuBean menuBean = beans.get(itemIndex);
                // Writes the page index into the caller's bean objects.
                menuBean.setPage(i);
                arrayList.add(menuBean);
                itemIndex++;
            }
            TopicAdapter giftItemAdapter = new TopicAdapter(this.context, arrayList, this.itemType);
            if (this.listener != null) {
                giftItemAdapter.setOnTopicItemClickListener(this.listener);
            }
            giftItemAdapter.setColumns(col);
            recyclerView.setAdapter(giftItemAdapter);
            this.pages.add(recyclerView);
            i++;
            itemIndex = pageEnd;
        }
    }

    public void setListener(TopicAdapter.OnTopicItemClickListener onTopicItemClickListener) {
        this.listener = onTopicItemClickListener;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) this.pages.get(position));
    }

    @Override
    public int getCount() {
        return this.pages.size();
    }

    @Override
    public Object instantiateItem(ViewGroup viewGroup, int i) {
        View view = (View) this.pages.get(i);
        viewGroup.addView(view);
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself, so identity is the match.
        return view == object;
    }
}
