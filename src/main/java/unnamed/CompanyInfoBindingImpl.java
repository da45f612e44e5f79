/*
 * Resolves the 44 id'd views of a company-info screen into an array through mapBindings. It passes
 * them, each cast, to CompanyInfoBinding's constructor; slot 0 is the root and slots 1 to 44
 * follow the id table. It declares no variables and observes no fields. executeBindings is empty,
 * and every query reports that nothing is pending or accepted.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_enterprise_id.xml for CompanyInfoBinding: its views by id; it binds no variables.
 */
public class CompanyInfoBindingImpl extends CompanyInfoBinding {
    /**
     * Ids are numbered 1 to 44 in alphabetical order of their names, and each number is that
     * view's index in the array mapBindings returns. Adding a view needs a new entry, a larger
     * count in the public constructor's mapBindings call, and a matching cast in the private
     * constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_address_tag, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.iv_company1, 3);
        sViewsWithIds.put(R.id.iv_company_1_tag, 4);
        sViewsWithIds.put(R.id.iv_company2, 5);
        sViewsWithIds.put(R.id.iv_company3, 6);
        sViewsWithIds.put(R.id.iv_company_3_tag, 7);
        sViewsWithIds.put(R.id.iv_email_tag, 8);
        sViewsWithIds.put(R.id.iv_mobile_tag, 9);
        sViewsWithIds.put(R.id.iv_more, 10);
        sViewsWithIds.put(R.id.iv_name_tag, 11);
        sViewsWithIds.put(R.id.iv_province_tag, 12);
        sViewsWithIds.put(R.id.iv_status, 13);
        sViewsWithIds.put(R.id.layout_root, 14);
        sViewsWithIds.put(R.id.linearLayout1, 15);
        sViewsWithIds.put(R.id.linearLayout2, 16);
        sViewsWithIds.put(R.id.linearLayout3, 17);
        sViewsWithIds.put(R.id.ll_check_date, 18);
        sViewsWithIds.put(R.id.ll_expire_tips, 19);
        sViewsWithIds.put(R.id.scrollview, 20);
        sViewsWithIds.put(R.id.title_bar, 21);
        sViewsWithIds.put(R.id.tv_address, 22);
        sViewsWithIds.put(R.id.tv_bank_account, 23);
        sViewsWithIds.put(R.id.tv_boss, 24);
        sViewsWithIds.put(R.id.tv_change_name_tips, 25);
        sViewsWithIds.put(R.id.tv_check_date, 26);
        sViewsWithIds.put(R.id.tv_company_name, 27);
        sViewsWithIds.put(R.id.tv_edit, 28);
        sViewsWithIds.put(R.id.tv_edit_to_main, 29);
        sViewsWithIds.put(R.id.tv_email, 30);
        sViewsWithIds.put(R.id.tv_end_time, 31);
        sViewsWithIds.put(R.id.tv_expire_tips, 32);
        sViewsWithIds.put(R.id.tv_mobile, 33);
        sViewsWithIds.put(R.id.tv_name, 34);
        sViewsWithIds.put(R.id.tv_open_bank, 35);
        sViewsWithIds.put(R.id.tv_province, 36);
        sViewsWithIds.put(R.id.tv_reg_addr, 37);
        sViewsWithIds.put(R.id.tv_reg_tel, 38);
        sViewsWithIds.put(R.id.tv_remark, 39);
        sViewsWithIds.put(R.id.tv_start_time, 40);
        sViewsWithIds.put(R.id.tv_status, 41);
        sViewsWithIds.put(R.id.tv_taxer_no, 42);
        sViewsWithIds.put(R.id.tv_title, 43);
        sViewsWithIds.put(R.id.tv_view_the_info, 44);
    }

    public CompanyInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 45 is the root slot plus the 44 id'd views; null means the layout includes no other
        // bound layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, null, sViewsWithIds));
    }

    private CompanyInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow slot order. Several tag views, such as iv_address_tag in slot 1, arrive as
        // plain View while others are ImageView. Changing a view's class in the layout without
        // changing its cast here would throw a ClassCastException at inflation.
        super(bindingComponent, root, 0, (android.view.View) bindings[1], (android.widget.ImageView) bindings[2], (android.widget.ImageView) bindings[3], (android.view.View) bindings[4], (android.widget.ImageView) bindings[5], (android.widget.ImageView) bindings[6], (android.view.View) bindings[7], (android.view.View) bindings[8], (android.view.View) bindings[9], (android.widget.ImageView) bindings[10], (android.view.View) bindings[11], (android.view.View) bindings[12], (android.widget.ImageView) bindings[13], (android.widget.RelativeLayout) bindings[14], (android.widget.LinearLayout) bindings[15], (com.evdania.ddshop.widget.MySquareLayout) bindings[16], (android.widget.LinearLayout) bindings[17], (android.widget.LinearLayout) bindings[18], (com.example.shapelibrary.widget.ShapeLinearLayout) bindings[19], (androidx.core.widget.NestedScrollView) bindings[20], (com.google.android.material.appbar.AppBarLayout) bindings[21], (android.widget.TextView) bindings[22], (android.widget.TextView) bindings[23], (android.widget.TextView) bindings[24], (android.widget.TextView) bindings[25], (android.widget.TextView) bindings[26], (android.widget.TextView) bindings[27], (com.example.shapelibrary.widget.ShapeTextView) bindings[28], (com.example.shapelibrary.widget.ShapeTextView) bindings[29], (android.widget.TextView) bindings[30], (android.widget.TextView) bindings[31], (android.widget.TextView) bindings[32], (android.widget.TextView) bindings[33], (android.widget.TextView) bindings[34], (android.widget.TextView) bindings[35], (android.widget.TextView) bindings[36], (android.widget.TextView) bindings[37], (android.widget.TextView) bindings[38], (android.widget.TextView) bindings[39], (android.widget.TextView) bindings[40], (android.widget.TextView) bindings[41], (android.widget.TextView) bindings[42], (android.widget.TextView) bindings[43], (com.example.shapelibrary.widget.ShapeTextView) bindings[44]);
        ((View) bindings[0]).setTag(null);
        // Tags the root with this binding so it can later be looked up from the view.
        setRootTag(root);
        // Only requests a rebind, which reaches the empty executeBindings.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
        // No dirty flags are kept, so this just schedules a rebind that does nothing.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, since there is nothing to bind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // False for every id, telling the caller no variable of that id was used.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever triggers a rebind.
        return false;
    }
}
