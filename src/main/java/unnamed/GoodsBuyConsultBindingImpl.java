package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.view.custom.RoundImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import common.MultipleStatusView;

/**
 * Binding for {@code activity_goods_buy_consult_layout} (the goods' questions to the seller): view references only, no variables.
 */
public class GoodsBuyConsultBindingImpl extends GoodsDetailBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(12);
        INCLUDES.setIncludes(0, new String[]{"layout_default_header"}, new int[]{1}, new int[]{LayoutIds.layout_default_header});
        VIEWS_WITH_IDS.put(R.id.iv_goods_image, 2);
        VIEWS_WITH_IDS.put(R.id.ll_goods_data, 3);
        VIEWS_WITH_IDS.put(R.id.recyclerView, 4);
        VIEWS_WITH_IDS.put(R.id.recyclerview_child_data, 5);
        VIEWS_WITH_IDS.put(R.id.refresh_layout, 6);
        VIEWS_WITH_IDS.put(R.id.rl_content, 7);
        VIEWS_WITH_IDS.put(R.id.smart_refresh_layout, 8);
        VIEWS_WITH_IDS.put(R.id.status_view, 9);
        VIEWS_WITH_IDS.put(R.id.tv_consulting_experts, 10);
        VIEWS_WITH_IDS.put(R.id.tv_goods_name, 11);
    }

    public GoodsBuyConsultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, INCLUDES, VIEWS_WITH_IDS));
    }

    private GoodsBuyConsultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TitleBarBinding2) bindings[1], (RoundImageView) bindings[2],
                (LinearLayout) bindings[3], (RecyclerView) bindings[4], (RecyclerView) bindings[5],
                (SmartRefreshLayout) bindings[6], (RelativeLayout) bindings[7], (SmartRefreshLayout) bindings[8],
                (MultipleStatusView) bindings[9], (ShapeTextView) bindings[10], (TextView) bindings[11]);
        setContainedBinding(this.headerLayout);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        headerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return headerLayout.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        executeBindingsOn(headerLayout);
    }
}
