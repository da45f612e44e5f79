package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.aries.ui.view.radius.RadiusLinearLayout;
import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.widget.MyGridView;

/**
 * Binding for the feedback layout. Each view field is assigned once in the constructor.
 */
public abstract class FeedbackBinding extends ViewDataBinding {

    @NonNull
    public final ShapeTextView btnSubmit;

    @NonNull
    public final EditText etContent;

    @NonNull
    public final EditText etPhone;

    @NonNull
    public final MyGridView gridview;

    @NonNull
    public final ImageView ivTitleRight;

    @NonNull
    public final RadiusLinearLayout laytout1;

    @NonNull
    public final ImageView titleBack;

    @NonNull
    public final RelativeLayout titleLayout;

    @NonNull
    public final TextView titleRight;

    @NonNull
    public final TextView titleTitle;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tvCount;

    /**
     * Arguments after i2 map to the fields in declaration order. Swapping two of the same type,
     * such as the EditTexts or the TextViews, still compiles but binds the wrong views.
     */
    public FeedbackBinding(Object obj, View view, int i2, ShapeTextView shapeTextView, EditText editText, EditText editText2, MyGridView myGridView, ImageView imageView, RadiusLinearLayout radiusLinearLayout, ImageView imageView2, RelativeLayout relativeLayout, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        super(obj, view, i2);
        this.btnSubmit = shapeTextView;
        this.etContent = editText;
        this.etPhone = editText2;
        this.gridview = myGridView;
        this.ivTitleRight = imageView;
        this.laytout1 = radiusLinearLayout;
        this.titleBack = imageView2;
        this.titleLayout = relativeLayout;
        this.titleRight = textView;
        this.titleTitle = textView2;
        this.tv1 = textView3;
        this.tvCount = textView4;
    }
}
