/*
 * Binds each category row to the item_right_category_layout view: its name, a rank area whose
 * visibility depends on the row's type, and a nested three-column grid of children backed by a new
 * CategorySecondAdapter. Clicks on a child or on the rank area go through onChildClick and
 * onRankClick to whichever ItemClickListener or RankClickListener was set. With no listener set,
 * the click is ignored.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.category.CateThreeLevelBean;

import java.util.List;

public class CategoryAdapter4 extends BaseQuickAdapter<CateThreeLevelBean, BaseViewHolder>
{
    /**
     * Separate from the base adapter's own item listener; it is only consulted for clicks inside
     * the nested child grid.
     */
    public CategoryAdapter4.ItemClickListener itemClickListener;

    public CategoryAdapter4.RankClickListener rankClickListener;

    public CategoryAdapter4(List<CateThreeLevelBean> data) {
        super(R.layout.item_right_category_layout, data);
    }

    @Override
    public void convert(BaseViewHolder helper, CateThreeLevelBean item) {
        bindItem(helper,item);
    }

    public void bindItem(BaseViewHolder helper, CateThreeLevelBean item) {
        helper.setText(R.id.tv_cat_name, item.getName());
        if ("is_trend_cate".equals(item.getType()) || "is_hot_brands".equals(item.getType())) {
            // 热门品牌、细分类目，不需要排行榜
            helper.setGone(R.id.ll_rank, true);
        } else {
            helper.setVisible(R.id.ll_rank, true);
        }
        //加载子分类
        RecyclerView rv_children = helper.getView(R.id.recyclerView);
        //设置布局管理器
        rv_children.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // A new child adapter and layout manager are created on every bind, because the row view
        // is recycled and must show this item's children rather than those of the item bound
        // before.
        CategorySecondAdapter secondAdapter = new CategorySecondAdapter(item.getChildren());
        // Null or empty children hide the grid, but the adapter is still attached in both cases.
        if (item.getChildren() != null&&item.getChildren().size()>0){
            rv_children.setVisibility(View.VISIBLE);
        }else {
            rv_children.setVisibility(View.GONE);
        }
        rv_children.setAdapter(secondAdapter);
        // The lambda captures this item and its adapter, so a click resolves against the row as it
        // was bound at that time.
        secondAdapter.setOnItemClickListener((adapter, view, position) -> onChildClick(item, secondAdapter, adapter, view, position));
        // 点击排行榜
        helper.getView(R.id.rl_rank).setOnClickListener(v -> onRankClick(item, v));

    }

    /**
     * 点击排行榜
     * @param v
     */
    public final void onRankClick(CateThreeLevelBean item, View v) {
        if (rankClickListener!=null){
            rankClickListener.onRankClick(item.getCat_id(),"");
        }
    }

    /**
     * 点击子分类
     * @param view
     * @param position
     */
    public final void onChildClick(CateThreeLevelBean item, CategorySecondAdapter secondAdapter, BaseQuickAdapter adapter, View view, int position) {
        if (itemClickListener!=null){
            // Hot-brand rows report the child's brand id with type 2, and every other row reports
            // the child's category id with type 1.
            if ("is_hot_brands".equals(item.getType())) {
                itemClickListener.onItemClick(position, secondAdapter.getItem(position).getBrand_id(), secondAdapter.getItem(position).getName(), 2);
            } else {
                itemClickListener.onItemClick(position, secondAdapter.getItem(position).getCat_id(), secondAdapter.getItem(position).getName(), 1);
            }
        }
    }
    /**
     * 设置item的监听
     * @param listener
     */
    public void setOnItemClickListener(CategoryAdapter4.ItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setOnRankClickListener(CategoryAdapter4.RankClickListener listener){
        this.rankClickListener=listener;
    }
    /**
     * 子分类的监听
     */
    public interface ItemClickListener{
        void onItemClick(int position, String catId, String catName, int type);
    }
    /**
     * 排行榜的监听
     */
    public interface RankClickListener{
        void onRankClick(String catId, String catName);
    }
}
