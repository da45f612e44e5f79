/*
 * Splits a gift list into pages of eight, each shown as a four-column grid RecyclerView, and
 * serves those pages to a ViewPager. The constructor builds every page up front and tags each gift
 * with its page index. One shared click listener records the clicked gift's page and forwards the
 * click to the listener set through setListener. instantiateItem and destroyItem only attach and
 * detach the prebuilt views.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.example.vhalllib.bean.LvLiveGiftBean;

import java.util.ArrayList;
import java.util.List;

public class GiftPagerAdapter4 extends PagerAdapter{
    public List<RecyclerView> pages;
    public Context context;
    public int currentPage = -1;

    public GiftPagerAdapter4(Context context, List<LvLiveGiftBean> list) {
        this.context = context;
        pages = new ArrayList<>();

        int count = list.size();
        // This is ceiling division. With 19 gifts, 19/8 = 2, plus one for the remainder 3, gives 3
        // pages holding items 0-7, 8-15 and 16-18. An empty list gives 0 pages.
        int pageCount = count / 8;
        if (count % 8 > 0){
            pageCount++;
        }

        LayoutInflater inflater = LayoutInflater.from(context);
        LiveGiftAdapter.OnGiftClickListener li = new LiveGiftAdapter.OnGiftClickListener() {
            @Override
            public void onGiftClick(LvLiveGiftBean bean) {
                // listener is read when a click happens, so setListener may be called after
                // construction.
                currentPage = bean.getPage();
                if(listener != null) {
                    listener.onGiftClick(bean);
                }
            }
        };

        for(int i = 0, pos = 0;i < pageCount;i++){
            // 每一页
            RecyclerView rv = (RecyclerView) inflater.inflate(LiveLayoutRes.lv_view_gift_page, null,false);
            rv.setHasFixedSize(true);
            rv.setLayoutManager(new GridLayoutManager(context, 4, RecyclerView.VERTICAL, false));
            int end = pos+8 > count ? count : pos+8;
            // 生成每一页的数据
            List<LvLiveGiftBean> data = new ArrayList<>();
            for (int j = pos; j < end;j++){
                LvLiveGiftBean bean = list.get(j);
                // This writes into the caller's beans, so each bean keeps its page index after the
                // adapter is built.
                bean.setPage(i);
                data.add(bean);
            }
            pos = end;
            // 生成 adapter
            LiveGiftAdapter adapter = new LiveGiftAdapter(this.context, inflater, data);
            rv.setAdapter(adapter);

            adapter.setOnGiftClickListener(li);

            pages.add(rv);
        }
    }

    /**
     * Calls release on the adapter of each page that has one set.
     */
    public void refreshAdapters(){
        if(pages != null){
            for (RecyclerView rv : pages){
                LiveGiftAdapter adapter = (LiveGiftAdapter) rv.getAdapter();
                if (adapter != null) {
                    adapter.release();
                }
            }
        }
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // instantiateItem returns the page view itself as the key, so identity is the match.
        return view == o;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = pages.get(position);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Page views stay in pages after they are removed and are added again when revisited.
        container.removeView(pages.get(position));
    }

    public interface OnGiftClickListener{
        void onGiftClick(LvLiveGiftBean bean);
    }

    public OnGiftClickListener listener;
    public void setListener(OnGiftClickListener listener){
        this.listener = listener;
    }
}
