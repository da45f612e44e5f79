/*
 * Splits one goods list into pages of six. Each page is a fresh three-column RecyclerView grid
 * whose ShopRecommendAdapter shows one sublist. The pager adds a page's view in instantiateItem
 * and removes it in destroyItem, and the view itself is returned as the page's key. The same click
 * listener is handed to every page's adapter.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.evdania.ddshop.bean.goods.GoodsDetailShopRecommendBean;

import java.util.List;

/** The shop's recommended goods in pages of six (two rows of three). */
public class ShopRecommendPagerAdapter extends PagerAdapter {
    /**
     * Items per page; with three grid columns this gives two rows.
     */
    private static final int PAGE = 6;
    private final Context context;
    private final List<GoodsDetailShopRecommendBean> goods;
    private final ShopRecommendAdapter.OnGoodsClickListener listener;

    public ShopRecommendPagerAdapter(Context context, List<GoodsDetailShopRecommendBean> goods, ShopRecommendAdapter.OnGoodsClickListener listener) {
        this.context = context;
        this.goods = goods;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        // Ceiling division: 13 items give (13 + 5) / 6 = 2 full pages plus 1, so 3 pages; 12 give
        // exactly 2; an empty list gives 0.
        return goods == null ? 0 : (goods.size() + PAGE - 1) / PAGE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The key returned by instantiateItem is the page view itself, so a simple identity check
        // suffices.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        RecyclerView page = new RecyclerView(context);
        page.setLayoutManager(new GridLayoutManager(context, 3));
        // Page 2 of 13 items covers indexes 12 to min(13, 18) = 13, one item. subList is a view
        // over the shared goods list, not a copy.
        page.setAdapter(new ShopRecommendAdapter(goods.subList(position * PAGE, Math.min(goods.size(), (position + 1) * PAGE)), listener));
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the RecyclerView added in instantiateItem.
        container.removeView((View) object);
    }
}
