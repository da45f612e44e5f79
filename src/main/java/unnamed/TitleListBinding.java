/*
 * Abstract data binding base for a title-bar list screen. It exposes eight public final views: a
 * content LinearLayout, a RecyclerView, a NestedScrollView, an add ShapeTextView, and the title
 * bar's back image, layout, right text and title text. Concrete subclasses supply every view once
 * through the constructor.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shapelibrary.widget.ShapeTextView;

public abstract class TitleListBinding extends ViewDataBinding {

    // views

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final NestedScrollView scrollview;

    @NonNull
    public final ShapeTextView stvAddReport;

    @NonNull
    public final ImageView titleBack;

    @NonNull
    public final RelativeLayout titleLayout;

    @NonNull
    public final TextView titleRight;

    @NonNull
    public final TextView titleTitle;

    // constructor

    public TitleListBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout llContent, RecyclerView recyclerView, NestedScrollView scrollview, ShapeTextView stvAddReport, ImageView titleBack, RelativeLayout titleLayout, TextView titleRight, TextView titleTitle) {
        super(bindingComponent, root, localFieldCount);
        // Fields are stored in parameter order. titleRight and titleTitle are both TextViews, so a
        // subclass that passes them swapped still compiles but binds the wrong views.
        this.llContent = llContent;
        this.recyclerView = recyclerView;
        this.scrollview = scrollview;
        this.stvAddReport = stvAddReport;
        this.titleBack = titleBack;
        this.titleLayout = titleLayout;
        this.titleRight = titleRight;
        this.titleTitle = titleTitle;
    }

}
