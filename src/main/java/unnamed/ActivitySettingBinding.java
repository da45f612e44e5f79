/*
 * Binds the settings layout by capturing its root and 26 id'd views into final fields, and binds
 * no variables to them. The public constructor passes a 27-slot array and the static id map to
 * mapBindings, which places each view at the slot the map gives it. The private constructor casts
 * slots 1 to 26 into the fields, clears the root's tag, attaches the binding to the root and
 * requests a rebind. Because executeBindings is empty, that rebind and every later one leave the
 * views unchanged, so any text, image or visibility on them has to be set by outside code through
 * these fields.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_setting.xml: its views by id; it binds no variables.
 */
public class ActivitySettingBinding extends ViewDataBinding {
    /**
     * Two ConstraintLayouts, at slots 1 and 2, are captured as separate fields; nothing in this
     * class chooses which one is shown.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout clUserInfo;
    public final androidx.constraintlayout.widget.ConstraintLayout clUserInfoNotLogin;
    public final android.widget.ImageView ivUserHead;
    public final android.widget.LinearLayout llAboutUs;
    public final android.widget.LinearLayout llAccountAndSafety;
    public final android.widget.LinearLayout llApplicationPermissionDescription;
    public final android.widget.LinearLayout llCenterBigItems;
    public final android.widget.LinearLayout llFeedback;
    public final android.widget.LinearLayout llFontSize;
    public final android.widget.LinearLayout llListOfThirdPartySharedPersonalInformation;
    public final android.widget.LinearLayout llMessageSetting;
    public final android.widget.LinearLayout llMyQualifications;
    public final android.widget.LinearLayout llPersonalinformationCollectionChecklist;
    public final android.widget.LinearLayout llPrivateProtocol;
    public final android.widget.LinearLayout llPrivateProtocolBriefVersion;
    public final android.widget.LinearLayout llPrivateSetting;
    public final android.widget.LinearLayout llToMarket;
    public final android.widget.LinearLayout llUserProtocol;
    public final android.widget.ImageView titleBack;
    public final com.example.shapelibrary.widget.ShapeTextView tvChangeAccount;
    public final com.example.shapelibrary.widget.ShapeTextView tvExit;
    public final android.widget.TextView tvNickname;
    public final android.widget.TextView tvTextSizeMode;
    public final android.widget.TextView tvToLogin;
    public final android.widget.TextView tvToRegisger;
    public final android.widget.TextView tvUsername;
    /**
     * Ids map to slots 1 to 26 in id-name order; each index must be unique and stay below 27, the
     * array size passed to mapBindings, or a view would overwrite another slot or fall outside the
     * array.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.cl_user_info, 1);
        sViewsWithIds.put(R.id.cl_user_info_not_login, 2);
        sViewsWithIds.put(R.id.iv_user_head, 3);
        sViewsWithIds.put(R.id.ll_about_us, 4);
        sViewsWithIds.put(R.id.ll_account_and_safety, 5);
        sViewsWithIds.put(R.id.ll_application_permission_description, 6);
        sViewsWithIds.put(R.id.ll_center_big_items, 7);
        sViewsWithIds.put(R.id.ll_feedback, 8);
        sViewsWithIds.put(R.id.ll_font_size, 9);
        sViewsWithIds.put(R.id.ll_list_of_third_party_shared_personal_information, 10);
        sViewsWithIds.put(R.id.ll_message_setting, 11);
        sViewsWithIds.put(R.id.ll_my_qualifications, 12);
        sViewsWithIds.put(R.id.ll_personalinformation_collection_checklist, 13);
        sViewsWithIds.put(R.id.ll_private_protocol, 14);
        sViewsWithIds.put(R.id.ll_private_protocol_brief_version, 15);
        sViewsWithIds.put(R.id.ll_private_setting, 16);
        sViewsWithIds.put(R.id.ll_to_market, 17);
        sViewsWithIds.put(R.id.ll_user_protocol, 18);
        sViewsWithIds.put(R.id.titleBack, 19);
        sViewsWithIds.put(R.id.tv_change_account, 20);
        sViewsWithIds.put(R.id.tv_exit, 21);
        sViewsWithIds.put(R.id.tv_nickname, 22);
        sViewsWithIds.put(R.id.tv_text_size_mode, 23);
        sViewsWithIds.put(R.id.tv_to_login, 24);
        sViewsWithIds.put(R.id.tv_to_regisger, 25);
        sViewsWithIds.put(R.id.tv_username, 26);
    }

    public ActivitySettingBinding(DataBindingComponent bindingComponent, View root) {
        // 27 equals one root slot plus the 26 ids in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, null, sViewsWithIds));
    }

    private ActivitySettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each cast reads the same index the static block gave that id; for example, tv_exit maps
        // to 21, and slot 21 becomes tvExit.
        this.clUserInfo = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.clUserInfoNotLogin = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.ivUserHead = (android.widget.ImageView) bindings[3];
        this.llAboutUs = (android.widget.LinearLayout) bindings[4];
        this.llAccountAndSafety = (android.widget.LinearLayout) bindings[5];
        // Slots 4 to 18 are all LinearLayout rows, so each of those ids must name a LinearLayout
        // in the layout for its cast to succeed.
        this.llApplicationPermissionDescription = (android.widget.LinearLayout) bindings[6];
        this.llCenterBigItems = (android.widget.LinearLayout) bindings[7];
        this.llFeedback = (android.widget.LinearLayout) bindings[8];
        this.llFontSize = (android.widget.LinearLayout) bindings[9];
        this.llListOfThirdPartySharedPersonalInformation = (android.widget.LinearLayout) bindings[10];
        this.llMessageSetting = (android.widget.LinearLayout) bindings[11];
        this.llMyQualifications = (android.widget.LinearLayout) bindings[12];
        this.llPersonalinformationCollectionChecklist = (android.widget.LinearLayout) bindings[13];
        this.llPrivateProtocol = (android.widget.LinearLayout) bindings[14];
        this.llPrivateProtocolBriefVersion = (android.widget.LinearLayout) bindings[15];
        this.llPrivateSetting = (android.widget.LinearLayout) bindings[16];
        this.llToMarket = (android.widget.LinearLayout) bindings[17];
        this.llUserProtocol = (android.widget.LinearLayout) bindings[18];
        // titleBack is an ImageView at slot 19, between the LinearLayout rows and the text views.
        this.titleBack = (android.widget.ImageView) bindings[19];
        // Slots 20 and 21 are ShapeTextViews from the shape library, and the layout must declare
        // that class for these casts to work.
        this.tvChangeAccount = (com.example.shapelibrary.widget.ShapeTextView) bindings[20];
        this.tvExit = (com.example.shapelibrary.widget.ShapeTextView) bindings[21];
        // Slots 22 to 26 are plain TextViews, ending with tvUsername at the last slot, 26.
        this.tvNickname = (android.widget.TextView) bindings[22];
        this.tvTextSizeMode = (android.widget.TextView) bindings[23];
        this.tvToLogin = (android.widget.TextView) bindings[24];
        this.tvToRegisger = (android.widget.TextView) bindings[25];
        this.tvUsername = (android.widget.TextView) bindings[26];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // This schedules the first rebind, which runs the empty executeBindings below.
        invalidateAll();
    }

    /**
     * Empty because no variable or expression feeds any of the 26 views.
     */
    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
        // This only asks the library to schedule a rebind, as there is no dirty flag to set.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, since there is no bound state that could be out of date.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, so every id is refused by returning false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, given the local field count of 0, so no change can
        // trigger a rebind.
        return false;
    }
}
