package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.example.shapelibrary.widget.ShapeTextView;

/**
 * Base binding for the register screen. Each field holds one view of the layout.
 */
public abstract class ActivityRegisterBinding extends ViewDataBinding {
    @NonNull
    public final ShapeTextView btnRegister;
    @NonNull
    public final EditText etInvite;
    @NonNull
    public final EditText etMobile;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivChoose;
    @NonNull
    public final ImageView ivQuestion;
    @NonNull
    public final LinearLayout layoutAgreement;
    @NonNull
    public final TextView tvAgreement;
    @NonNull
    public final TextView tvAreaCode;
    @NonNull
    public final TextView tvTitle;

    /**
     * Arguments are assigned in a fixed order. The two EditTexts, three ImageViews and three
     * TextViews share types, so swapped arguments still compile but bind the wrong views.
     */
    public ActivityRegisterBinding(Object obj, View view, int i, ShapeTextView shapeTextView, EditText editText, EditText editText2, ImageView imageView, ImageView imageView2, ImageView imageView3, LinearLayout linearLayout, TextView textView, TextView textView2, TextView textView3) {
        super(obj, view, i);
        this.btnRegister = shapeTextView;
        this.etInvite = editText;
        this.etMobile = editText2;
        this.ivBack = imageView;
        this.ivChoose = imageView2;
        this.ivQuestion = imageView3;
        this.layoutAgreement = linearLayout;
        this.tvAgreement = textView;
        this.tvAreaCode = textView2;
        this.tvTitle = textView3;
    }
}
