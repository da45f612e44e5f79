package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shapelibrary.widget.ShapeTextView;

/**
 * Binding for a list screen with a content area and an empty-state block (image, hint text, two
 * buttons, notice time). All eight fields are final and set once.
 */
public abstract class StatusListBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout emptyView;
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView statusHintContent;
    @NonNull
    public final ImageView statusViewImage;
    @NonNull
    public final ShapeTextView stvBtn1;
    @NonNull
    public final ShapeTextView stvBtn2;
    @NonNull
    public final TextView tvNoticeTime;

    /**
     * Arguments map to fields by position; swapping two views of the same type (the LinearLayouts
     * or the ShapeTextViews) still compiles but binds the wrong views.
     */
    public StatusListBinding(Object obj, View view, int i, LinearLayout linearLayout, LinearLayout linearLayout2, RecyclerView recyclerView, TextView textView, ImageView imageView, ShapeTextView shapeTextView, ShapeTextView shapeTextView2, TextView textView2) {
        super(obj, view, i);
        this.emptyView = linearLayout;
        this.llContent = linearLayout2;
        this.recyclerView = recyclerView;
        this.statusHintContent = textView;
        this.statusViewImage = imageView;
        this.stvBtn1 = shapeTextView;
        this.stvBtn2 = shapeTextView2;
        this.tvNoticeTime = textView2;
    }
}
