/*
 * Binds each top-level category row: it shows the category name and, when the category has
 * children, fills a nested vertical list with a CateThreeLevelAdapter2 over those children and
 * hands that adapter the optional child click listener. Otherwise it hides the nested list. The
 * library calls convert for each row, and convert casts the item and delegates to convertItem.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.category.CateThreeLevelBean;

import java.util.List;

public class CateThreeLevelAdapter extends BaseQuickAdapter {

    /**
     * Read only while a row is bound, so set it before rows bind: nested adapters created before
     * setChildClickListener runs never receive the listener.
     */
    public CateProductAdapter.OnDismissListener childClickListener;

    public CateThreeLevelAdapter(List mlist) {
        super(LayoutRes.item_rv_cate_three_level_parent, mlist);
    }


    public void convertItem(BaseViewHolder myViewHolder, CateThreeLevelBean mTempBean) {

        myViewHolder.setText(ViewIds.tv_cate_name, mTempBean.getName());
        RecyclerView recyclerviewChildData = (RecyclerView) myViewHolder.getView(ViewIds.recyclerview_child_data);

        // A null or empty children list takes the GONE branch, so a recycled row cannot keep
        // showing the previous category's nested list.
        if (mTempBean.getChildren() != null && mTempBean.getChildren().size() > 0) {
            // A fresh layout manager and nested adapter are created on every bind, so the nested
            // list always reflects the current bean.
            recyclerviewChildData.setLayoutManager(new LinearLayoutManager(getContext()));
            CateThreeLevelAdapter2 adapter2 = new CateThreeLevelAdapter2(mTempBean.getChildren());

            recyclerviewChildData.setAdapter(adapter2);
            if (childClickListener != null) {
                adapter2.setDialogListener(childClickListener);
            }
            recyclerviewChildData.setVisibility(View.VISIBLE);
        } else {
            recyclerviewChildData.setVisibility(View.GONE);
        }

    }


    public void setChildClickListener(CateProductAdapter.OnDismissListener childClickListener) {
        this.childClickListener = childClickListener;
    }

    @Override
    public void convert(BaseViewHolder holder, Object item) {
        // Every item in the list must be a CateThreeLevelBean; any other type makes this cast
        // throw ClassCastException.
        convertItem(holder, (CateThreeLevelBean) item);
    }

}
