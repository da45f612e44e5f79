/*
 * Holds final references to nine views of an ID card form so callers need no findViewById. The
 * views are two edit texts, two icons, a root and a content container, two confirm text views and
 * a title. A subclass supplies the resolved views to the constructor, which stores each in its
 * same-named field; this class adds no binding logic.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class IdCardBindingBase extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.EditText etIdcardNumber;
    @NonNull
    public final android.widget.EditText etName;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.ImageView ivMore;
    @NonNull
    public final android.widget.RelativeLayout layoutRoot;
    @NonNull
    public final android.widget.LinearLayout llContent;
    @NonNull
    public final com.example.shapelibrary.widget.ShapeTextView tvConfirmClickable;
    @NonNull
    public final com.example.shapelibrary.widget.ShapeTextView tvConfirmUnclickable;
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * The two EditTexts and the two ShapeTextViews share types, so passing either pair swapped
     * still compiles; the order must follow this parameter list.
     */
    public IdCardBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etIdcardNumber
        , android.widget.EditText etName
        , android.widget.ImageView ivBack
        , android.widget.ImageView ivMore
        , android.widget.RelativeLayout layoutRoot
        , android.widget.LinearLayout llContent
        , com.example.shapelibrary.widget.ShapeTextView tvConfirmClickable
        , com.example.shapelibrary.widget.ShapeTextView tvConfirmUnclickable
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etIdcardNumber = etIdcardNumber;
        this.etName = etName;
        this.ivBack = ivBack;
        this.ivMore = ivMore;
        this.layoutRoot = layoutRoot;
        this.llContent = llContent;
        this.tvConfirmClickable = tvConfirmClickable;
        this.tvConfirmUnclickable = tvConfirmUnclickable;
        this.tvTitle = tvTitle;
    }

}
