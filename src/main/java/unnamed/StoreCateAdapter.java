/*
 * Binds store category rows in a list. A category with children shows them in a three-column grid
 * that expands or collapses. The state lives in the item's rotation string, "270.0" for open and
 * "90.0" for closed, and a tap on the right layout flips it and rebinds the row. The first bind of
 * such a category appends a "查看全部" child and marks it open. A category without children instead
 * opens StoreSearchActivity with the store id, its name and its category id.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.store.StoreCateBean;
import com.evdania.ddshop.util.ActivityUtil;
import com.evdania.ddshop.view.activity.store.StoreSearchActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 店铺的分类适配器
 */

public class StoreCateAdapter extends BaseQuickAdapter<StoreCateBean, BaseViewHolder> {


    public String storeId;

    public StoreCateAdapter(List<StoreCateBean> data, String storeId) {
        super(LayoutIds.item_store_cate, data);
        this.storeId = storeId;
    }

    @Override
    public void convert(BaseViewHolder holder, StoreCateBean item) {
        TextView tv_classify_name = holder.getView(ViewIds4.tv_cate_name);
        tv_classify_name.setText(TextUtils.isEmpty(item.getCat_name()) ? "" : item.getCat_name());
        View rl_right_layout = holder.getView(ViewIds4.rl_right_layout);
        ImageView iv_right_icon = holder.getView(ViewIds4.iv_right_icon);

        RecyclerView rv_cate = holder.getView(ViewIds4.rv_cate);
        if (item.getChild() != null && item.getChild().size() > 0) {
            // The rotation strings match String.valueOf of a float angle: setRotation(270)
            // followed by getRotation() yields 270.0f, which is stored as "270.0".
            if ("90.0".equals(item.getRotation())) {
                //代表收缩
                rv_cate.setVisibility(View.GONE);
                iv_right_icon.setRotation(90);
            } else if ("270.0".equals(item.getRotation())) {
                //代表展开
                iv_right_icon.setRotation(270);
                rv_cate.setVisibility(View.VISIBLE);
            } else {
                //默认展开
                iv_right_icon.setRotation(270);
                rv_cate.setVisibility(View.VISIBLE);
                // Reached only while the rotation is neither string. Setting "270.0" below keeps
                // later binds from appending the extra child again. This changes the item's own
                // child list.
                StoreCateBean storeCateBean = new StoreCateBean();
                storeCateBean.setSeller_cat_id(item.getSeller_cat_id());
                storeCateBean.setCat_name("查看全部");
                storeCateBean.setIs_show("false");
                item.getChild().add(storeCateBean);
                item.setRotation("270.0");
            }
            rv_cate.setLayoutManager(new GridLayoutManager(getContext(), 3));
            // A fresh child adapter is made on each bind and filled with the current children.
            StoreCateChildAdapter childAdapter = new StoreCateChildAdapter(new ArrayList<StoreCateBean>(), storeId);
            rv_cate.setAdapter(childAdapter);
            childAdapter.getData().addAll(item.getChild());
            childAdapter.notifyDataSetChanged();

            // Clears the search click that a recycled row may carry from a childless category.
            holder.getView(ViewIds4.layout_all_goods).setOnClickListener(null);
            // A closed row ("90.0") opens to 270, while an open row or any other value closes to
            // 90. notifyItemChanged then rebinds the row so the grid visibility follows.
            rl_right_layout.setOnClickListener(v -> {
                if ("90.0".equals(item.getRotation())) {
                    //代表收缩
                    iv_right_icon.setRotation(270);
                    item.setRotation(String.valueOf(iv_right_icon.getRotation()));
                    notifyItemChanged(getItemPosition(item));
                } else if ("270.0".equals(item.getRotation())) {
                    //代表展开
                    iv_right_icon.setRotation(90);
                    item.setRotation(String.valueOf(iv_right_icon.getRotation()));
                    notifyItemChanged(getItemPosition(item));
                } else {
                    //默认展开
                    iv_right_icon.setRotation(90);
                    item.setRotation(String.valueOf(iv_right_icon.getRotation()));
                    notifyItemChanged(getItemPosition(item));
                }
            });

        } else {
            // Resets state that a recycled row may keep from a category with children: the grid is
            // hidden, the arrow is unrotated and the right side is not clickable.
            rv_cate.setVisibility(View.GONE);
            iv_right_icon.setRotation(0);
            rl_right_layout.setOnClickListener(null);
            rl_right_layout.setClickable(false);
            View layout_all_goods = holder.getView(ViewIds4.layout_all_goods);
            layout_all_goods.setOnClickListener(v -> {
                ActivityUtil.create(getContext()).go(StoreSearchActivity.class)
                        .put("storeId", storeId)
                        .put("keywords", item.getCat_name())
                        .put("catId", item.getSeller_cat_id())
                        .start();
            });
        }
        // The tag carries the item's rotation string.
        iv_right_icon.setTag(item.getRotation());

    }
}
