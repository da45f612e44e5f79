/*
 * Binds each category as a name heading over a three-column grid of its children, with a new
 * adapter built on every bind. A tap on a child first calls the dismiss listener, then navigates
 * to that child's URL.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.home.IndexCateBean;
import com.evdania.ddshop.util.NavigateUtils;

import java.util.List;

/**
 * The price-index categories of the right-hand dialog: a heading per category over a grid of its
 * children; tapping a child closes the dialog and opens the child's link.
 */
public class CateProductAdapter extends BaseQuickAdapter<IndexCateBean, BaseViewHolder> {

    /** Closes the dialog that holds the category list. */
    public interface OnDismissListener {
        void dismissDialog();
    }

    /**
     * Read at tap time, so it may be set after the rows are bound; null skips the dismiss.
     */
    public OnDismissListener dismissListener;

    public CateProductAdapter(List<IndexCateBean> data) {
        super(LayoutIds.item_rv_cate_product_parent, data);
    }

    public void setDismissListener(OnDismissListener listener) {
        this.dismissListener = listener;
    }

    @Override
    public void convert(BaseViewHolder holder, IndexCateBean item) {
        holder.setText(R.id.tv_cate_name, item.getName());
        RecyclerView children = holder.getView(R.id.recyclerview_child_data);
        // A null or empty child list hides the grid and returns before any adapter is set.
        boolean hasChildren = item.getChildren() != null && !item.getChildren().isEmpty();
        children.setVisibility(hasChildren ? View.VISIBLE : View.GONE);
        if (!hasChildren) return;
        // Both the layout manager and the child adapter are rebuilt on every bind; a recycled row
        // drops the previous grid.
        children.setLayoutManager(new GridLayoutManager(getContext(), 3));
        BaseQuickAdapter<IndexCateBean, BaseViewHolder> childAdapter =
                new BaseQuickAdapter<IndexCateBean, BaseViewHolder>(LayoutIds.item_rv_cate_product_children, item.getChildren()) {
                    @Override
                    protected void convert(BaseViewHolder h, IndexCateBean child) {
                        h.setText(R.id.tv_cate_name, child.getName());
                    }
                };
        // position indexes this category's children; item is the category captured at bind time.
        childAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (dismissListener != null) dismissListener.dismissDialog();
            NavigateUtils.navigate(getContext(), item.getChildren().get(position).getUrl());
        });
        children.setAdapter(childAdapter);
    }
}
