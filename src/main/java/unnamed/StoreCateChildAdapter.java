package unnamed;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.store.StoreCateBean;
import com.evdania.ddshop.util.ActivityUtil;
import com.evdania.ddshop.view.activity.store.StoreSearchActivity;

import java.util.List;

/**
 * The sub-categories of a shop category, three to a row. A tap searches the shop in that category;
 * the trailing "查看全部" entry (is_show "false") carries the parent's id and searches it without a
 * keyword.
 */
public class StoreCateChildAdapter extends BaseQuickAdapter<StoreCateBean, BaseViewHolder> {
    public String storeId;

    public StoreCateChildAdapter(List<StoreCateBean> data, String storeId) {
        super(LayoutIds.item_store_cate_child, data);
        this.storeId = storeId;
        setOnItemClickListener((adapter, view, position) -> {
            StoreCateBean item = getItem(position);
            ActivityUtil.create(getContext()).go(StoreSearchActivity.class)
                    .put("storeId", storeId)
                    .put("keywords", "false".equals(item.getIs_show()) ? "" : item.getCat_name())
                    .put("catId", item.getSeller_cat_id())
                    .start();
        });
    }

    @Override
    public void convert(BaseViewHolder holder, StoreCateBean item) {
        holder.setText(ViewIds4.tv_cate_name, item.getCat_name());
    }
}
