/*
 * Holds the questionnaire page's views as final fields, set once by the subclass constructor: a
 * page background, the question list, preview and submit buttons, a title bar with back, title and
 * right-side text, and a page-title text view.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.example.shapelibrary.widget.ShapeTextView;

/**
 * Binding base of fragment_questionnaire_surver_new_page (impl PreviewPageBinding).
 */
public abstract class QuestionnaireSurveyPageBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivPageBg;
    @NonNull
    public final RecyclerView recyclerview;
    @NonNull
    public final ShapeTextView stvPreviewPage;
    @NonNull
    public final ShapeTextView stvSubmit;
    @NonNull
    public final ImageView titleBack;
    @NonNull
    public final RelativeLayout titleLayout;
    @NonNull
    public final TextView titleRight;
    @NonNull
    public final TextView titleTitle;
    @NonNull
    public final TextView tvTitlePage;

    /**
     * The parameter order must match the subclass's casts one for one. component and
     * localFieldCount go straight to ViewDataBinding, where the count sizes the table of watched
     * observable fields.
     */
    public QuestionnaireSurveyPageBinding(Object component, View root, int localFieldCount,
            ImageView ivPageBg,
            RecyclerView recyclerview,
            ShapeTextView stvPreviewPage,
            ShapeTextView stvSubmit,
            ImageView titleBack,
            RelativeLayout titleLayout,
            TextView titleRight,
            TextView titleTitle,
            TextView tvTitlePage) {
        super(component, root, localFieldCount);
        this.ivPageBg = ivPageBg;
        this.recyclerview = recyclerview;
        this.stvPreviewPage = stvPreviewPage;
        this.stvSubmit = stvSubmit;
        this.titleBack = titleBack;
        this.titleLayout = titleLayout;
        this.titleRight = titleRight;
        this.titleTitle = titleTitle;
        this.tvTitlePage = tvTitlePage;
    }
}
