/*
 * Abstract data binding for the feedback screen that holds final references to its twelve views:
 * two input fields, a grid, a submit button, the title bar parts and several labels. A subclass
 * finds the views and passes them in the constructor, which stores each one exactly once. The
 * class keeps no binding state of its own.
 */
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
     * Arguments after _localFieldCount map to the fields in declaration order. Swapping two of the same type,
     * such as the EditTexts or the TextViews, still compiles but binds the wrong views.
     */
    public FeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount, ShapeTextView btnSubmit, EditText etContent, EditText etPhone, MyGridView gridview, ImageView ivTitleRight, RadiusLinearLayout laytout1, ImageView titleBack, RelativeLayout titleLayout, TextView titleRight, TextView titleTitle, TextView tv1, TextView tvCount) {
        // The superclass is set up before any view field is assigned, so nothing it runs at that
        // point can read these fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.etContent = etContent;
        this.etPhone = etPhone;
        this.gridview = gridview;
        this.ivTitleRight = ivTitleRight;
        this.laytout1 = laytout1;
        this.titleBack = titleBack;
        this.titleLayout = titleLayout;
        this.titleRight = titleRight;
        this.titleTitle = titleTitle;
        this.tv1 = tv1;
        this.tvCount = tvCount;
    }
}
