/*
 * Holds final references to the views of the after-sales refund request screen so code can reach
 * them without lookups. The class is abstract: a subclass creates the views from the inflated
 * layout and hands each one to the constructor, which stores it once, and the fields never change
 * afterwards. Besides the text inputs for refund amount, quantity and description, it exposes
 * their limit hints, the reason row, the picture list and the submit and back controls.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 申请售后
 */
public abstract class ActivityRefundBinding extends ViewDataBinding {

    /**
     * Description input; its type comes from the shape library rather than the platform EditText
     * used for the amount and quantity fields.
     */
    @NonNull
    public final com.example.shapelibrary.widget.ShapeEditText etDesc;
    @NonNull
    public final EditText etRefundMoney;
    @NonNull
    public final EditText etRefundNumber;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivRefundMoneyEdit;
    @NonNull
    public final ImageView ivRefundNumberEdit;
    @NonNull
    public final LinearLayout llRefundGoodMsg;
    @NonNull
    public final LinearLayout llRefundReason;
    /**
     * Picture list; as a RecyclerView it shows nothing until a layout manager and an adapter are
     * set on it.
     */
    @NonNull
    public final RecyclerView recyclerViewPic;
    @NonNull
    public final ScrollView scrollContainer;
    @NonNull
    public final com.example.shapelibrary.widget.ShapeLinearLayout sllDesc;
    @NonNull
    public final com.example.shapelibrary.widget.ShapeLinearLayout sllTopExplain;
    @NonNull
    public final TextView tvDescCount;
    @NonNull
    public final TextView tvRefundDesc;
    @NonNull
    public final TextView tvRefundMoneyMaxHint;
    @NonNull
    public final TextView tvRefundNumberMaxHint;
    @NonNull
    public final TextView tvRefundReason;
    @NonNull
    public final TextView tvRefundTitle;
    @NonNull
    public final TextView tvSubmitRefund;
    @NonNull
    public final TextView tvTitle;

    /**
     * Arguments arrive in a fixed order. Swapping two views of the same type still compiles but
     * stores the wrong view in each field.
     */
    public ActivityRefundBinding(Object bindingComponent, View root, int localFieldCount
        , com.example.shapelibrary.widget.ShapeEditText etDesc
        , EditText etRefundMoney
        , EditText etRefundNumber
        , ImageView ivBack
        , ImageView ivRefundMoneyEdit
        , ImageView ivRefundNumberEdit
        , LinearLayout llRefundGoodMsg
        , LinearLayout llRefundReason
        , RecyclerView recyclerViewPic
        , ScrollView scrollContainer
        , com.example.shapelibrary.widget.ShapeLinearLayout sllDesc
        , com.example.shapelibrary.widget.ShapeLinearLayout sllTopExplain
        , TextView tvDescCount
        , TextView tvRefundDesc
        , TextView tvRefundMoneyMaxHint
        , TextView tvRefundNumberMaxHint
        , TextView tvRefundReason
        , TextView tvRefundTitle
        , TextView tvSubmitRefund
        , TextView tvTitle
    ) {
        // The base ViewDataBinding records the binding component, the root view and the number of
        // observed fields before any view field is assigned.
        super(bindingComponent, root, localFieldCount);
        this.etDesc = etDesc;
        this.etRefundMoney = etRefundMoney;
        this.etRefundNumber = etRefundNumber;
        this.ivBack = ivBack;
        this.ivRefundMoneyEdit = ivRefundMoneyEdit;
        this.ivRefundNumberEdit = ivRefundNumberEdit;
        this.llRefundGoodMsg = llRefundGoodMsg;
        this.llRefundReason = llRefundReason;
        this.recyclerViewPic = recyclerViewPic;
        this.scrollContainer = scrollContainer;
        this.sllDesc = sllDesc;
        this.sllTopExplain = sllTopExplain;
        this.tvDescCount = tvDescCount;
        this.tvRefundDesc = tvRefundDesc;
        this.tvRefundMoneyMaxHint = tvRefundMoneyMaxHint;
        this.tvRefundNumberMaxHint = tvRefundNumberMaxHint;
        this.tvRefundReason = tvRefundReason;
        this.tvRefundTitle = tvRefundTitle;
        this.tvSubmitRefund = tvSubmitRefund;
        this.tvTitle = tvTitle;
    }

}
