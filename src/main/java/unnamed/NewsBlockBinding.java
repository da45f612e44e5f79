package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class NewsBlockBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivIconNews;

    @NonNull
    public final ImageView ivSingleImage;

    @NonNull
    public final LinearLayout llNewsMulti;

    @NonNull
    public final LinearLayout llNewsSingle;

    @NonNull
    public final BaseBinding toMoreNews;

    @NonNull
    public final View viewMarginTop;

    @NonNull
    public final ViewFlipper viewfilpper;

    @NonNull
    public final ViewFlipper viewfilpperMulti;

    /**
     * Arguments are assigned in this fixed order, so a subclass must pass views in the same order.
     * n goes to ViewDataBinding as its local field count.
     */
    public NewsBlockBinding(Object o, View view, int n, ImageView imageView, ImageView imageView1,
                            LinearLayout linearLayout, LinearLayout linearLayout1, BaseBinding baseBinding,
                            View view2, ViewFlipper viewFlipper, ViewFlipper viewFlipper1) {
        super(o, view, n);
        this.ivIconNews = imageView;
        this.ivSingleImage = imageView1;
        this.llNewsMulti = linearLayout;
        this.llNewsSingle = linearLayout1;
        this.toMoreNews = baseBinding;
        this.viewMarginTop = view2;
        this.viewfilpper = viewFlipper;
        this.viewfilpperMulti = viewFlipper1;
    }
}
