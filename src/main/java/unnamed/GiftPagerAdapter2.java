/*
 * Splits a list of menu items into pages of rows × size items and builds one grid RecyclerView per
 * page in the constructor, so paging later creates no views. Each page gets its own TopicAdapter
 * over its slice of the list, with the same item type, click listener and column count. Every item
 * is stamped with the index of its page. instantiateItem and destroyItem only attach and detach
 * these prebuilt views, and getCount is the number of pages built.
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

public class GiftPagerAdapter2 extends PagerAdapter {
    public List<RecyclerView> pages;

    /**
     * Starts as 15 from the static 5 × 3 defaults, but the constructor always replaces it with
     * rows × size.
     */
    public int pageSize = pageColumns * pageRows;
    public static int pageColumns = 5;
    public static int pageRows = 3;
    public Context context;
    public int itemType = 0;
    public TopicAdapter.OnTopicItemClickListener listener;

    public GiftPagerAdapter2(Context context, List<HomePageBean.MenuBean> list, int size, int rows, TopicAdapter.OnTopicItemClickListener listener,int itemType) {
        this.itemType = itemType;
        this.context = context;
        setListener(listener);
        pages = new ArrayList<>();

        int giftSum = list.size();
        pageSize = rows * size;
        // rows and size must both be positive, because a zero product makes this division throw.
        // For example, 23 items at 5 × 3 give 23 / 15 = 1 full page plus remainder 8, so 2 pages.
        // An empty list gives 0 pages.
        int pageCount = giftSum / pageSize;

        // a partly filled last page still needs its own page
        if (giftSum % pageSize > 0)
            pageCount++;

        LayoutInflater inflater = LayoutInflater.from(context);
        // index is not reset per page; the inner loop advances it, so each page starts where the
        // previous one stopped.
        for (int i = 0, index = 0; i < pageCount; i++) {
            RecyclerView page = (RecyclerView) inflater.inflate(R.layout.lv_view_gift_page, null, false);

            page.setHasFixedSize(true);
            // Uses size columns, orientation 1 (vertical) and no reverse layout.
            page.setLayoutManager(new GridLayoutManager(context, size, 1, false));


            int toIndex = index + pageSize;
            // Clamps the last page. In the 23-item example, page 1 spans index 15 to 23, so it
            // gets 8 items.
            if (toIndex > giftSum)
                toIndex = giftSum;
            List<HomePageBean.MenuBean> pageList = new ArrayList<>();
            for (int j = index; j < toIndex; j++, index++) {
                HomePageBean.MenuBean giftBean = list.get(j);
                // Mutates the caller's bean objects, which record the page they landed on.
                giftBean.setPage(i);
                pageList.add(giftBean);
            }

            TopicAdapter adapter = new TopicAdapter(this.context, pageList,itemType);
            // A null listener leaves the adapter without a click listener.
            if (listener != null) {
                adapter.setOnTopicItemClickListener(listener);
            }
            adapter.setColumns(size);
            page.setAdapter(adapter);
            pages.add(page);
        }
    }

    public void setListener(TopicAdapter.OnTopicItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // This holds because instantiateItem returns the page view itself as the key object.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(pages.get(position));
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The same view object is reused each time. It must have been removed by destroyItem
        // before it is added again, or addView rejects a view that still has a parent.
        View view = pages.get(position);
        container.addView(view);
        return view;
    }
}
