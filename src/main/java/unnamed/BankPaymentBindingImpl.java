/*
 * Gives BankPaymentBinding typed references to the 38 views of the enterprise certification
 * payment screen: bank data fields, step labels and buttons, result texts and a title bar. A
 * static table maps each view id to a slot, and mapBindings fills a 39-slot array with the root in
 * slot 0. The constructor casts every slot to its view type and passes it on. No variables exist,
 * so the binding overrides only report that nothing is pending or accepted.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_enterprise_certification_payment.xml for BankPaymentBinding: its views by id; it binds no variables.
 */
public class BankPaymentBindingImpl extends BankPaymentBinding {
    /**
     * Each id's slot must equal the argument position at which its cast is passed. The ids are
     * listed in sorted order, and the constructor's arguments follow that same order.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.et_bank_account, 1);
        sViewsWithIds.put(R.id.et_bank_child_account, 2);
        sViewsWithIds.put(R.id.et_boss, 3);
        sViewsWithIds.put(R.id.et_boss_title, 4);
        sViewsWithIds.put(R.id.et_open_bank, 5);
        sViewsWithIds.put(R.id.iv_back, 6);
        sViewsWithIds.put(R.id.iv_more, 7);
        sViewsWithIds.put(R.id.iv_payment_result_icon, 8);
        sViewsWithIds.put(R.id.layout_root, 9);
        sViewsWithIds.put(R.id.ll_center_line, 10);
        sViewsWithIds.put(R.id.ll_content_layout, 11);
        sViewsWithIds.put(R.id.ll_pay_money_confirm, 12);
        sViewsWithIds.put(R.id.ll_payment_info, 13);
        sViewsWithIds.put(R.id.ll_payment_step_two_result, 14);
        sViewsWithIds.put(R.id.ll_step_content_one, 15);
        sViewsWithIds.put(R.id.ll_step_one_btn, 16);
        sViewsWithIds.put(R.id.ll_step_two_btn, 17);
        sViewsWithIds.put(R.id.title_bar, 18);
        sViewsWithIds.put(R.id.tv_bank_info, 19);
        sViewsWithIds.put(R.id.tv_bottom_desc_1, 20);
        sViewsWithIds.put(R.id.tv_bottom_desc_2, 21);
        sViewsWithIds.put(R.id.tv_bottom_desc_3, 22);
        sViewsWithIds.put(R.id.tv_company_name, 23);
        sViewsWithIds.put(R.id.tv_payment_date_line, 24);
        sViewsWithIds.put(R.id.tv_payment_date_line_dialog, 25);
        sViewsWithIds.put(R.id.tv_payment_refresh, 26);
        sViewsWithIds.put(R.id.tv_payment_result_desc, 27);
        sViewsWithIds.put(R.id.tv_payment_result_msg, 28);
        sViewsWithIds.put(R.id.tv_step1, 29);
        sViewsWithIds.put(R.id.tv_step1_desc, 30);
        sViewsWithIds.put(R.id.tv_step2, 31);
        sViewsWithIds.put(R.id.tv_step2_desc, 32);
        sViewsWithIds.put(R.id.tv_step3, 33);
        sViewsWithIds.put(R.id.tv_step3_desc, 34);
        sViewsWithIds.put(R.id.tv_step_two_one, 35);
        sViewsWithIds.put(R.id.tv_step_two_two, 36);
        sViewsWithIds.put(R.id.tv_submit_one, 37);
        sViewsWithIds.put(R.id.tv_title, 38);
    }

    public BankPaymentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 39 slots: the root at 0 and the 38 mapped views at 1 to 38.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, null, sViewsWithIds));
    }

    private BankPaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The view argument at position i is bindings[i], and each cast must match the view's real
        // class, or construction throws ClassCastException. For example, slot 18 is an
        // AppBarLayout, slots 1 and 3 are EditTexts, and slots 29, 31, 33, 35, 36 and 37 are
        // ShapeTextViews.
        super(bindingComponent, root, 0, (android.widget.EditText) bindings[1], (android.widget.TextView) bindings[2], (android.widget.EditText) bindings[3], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[5], (android.widget.ImageView) bindings[6], (android.widget.ImageView) bindings[7], (android.widget.ImageView) bindings[8], (android.widget.RelativeLayout) bindings[9], (android.widget.LinearLayout) bindings[10], (android.widget.LinearLayout) bindings[11], (android.widget.LinearLayout) bindings[12], (android.widget.LinearLayout) bindings[13], (android.widget.LinearLayout) bindings[14], (android.widget.LinearLayout) bindings[15], (android.widget.LinearLayout) bindings[16], (android.widget.LinearLayout) bindings[17], (com.google.android.material.appbar.AppBarLayout) bindings[18], (android.widget.TextView) bindings[19], (android.widget.TextView) bindings[20], (android.widget.TextView) bindings[21], (android.widget.TextView) bindings[22], (android.widget.TextView) bindings[23], (android.widget.TextView) bindings[24], (android.widget.TextView) bindings[25], (android.widget.TextView) bindings[26], (android.widget.TextView) bindings[27], (android.widget.TextView) bindings[28], (com.example.shapelibrary.widget.ShapeTextView) bindings[29], (android.widget.TextView) bindings[30], (com.example.shapelibrary.widget.ShapeTextView) bindings[31], (android.widget.TextView) bindings[32], (com.example.shapelibrary.widget.ShapeTextView) bindings[33], (android.widget.TextView) bindings[34], (com.example.shapelibrary.widget.ShapeTextView) bindings[35], (com.example.shapelibrary.widget.ShapeTextView) bindings[36], (com.example.shapelibrary.widget.ShapeTextView) bindings[37], (android.widget.TextView) bindings[38]);
        ((View) bindings[0]).setTag(null);
        // Stores this binding as the root view's tag, so a later lookup from the root returns it.
        setRootTag(root);
        // Requests a rebind; executeBindings is empty, so the pass changes no view.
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
        // Always false, because there are no bound expressions to flush.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, as the layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (count 0), so no change is ever handled.
        return false;
    }
}
