/*
 * Holds the enterprise certification screen's 82 views as final fields, set once from the
 * constructor's parameters in the order they are declared, which is sorted by field name. Unlike
 * several other screen bindings, it holds no included binding: every field is a view, among them a
 * RelativeLayout titleBar and an ImageView ivBack, so a subclass has no contained binding to
 * register. The widgets are platform views, RecyclerView, a shape library's ShapeTextView and a
 * ZFlowLayout. Nothing here links one field to another, so any coordination between sections is
 * left to the code that reads them.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** The views of activity_enterprise_certification, one field per view. */
public abstract class ActivityEnterpriseCertificationBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.EditText etAddress;

    @NonNull
    public final android.widget.EditText etBankAccount;

    @NonNull
    public final android.widget.EditText etBoss;

    @NonNull
    public final android.widget.EditText etCertificateNum;

    @NonNull
    public final android.widget.EditText etCompanyName;

    @NonNull
    public final android.widget.EditText etEmail;

    @NonNull
    public final android.widget.EditText etMobile;

    @NonNull
    public final android.widget.EditText etName;

    @NonNull
    public final android.widget.EditText etOpenBank;

    @NonNull
    public final android.widget.EditText etRegAddr;

    @NonNull
    public final android.widget.EditText etRegTel;

    @NonNull
    public final android.widget.EditText etTaxerNo;

    /**
     * Twenty-one ImageView fields follow; five of them (ivAddressTag, ivEmailTag, ivMobileTag,
     * ivNameTag, ivProvinceTag) share a stem with an address, email, mobile, name or province
     * field elsewhere in this class, yet the binding keeps no link between a tag image and its
     * input.
     */
    @NonNull
    public final android.widget.ImageView ivAddressTag;

    /**
     * ivBack is typed ImageView here, so screen code can call ImageView methods on it without a
     * cast.
     */
    @NonNull
    public final android.widget.ImageView ivBack;

    /**
     * The company image fields follow no single pattern: ivCompany1 has Delete and Tag variants
     * and no numbered Shadow, ivCompany2 has Delete and Shadow but no Tag, ivCompany3 has all
     * three, and ivCompanyShadow carries no number; code that loops over the three images cannot
     * build every field name from one rule.
     */
    @NonNull
    public final android.widget.ImageView ivCompany1;

    @NonNull
    public final android.widget.ImageView ivCompany1Delete;

    @NonNull
    public final android.widget.ImageView ivCompany1Tag;

    @NonNull
    public final android.widget.ImageView ivCompany2;

    @NonNull
    public final android.widget.ImageView ivCompany2Delete;

    @NonNull
    public final android.widget.ImageView ivCompany2Shadow;

    @NonNull
    public final android.widget.ImageView ivCompany3;

    @NonNull
    public final android.widget.ImageView ivCompany3Delete;

    @NonNull
    public final android.widget.ImageView ivCompany3Shadow;

    @NonNull
    public final android.widget.ImageView ivCompany3Tag;

    @NonNull
    public final android.widget.ImageView ivCompanyShadow;

    @NonNull
    public final android.widget.ImageView ivEmailTag;

    @NonNull
    public final android.widget.ImageView ivLong;

    @NonNull
    public final android.widget.ImageView ivMobileTag;

    @NonNull
    public final android.widget.ImageView ivMore;

    @NonNull
    public final android.widget.ImageView ivNameTag;

    @NonNull
    public final android.widget.ImageView ivProvinceTag;

    /**
     * ivSwitchDangerousGoods is an ImageView, not a Switch or CompoundButton, so it has no checked
     * state of its own and any on or off state must be kept by the code that uses it.
     */
    @NonNull
    public final android.widget.ImageView ivSwitchDangerousGoods;

    /**
     * ivToSelect pairs by name with tvToSelect further down; they are separate fields with no
     * shared listener or state.
     */
    @NonNull
    public final android.widget.ImageView ivToSelect;

    /**
     * Eighteen LinearLayout fields start here with layoutProvince, which sorts before the
     * ll-prefixed ones; it pairs by name with tvProvince and ivProvinceTag.
     */
    @NonNull
    public final android.widget.LinearLayout layoutProvince;

    /**
     * Four names, BasicInformation, DangerousGoods, InvoicingInformation and TakerInformation,
     * each appear as a LinearLayout, a LinearLayout with a Tab suffix, a TextView and a plain
     * View; the sixteen fields are independent references, so any change meant for a whole group
     * must be made to each of its four views.
     */
    @NonNull
    public final android.widget.LinearLayout llBasicInformation;

    @NonNull
    public final android.widget.LinearLayout llBasicInformationTab;

    @NonNull
    public final android.widget.LinearLayout llBottomBtn;

    @NonNull
    public final android.widget.LinearLayout llCenterLine;

    @NonNull
    public final android.widget.LinearLayout llChangeLetter;

    @NonNull
    public final android.widget.LinearLayout llCheckDate;

    @NonNull
    public final android.widget.LinearLayout llDangerousGoods;

    /**
     * llDangerousGoodsCertificate has numbered siblings 1 and 2, each matched by a TextView with
     * the same suffix further down; the unnumbered layout has no TextView partner.
     */
    @NonNull
    public final android.widget.LinearLayout llDangerousGoodsCertificate;

    @NonNull
    public final android.widget.LinearLayout llDangerousGoodsCertificate1;

    @NonNull
    public final android.widget.LinearLayout llDangerousGoodsCertificate2;

    @NonNull
    public final android.widget.LinearLayout llDangerousGoodsTab;

    @NonNull
    public final android.widget.LinearLayout llInvoicingInformation;

    @NonNull
    public final android.widget.LinearLayout llInvoicingInformationTab;

    @NonNull
    public final android.widget.LinearLayout llOcrMsg;

    @NonNull
    public final android.widget.LinearLayout llPayMoneyConfirm;

    @NonNull
    public final android.widget.LinearLayout llTakerInformation;

    @NonNull
    public final android.widget.LinearLayout llTakerInformationTab;

    /**
     * mFlowLayout is a custom ZFlowLayout; despite the m prefix it is a public final binding field
     * like the rest.
     */
    @NonNull
    public final com.evdania.ddshop.widget.upflow.ZFlowLayout mFlowLayout;

    /**
     * The two RecyclerView fields have TextView counterparts tvPicTips1 and tvPicTips2; each list
     * needs its own adapter and layout manager to show items, and this binding sets neither.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerViewPic1;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerViewPic2;

    /**
     * stvAttention is one of six ShapeTextView fields; the others are tvEditCompanyName, tvStep1,
     * tvStep2, tvStep3 and tvSubmit, while the remaining tv fields are plain TextView.
     */
    @NonNull
    public final com.example.shapelibrary.widget.ShapeTextView stvAttention;

    /**
     * titleBar is a RelativeLayout view rather than an included header binding, so this screen's
     * title area is reached through ordinary view fields.
     */
    @NonNull
    public final android.widget.RelativeLayout titleBar;

    @NonNull
    public final android.widget.TextView tvBasicInformation;

    /**
     * The date-named text fields (tvCertificateExpirationDate, tvCheckDate, tvStartTime,
     * tvEndTime) are plain TextView, not EditText, so their text comes from code rather than from
     * typing.
     */
    @NonNull
    public final android.widget.TextView tvCertificateExpirationDate;

    @NonNull
    public final android.widget.TextView tvCertificateRangeOfCategory;

    @NonNull
    public final android.widget.TextView tvCheckDate;

    @NonNull
    public final android.widget.TextView tvDangerousGoods;

    @NonNull
    public final android.widget.TextView tvDangerousGoodsCertificate1;

    @NonNull
    public final android.widget.TextView tvDangerousGoodsCertificate2;

    @NonNull
    public final com.example.shapelibrary.widget.ShapeTextView tvEditCompanyName;

    @NonNull
    public final android.widget.TextView tvEndTime;

    @NonNull
    public final android.widget.TextView tvInvoicingInformation;

    @NonNull
    public final android.widget.TextView tvPicTips1;

    @NonNull
    public final android.widget.TextView tvPicTips2;

    @NonNull
    public final android.widget.TextView tvProvince;

    @NonNull
    public final android.widget.TextView tvStartTime;

    /**
     * The step fields are uneven: tvStep1 and tvStep2 each have a Desc TextView, tvStep3 has none,
     * and the three step labels are ShapeTextView while the Desc fields are TextView.
     */
    @NonNull
    public final com.example.shapelibrary.widget.ShapeTextView tvStep1;

    @NonNull
    public final android.widget.TextView tvStep1Desc;

    @NonNull
    public final com.example.shapelibrary.widget.ShapeTextView tvStep2;

    @NonNull
    public final android.widget.TextView tvStep2Desc;

    @NonNull
    public final com.example.shapelibrary.widget.ShapeTextView tvStep3;

    @NonNull
    public final com.example.shapelibrary.widget.ShapeTextView tvSubmit;

    @NonNull
    public final android.widget.TextView tvTakerInformation;

    @NonNull
    public final android.widget.TextView tvToSelect;

    /**
     * The four plain View fields close the list; since they are typed only as View, they offer no
     * text or image methods without a cast.
     */
    @NonNull
    public final android.view.View vBasicInformation;

    @NonNull
    public final android.view.View vDangerousGoods;

    @NonNull
    public final android.view.View vInvoicingInformation;

    @NonNull
    public final android.view.View vTakerInformation;

    /**
     * Takes 82 view parameters after the three base arguments, in field order; since each goes to
     * the same-named field and many share a type, a subclass that passes two same-typed views in
     * swapped positions still compiles and mislabels them.
     */
    public ActivityEnterpriseCertificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.EditText etAddress,
            android.widget.EditText etBankAccount,
            android.widget.EditText etBoss,
            android.widget.EditText etCertificateNum,
            android.widget.EditText etCompanyName,
            android.widget.EditText etEmail,
            android.widget.EditText etMobile,
            android.widget.EditText etName,
            android.widget.EditText etOpenBank,
            android.widget.EditText etRegAddr,
            android.widget.EditText etRegTel,
            android.widget.EditText etTaxerNo,
            android.widget.ImageView ivAddressTag,
            android.widget.ImageView ivBack,
            android.widget.ImageView ivCompany1,
            android.widget.ImageView ivCompany1Delete,
            android.widget.ImageView ivCompany1Tag,
            android.widget.ImageView ivCompany2,
            android.widget.ImageView ivCompany2Delete,
            android.widget.ImageView ivCompany2Shadow,
            android.widget.ImageView ivCompany3,
            android.widget.ImageView ivCompany3Delete,
            android.widget.ImageView ivCompany3Shadow,
            android.widget.ImageView ivCompany3Tag,
            android.widget.ImageView ivCompanyShadow,
            android.widget.ImageView ivEmailTag,
            android.widget.ImageView ivLong,
            android.widget.ImageView ivMobileTag,
            android.widget.ImageView ivMore,
            android.widget.ImageView ivNameTag,
            android.widget.ImageView ivProvinceTag,
            android.widget.ImageView ivSwitchDangerousGoods,
            android.widget.ImageView ivToSelect,
            android.widget.LinearLayout layoutProvince,
            android.widget.LinearLayout llBasicInformation,
            android.widget.LinearLayout llBasicInformationTab,
            android.widget.LinearLayout llBottomBtn,
            android.widget.LinearLayout llCenterLine,
            android.widget.LinearLayout llChangeLetter,
            android.widget.LinearLayout llCheckDate,
            android.widget.LinearLayout llDangerousGoods,
            android.widget.LinearLayout llDangerousGoodsCertificate,
            android.widget.LinearLayout llDangerousGoodsCertificate1,
            android.widget.LinearLayout llDangerousGoodsCertificate2,
            android.widget.LinearLayout llDangerousGoodsTab,
            android.widget.LinearLayout llInvoicingInformation,
            android.widget.LinearLayout llInvoicingInformationTab,
            android.widget.LinearLayout llOcrMsg,
            android.widget.LinearLayout llPayMoneyConfirm,
            android.widget.LinearLayout llTakerInformation,
            android.widget.LinearLayout llTakerInformationTab,
            com.evdania.ddshop.widget.upflow.ZFlowLayout mFlowLayout,
            androidx.recyclerview.widget.RecyclerView recyclerViewPic1,
            androidx.recyclerview.widget.RecyclerView recyclerViewPic2,
            com.example.shapelibrary.widget.ShapeTextView stvAttention,
            android.widget.RelativeLayout titleBar,
            android.widget.TextView tvBasicInformation,
            android.widget.TextView tvCertificateExpirationDate,
            android.widget.TextView tvCertificateRangeOfCategory,
            android.widget.TextView tvCheckDate,
            android.widget.TextView tvDangerousGoods,
            android.widget.TextView tvDangerousGoodsCertificate1,
            android.widget.TextView tvDangerousGoodsCertificate2,
            com.example.shapelibrary.widget.ShapeTextView tvEditCompanyName,
            android.widget.TextView tvEndTime,
            android.widget.TextView tvInvoicingInformation,
            android.widget.TextView tvPicTips1,
            android.widget.TextView tvPicTips2,
            android.widget.TextView tvProvince,
            android.widget.TextView tvStartTime,
            com.example.shapelibrary.widget.ShapeTextView tvStep1,
            android.widget.TextView tvStep1Desc,
            com.example.shapelibrary.widget.ShapeTextView tvStep2,
            android.widget.TextView tvStep2Desc,
            com.example.shapelibrary.widget.ShapeTextView tvStep3,
            com.example.shapelibrary.widget.ShapeTextView tvSubmit,
            android.widget.TextView tvTakerInformation,
            android.widget.TextView tvToSelect,
            android.view.View vBasicInformation,
            android.view.View vDangerousGoods,
            android.view.View vInvoicingInformation,
            android.view.View vTakerInformation) {
        // Hands the binding component, the root and the local field count to ViewDataBinding
        // before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.etAddress = etAddress;
        this.etBankAccount = etBankAccount;
        this.etBoss = etBoss;
        this.etCertificateNum = etCertificateNum;
        this.etCompanyName = etCompanyName;
        this.etEmail = etEmail;
        this.etMobile = etMobile;
        this.etName = etName;
        this.etOpenBank = etOpenBank;
        this.etRegAddr = etRegAddr;
        this.etRegTel = etRegTel;
        this.etTaxerNo = etTaxerNo;
        this.ivAddressTag = ivAddressTag;
        this.ivBack = ivBack;
        this.ivCompany1 = ivCompany1;
        this.ivCompany1Delete = ivCompany1Delete;
        this.ivCompany1Tag = ivCompany1Tag;
        this.ivCompany2 = ivCompany2;
        this.ivCompany2Delete = ivCompany2Delete;
        this.ivCompany2Shadow = ivCompany2Shadow;
        this.ivCompany3 = ivCompany3;
        this.ivCompany3Delete = ivCompany3Delete;
        this.ivCompany3Shadow = ivCompany3Shadow;
        this.ivCompany3Tag = ivCompany3Tag;
        this.ivCompanyShadow = ivCompanyShadow;
        this.ivEmailTag = ivEmailTag;
        this.ivLong = ivLong;
        this.ivMobileTag = ivMobileTag;
        this.ivMore = ivMore;
        this.ivNameTag = ivNameTag;
        this.ivProvinceTag = ivProvinceTag;
        this.ivSwitchDangerousGoods = ivSwitchDangerousGoods;
        this.ivToSelect = ivToSelect;
        this.layoutProvince = layoutProvince;
        this.llBasicInformation = llBasicInformation;
        this.llBasicInformationTab = llBasicInformationTab;
        this.llBottomBtn = llBottomBtn;
        this.llCenterLine = llCenterLine;
        this.llChangeLetter = llChangeLetter;
        this.llCheckDate = llCheckDate;
        this.llDangerousGoods = llDangerousGoods;
        this.llDangerousGoodsCertificate = llDangerousGoodsCertificate;
        this.llDangerousGoodsCertificate1 = llDangerousGoodsCertificate1;
        this.llDangerousGoodsCertificate2 = llDangerousGoodsCertificate2;
        this.llDangerousGoodsTab = llDangerousGoodsTab;
        this.llInvoicingInformation = llInvoicingInformation;
        this.llInvoicingInformationTab = llInvoicingInformationTab;
        this.llOcrMsg = llOcrMsg;
        this.llPayMoneyConfirm = llPayMoneyConfirm;
        this.llTakerInformation = llTakerInformation;
        this.llTakerInformationTab = llTakerInformationTab;
        this.mFlowLayout = mFlowLayout;
        this.recyclerViewPic1 = recyclerViewPic1;
        this.recyclerViewPic2 = recyclerViewPic2;
        this.stvAttention = stvAttention;
        this.titleBar = titleBar;
        this.tvBasicInformation = tvBasicInformation;
        this.tvCertificateExpirationDate = tvCertificateExpirationDate;
        this.tvCertificateRangeOfCategory = tvCertificateRangeOfCategory;
        this.tvCheckDate = tvCheckDate;
        this.tvDangerousGoods = tvDangerousGoods;
        this.tvDangerousGoodsCertificate1 = tvDangerousGoodsCertificate1;
        this.tvDangerousGoodsCertificate2 = tvDangerousGoodsCertificate2;
        this.tvEditCompanyName = tvEditCompanyName;
        this.tvEndTime = tvEndTime;
        this.tvInvoicingInformation = tvInvoicingInformation;
        this.tvPicTips1 = tvPicTips1;
        this.tvPicTips2 = tvPicTips2;
        this.tvProvince = tvProvince;
        this.tvStartTime = tvStartTime;
        this.tvStep1 = tvStep1;
        this.tvStep1Desc = tvStep1Desc;
        this.tvStep2 = tvStep2;
        this.tvStep2Desc = tvStep2Desc;
        this.tvStep3 = tvStep3;
        this.tvSubmit = tvSubmit;
        this.tvTakerInformation = tvTakerInformation;
        this.tvToSelect = tvToSelect;
        this.vBasicInformation = vBasicInformation;
        this.vDangerousGoods = vDangerousGoods;
        this.vInvoicingInformation = vInvoicingInformation;
        this.vTakerInformation = vTakerInformation;
    }
}
