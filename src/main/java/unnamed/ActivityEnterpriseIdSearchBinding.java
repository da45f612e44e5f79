package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_enterprise_id_search.xml: its views by id; it binds no variables.
 */
public class ActivityEnterpriseIdSearchBinding extends ViewDataBinding {
    public final android.widget.EditText etCompanyName;
    public final android.widget.ImageView ivBack;
    public final android.widget.ImageView ivMore;
    public final android.widget.LinearLayout layoutRoot;
    public final android.widget.LinearLayout llCenterLine;
    public final android.widget.LinearLayout llPayMoneyConfirm;
    public final com.example.shapelibrary.widget.ShapeTextView tvSearchClickable;
    public final com.example.shapelibrary.widget.ShapeTextView tvSearchUnclickable;
    public final com.example.shapelibrary.widget.ShapeTextView tvStep1;
    public final android.widget.TextView tvStep1Desc;
    public final com.example.shapelibrary.widget.ShapeTextView tvStep2;
    public final android.widget.TextView tvStep2Desc;
    public final com.example.shapelibrary.widget.ShapeTextView tvStep3;
    public final android.widget.TextView tvStep3Desc;
    public final android.widget.TextView tvZizhiNoticeDesc;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.et_company_name, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.iv_more, 3);
        sViewsWithIds.put(R.id.layout_root, 4);
        sViewsWithIds.put(R.id.ll_center_line, 5);
        sViewsWithIds.put(R.id.ll_pay_money_confirm, 6);
        sViewsWithIds.put(R.id.tv_search_clickable, 7);
        sViewsWithIds.put(R.id.tv_search_unclickable, 8);
        sViewsWithIds.put(R.id.tv_step1, 9);
        sViewsWithIds.put(R.id.tv_step1_desc, 10);
        sViewsWithIds.put(R.id.tv_step2, 11);
        sViewsWithIds.put(R.id.tv_step2_desc, 12);
        sViewsWithIds.put(R.id.tv_step3, 13);
        sViewsWithIds.put(R.id.tv_step3_desc, 14);
        sViewsWithIds.put(R.id.tv_zizhi_notice_desc, 15);
    }

    public ActivityEnterpriseIdSearchBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private ActivityEnterpriseIdSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.etCompanyName = (android.widget.EditText) bindings[1];
        this.ivBack = (android.widget.ImageView) bindings[2];
        this.ivMore = (android.widget.ImageView) bindings[3];
        this.layoutRoot = (android.widget.LinearLayout) bindings[4];
        this.llCenterLine = (android.widget.LinearLayout) bindings[5];
        this.llPayMoneyConfirm = (android.widget.LinearLayout) bindings[6];
        this.tvSearchClickable = (com.example.shapelibrary.widget.ShapeTextView) bindings[7];
        this.tvSearchUnclickable = (com.example.shapelibrary.widget.ShapeTextView) bindings[8];
        this.tvStep1 = (com.example.shapelibrary.widget.ShapeTextView) bindings[9];
        this.tvStep1Desc = (android.widget.TextView) bindings[10];
        this.tvStep2 = (com.example.shapelibrary.widget.ShapeTextView) bindings[11];
        this.tvStep2Desc = (android.widget.TextView) bindings[12];
        this.tvStep3 = (com.example.shapelibrary.widget.ShapeTextView) bindings[13];
        this.tvStep3Desc = (android.widget.TextView) bindings[14];
        this.tvZizhiNoticeDesc = (android.widget.TextView) bindings[15];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
