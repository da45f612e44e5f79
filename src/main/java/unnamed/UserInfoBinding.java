/*
 * Abstract view binding for a user profile screen, holding one final reference per view so callers
 * reach the views directly. A subclass builds the views from the inflated layout and passes them
 * to the constructor, together with the binding component, root and number of observed fields, and
 * each is stored once. Besides rows and labels for name, nickname, contacts, company, department
 * and industry, it holds a circular head image, a tag flow layout and a nested title bar binding.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import zhangphil.iosdialog.widget.CircleImageView;

public abstract class UserInfoBinding extends ViewDataBinding {

    @NonNull
    public final com.evdania.ddshop.widget.flowlayout.TagFlowLayout flowlayout;
    /**
     * This is a nested binding rather than a view, and the header's own views are reached through
     * its fields.
     */
    @NonNull
    public final TitleBarBinding2 headerLayout;
    @NonNull
    public final ImageView ivMore;
    /**
     * The head image uses CircleImageView from the iosdialog widget package instead of a plain
     * ImageView.
     */
    @NonNull
    public final CircleImageView ivUserHead;
    /**
     * Eleven LinearLayout fields follow. layoutProductsOfInterest and llProductsOfInterest are
     * separate views despite their similar names, so pick the exact field.
     */
    @NonNull
    public final LinearLayout layoutCompanyType;
    @NonNull
    public final LinearLayout layoutCompanyname;
    @NonNull
    public final LinearLayout layoutContacts;
    @NonNull
    public final LinearLayout layoutDepartment;
    @NonNull
    public final LinearLayout layoutDepartmentLabel;
    @NonNull
    public final LinearLayout layoutHead;
    @NonNull
    public final LinearLayout layoutIndustrialBelongTo;
    @NonNull
    public final LinearLayout layoutNickname;
    @NonNull
    public final LinearLayout layoutProductsOfInterest;
    @NonNull
    public final LinearLayout layoutUserName;
    @NonNull
    public final LinearLayout llProductsOfInterest;
    /**
     * Ten TextView fields follow; note the spelling tvCompanyname with a lower-case n, matching
     * layoutCompanyname.
     */
    @NonNull
    public final TextView tvCompanyType;
    @NonNull
    public final TextView tvCompanyname;
    @NonNull
    public final TextView tvContacts;
    @NonNull
    public final TextView tvDepartment;
    @NonNull
    public final TextView tvDepartmentLabel;
    @NonNull
    public final TextView tvIndustrialBelongTo;
    @NonNull
    public final TextView tvMore;
    @NonNull
    public final TextView tvNickname;
    @NonNull
    public final TextView tvProductsOfInterest;
    @NonNull
    public final TextView tvUserName;

    /**
     * The parameter order is fixed: flow layout, header binding, two images, eleven layouts, then
     * ten text views. Views passed in another order still compile wherever the types match,
     * leaving fields that point at the wrong views.
     */
    public UserInfoBinding(Object bindingComponent, View root, int localFieldCount
        , com.evdania.ddshop.widget.flowlayout.TagFlowLayout flowlayout
        , TitleBarBinding2 headerLayout
        , ImageView ivMore
        , CircleImageView ivUserHead
        , LinearLayout layoutCompanyType
        , LinearLayout layoutCompanyname
        , LinearLayout layoutContacts
        , LinearLayout layoutDepartment
        , LinearLayout layoutDepartmentLabel
        , LinearLayout layoutHead
        , LinearLayout layoutIndustrialBelongTo
        , LinearLayout layoutNickname
        , LinearLayout layoutProductsOfInterest
        , LinearLayout layoutUserName
        , LinearLayout llProductsOfInterest
        , TextView tvCompanyType
        , TextView tvCompanyname
        , TextView tvContacts
        , TextView tvDepartment
        , TextView tvDepartmentLabel
        , TextView tvIndustrialBelongTo
        , TextView tvMore
        , TextView tvNickname
        , TextView tvProductsOfInterest
        , TextView tvUserName
    ) {
        // The base class receives the binding component, root and observed field count before any
        // view field is assigned.
        super(bindingComponent, root, localFieldCount);
        this.flowlayout = flowlayout;
        this.headerLayout = headerLayout;
        this.ivMore = ivMore;
        this.ivUserHead = ivUserHead;
        this.layoutCompanyType = layoutCompanyType;
        this.layoutCompanyname = layoutCompanyname;
        this.layoutContacts = layoutContacts;
        this.layoutDepartment = layoutDepartment;
        this.layoutDepartmentLabel = layoutDepartmentLabel;
        this.layoutHead = layoutHead;
        this.layoutIndustrialBelongTo = layoutIndustrialBelongTo;
        this.layoutNickname = layoutNickname;
        this.layoutProductsOfInterest = layoutProductsOfInterest;
        this.layoutUserName = layoutUserName;
        this.llProductsOfInterest = llProductsOfInterest;
        this.tvCompanyType = tvCompanyType;
        this.tvCompanyname = tvCompanyname;
        this.tvContacts = tvContacts;
        this.tvDepartment = tvDepartment;
        this.tvDepartmentLabel = tvDepartmentLabel;
        this.tvIndustrialBelongTo = tvIndustrialBelongTo;
        this.tvMore = tvMore;
        this.tvNickname = tvNickname;
        this.tvProductsOfInterest = tvProductsOfInterest;
        this.tvUserName = tvUserName;
    }

}
