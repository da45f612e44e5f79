/*
 * Connects the inflated activity_enterprise_certification view tree to the typed view fields of
 * its base binding. A static table maps 82 view ids to slots 1 to 82. The public constructor has
 * mapBindings fill an 83-slot array from the root, and the private constructor casts each slot and
 * passes them, in slot order, to the base constructor. The class binds no variables and observes
 * no fields, so its only state is a dirty-flag word: set on construction and by invalidateAll,
 * cleared when executeBindings runs, and read by hasPendingBindings.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binds activity_enterprise_certification to ActivityEnterpriseCertificationBinding. */
public class ActivityEnterpriseCertificationBindingImpl extends ActivityEnterpriseCertificationBinding {

    /**
     * Always null, as set in the static block, so mapBindings handles no included layouts for this
     * screen.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array that mapBindings fills; built once when the class
     * loads and shared by every instance.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root, so numbering starts at 1. Slot order must match the
        // argument order of the super call in the private constructor, because that constructor
        // casts by position.
        sViewsWithIds = new SparseIntArray();
        // Example: the view with id et_address lands in bindings[1], which is cast to EditText and
        // passed as the first view argument. An id that the inflated layout lacks leaves its slot
        // null, and the matching field is then null.
        sViewsWithIds.put(R.id.et_address, 1);
        sViewsWithIds.put(R.id.et_bank_account, 2);
        sViewsWithIds.put(R.id.et_boss, 3);
        sViewsWithIds.put(R.id.et_certificate_num, 4);
        sViewsWithIds.put(R.id.et_company_name, 5);
        sViewsWithIds.put(R.id.et_email, 6);
        sViewsWithIds.put(R.id.et_mobile, 7);
        sViewsWithIds.put(R.id.et_name, 8);
        sViewsWithIds.put(R.id.et_open_bank, 9);
        sViewsWithIds.put(R.id.et_reg_addr, 10);
        sViewsWithIds.put(R.id.et_reg_tel, 11);
        sViewsWithIds.put(R.id.et_taxer_no, 12);
        sViewsWithIds.put(R.id.iv_address_tag, 13);
        sViewsWithIds.put(R.id.iv_back, 14);
        sViewsWithIds.put(R.id.iv_company1, 15);
        sViewsWithIds.put(R.id.iv_company1_delete, 16);
        sViewsWithIds.put(R.id.iv_company_1_tag, 17);
        sViewsWithIds.put(R.id.iv_company2, 18);
        sViewsWithIds.put(R.id.iv_company2_delete, 19);
        sViewsWithIds.put(R.id.iv_company2_shadow, 20);
        sViewsWithIds.put(R.id.iv_company3, 21);
        sViewsWithIds.put(R.id.iv_company3_delete, 22);
        sViewsWithIds.put(R.id.iv_company3_shadow, 23);
        sViewsWithIds.put(R.id.iv_company_3_tag, 24);
        sViewsWithIds.put(R.id.iv_company_shadow, 25);
        sViewsWithIds.put(R.id.iv_email_tag, 26);
        sViewsWithIds.put(R.id.iv_long, 27);
        sViewsWithIds.put(R.id.iv_mobile_tag, 28);
        sViewsWithIds.put(R.id.iv_more, 29);
        sViewsWithIds.put(R.id.iv_name_tag, 30);
        sViewsWithIds.put(R.id.iv_province_tag, 31);
        sViewsWithIds.put(R.id.iv_switch_dangerous_goods, 32);
        sViewsWithIds.put(R.id.iv_to_select, 33);
        sViewsWithIds.put(R.id.layout_province, 34);
        sViewsWithIds.put(R.id.ll_basic_information, 35);
        sViewsWithIds.put(R.id.ll_basic_information_tab, 36);
        sViewsWithIds.put(R.id.ll_bottom_btn, 37);
        sViewsWithIds.put(R.id.ll_center_line, 38);
        sViewsWithIds.put(R.id.ll_change_letter, 39);
        sViewsWithIds.put(R.id.ll_check_date, 40);
        sViewsWithIds.put(R.id.ll_dangerous_goods, 41);
        sViewsWithIds.put(R.id.ll_dangerous_goods_certificate, 42);
        sViewsWithIds.put(R.id.ll_dangerous_goods_certificate1, 43);
        sViewsWithIds.put(R.id.ll_dangerous_goods_certificate2, 44);
        sViewsWithIds.put(R.id.ll_dangerous_goods_tab, 45);
        sViewsWithIds.put(R.id.ll_invoicing_information, 46);
        sViewsWithIds.put(R.id.ll_invoicing_information_tab, 47);
        sViewsWithIds.put(R.id.ll_ocr_msg, 48);
        sViewsWithIds.put(R.id.ll_pay_money_confirm, 49);
        sViewsWithIds.put(R.id.ll_taker_information, 50);
        sViewsWithIds.put(R.id.ll_taker_information_tab, 51);
        sViewsWithIds.put(R.id.mFlowLayout, 52);
        sViewsWithIds.put(R.id.recyclerView_pic1, 53);
        sViewsWithIds.put(R.id.recyclerView_pic2, 54);
        sViewsWithIds.put(R.id.stv_attention, 55);
        sViewsWithIds.put(R.id.title_bar, 56);
        sViewsWithIds.put(R.id.tv_basic_information, 57);
        sViewsWithIds.put(R.id.tv_certificate_expiration_date, 58);
        sViewsWithIds.put(R.id.tv_certificate_range_of_category, 59);
        sViewsWithIds.put(R.id.tv_check_date, 60);
        sViewsWithIds.put(R.id.tv_dangerous_goods, 61);
        sViewsWithIds.put(R.id.tv_dangerous_goods_certificate1, 62);
        sViewsWithIds.put(R.id.tv_dangerous_goods_certificate2, 63);
        sViewsWithIds.put(R.id.tv_edit_company_name, 64);
        sViewsWithIds.put(R.id.tv_end_time, 65);
        sViewsWithIds.put(R.id.tv_invoicing_information, 66);
        sViewsWithIds.put(R.id.tv_pic_tips1, 67);
        sViewsWithIds.put(R.id.tv_pic_tips2, 68);
        sViewsWithIds.put(R.id.tv_province, 69);
        sViewsWithIds.put(R.id.tv_start_time, 70);
        sViewsWithIds.put(R.id.tv_step1, 71);
        sViewsWithIds.put(R.id.tv_step1_desc, 72);
        sViewsWithIds.put(R.id.tv_step2, 73);
        sViewsWithIds.put(R.id.tv_step2_desc, 74);
        sViewsWithIds.put(R.id.tv_step3, 75);
        sViewsWithIds.put(R.id.tv_submit, 76);
        sViewsWithIds.put(R.id.tv_taker_information, 77);
        sViewsWithIds.put(R.id.tv_to_select, 78);
        sViewsWithIds.put(R.id.v_basic_information, 79);
        sViewsWithIds.put(R.id.v_dangerous_goods, 80);
        sViewsWithIds.put(R.id.v_invoicing_information, 81);
        // The highest slot is 82, which is why mapBindings is asked for 83 slots: the root plus 82
        // views.
        sViewsWithIds.put(R.id.v_taker_information, 82);
    }

    /**
     * Bit set of pending changes. The start value of -1 marks everything dirty before the first
     * binding pass. It is read and written only while holding this instance's lock.
     */
    private long mDirtyFlags = -1L;

    /**
     * Entry point for an already inflated root: mapBindings walks the tree once and returns the
     * slot array, which the private constructor unpacks.
     */
    public ActivityEnterpriseCertificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 83, sIncludes, sViewsWithIds));
    }

    /**
     * Takes the array from mapBindings. Index 0 holds the root view, and indexes 1 to 82 hold the
     * views listed in the static table.
     */
    private ActivityEnterpriseCertificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class there are no observable local fields, which matches
        // onFieldChange always returning false. Each cast throws ClassCastException if a layout
        // view's class differs from the declared type.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[51]
            , (com.evdania.ddshop.widget.upflow.ZFlowLayout) bindings[52]
            , (androidx.recyclerview.widget.RecyclerView) bindings[53]
            , (androidx.recyclerview.widget.RecyclerView) bindings[54]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[55]
            , (android.widget.RelativeLayout) bindings[56]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[63]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[64]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[70]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[71]
            , (android.widget.TextView) bindings[72]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[73]
            , (android.widget.TextView) bindings[74]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[75]
            , (com.example.shapelibrary.widget.ShapeTextView) bindings[76]
            , (android.widget.TextView) bindings[77]
            , (android.widget.TextView) bindings[78]
            , (android.view.View) bindings[79]
            , (android.view.View) bindings[80]
            , (android.view.View) bindings[81]
            , (android.view.View) bindings[82]);
        ((View) bindings[0]).setTag(null);
        // The root's own tag was cleared just above. This call stores the binding on the root view
        // so the binding can later be looked up from that view.
        setRootTag(root);
        // Replaces the -1 start value with the single dirty bit and schedules a pass;
        // executeBindings then clears the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The write is locked so it cannot interleave with the read in hasPendingBindings or the
        // clear in executeBindings.
        synchronized (this) {
            // Only bit 0 is used, because there are no variables or observed fields that would
            // need separate bits.
            mDirtyFlags = 0x1L;
        }
        // Called outside the lock. The base class schedules executeBindings instead of running it
        // inline here.
        requestRebind();
    }

    /**
     * Returns true from construction until a binding pass clears the flags, and true again after
     * each invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any id and value and returns true, but stores nothing, so no view depends on a
     * variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * No observable fields are registered, so no change is handled and false is returned.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the dirty flags, because there are no expressions to evaluate. After this pass
     * hasPendingBindings returns false.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
