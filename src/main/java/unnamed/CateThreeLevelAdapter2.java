/*
 * Binds each third-level category entry to a row that shows its name and, when it has children, a
 * nested three-column grid of child categories. Tapping a child cell or the row's header area
 * dismisses the optional dialog listener first and then opens the search screen. The child cell
 * passes its own cat_id and the header area passes the parent's cat_id. setDialogListener must be
 * called before taps happen for the dismissal to take effect; a null listener just skips it.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.category.CateThreeLevelBean;
import com.evdania.ddshop.view.activity.SearchActivity;

import java.util.List;

public class CateThreeLevelAdapter2 extends BaseQuickAdapter<CateThreeLevelBean, BaseViewHolder> {

    /**
     * Optional; when null, taps still open search but nothing is dismissed.
     */
    private CateProductAdapter.OnDismissListener dialogListener;

    public CateThreeLevelAdapter2(List<CateThreeLevelBean> data) {
        super(LayoutIds.item_rv_cate_three_level_second, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, CateThreeLevelBean discoverData) {
        convertChildren(baseViewHolder, discoverData);
    }

    /**
     * Called for every bound row, so the child adapter and both click listeners are rebuilt each
     * time a holder is reused for a different bean.
     */
    public void convertChildren(BaseViewHolder helper, final CateThreeLevelBean bean) {
        helper.setText(ViewIds4.tv_cate_children_name, bean.getName());
        RecyclerView rvChildData = helper.getView(ViewIds4.recyclerview_child_data);
        // A null or empty children list hides the nested grid entirely instead of leaving a stale
        // adapter visible.
        if (bean.getChildren() != null && bean.getChildren().size() > 0) {
            rvChildData.setVisibility(View.VISIBLE);
            rvChildData.setLayoutManager(new LinearLayoutManager(getContext()));
            rvChildData.setLayoutManager(new GridLayoutManager(getContext(), 3));
            // The click handler below reads positions from this adapter's own data, so the cat_id
            // always comes from the tapped child.
            CateThreeLevelChildAdapter dataAdapter = new CateThreeLevelChildAdapter(bean.getChildren());
            rvChildData.setAdapter(dataAdapter);
            dataAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    if (null != dialogListener) {
                        dialogListener.dismissDialog();
                    }
                    getContext().startActivity(new Intent(getContext(), SearchActivity.class)
                            .putExtra("catId", dataAdapter.getData().get(position).getCat_id())
                    );
                }
            });
        } else {
            rvChildData.setVisibility(View.GONE);
        }
        // The header area carries the parent category's id rather than a child's.
        helper.getView(ViewIds4.ll_rank).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != dialogListener) {
                    dialogListener.dismissDialog();
                }
                getContext().startActivity(new Intent(getContext(), SearchActivity.class)
                        .putExtra("catId", bean.getCat_id())
                );
            }
        });
    }

    public void setDialogListener(CateProductAdapter.OnDismissListener listener) {
        this.dialogListener = listener;
    }
}
