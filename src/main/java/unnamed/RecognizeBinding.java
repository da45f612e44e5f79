/*
 * Holds the fifteen views of a screen: a title bar, a paste-aware input with a delete icon, a
 * scroll area with a list and a status view, and four shape-styled buttons. A subclass passes each
 * view already cast to the constructor. The constructor hands the component, root and local field
 * count to ViewDataBinding and stores the views in @NonNull final fields.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shapelibrary.widget.ShapeLinearLayout;
import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.widget.PasteAwareEditText;

import common.MultipleStatusView;

public abstract class RecognizeBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clTitleLayout;
    /**
     * Typed as PasteAwareEditText, so code using this field reaches that widget's own members
     * without a cast.
     */
    @NonNull
    public final PasteAwareEditText etRecognizeMsg;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivDeleteMsg;
    @NonNull
    public final ImageView ivTitleRight;
    @NonNull
    public final NestedScrollView nestScrollView;
    @NonNull
    public final RecyclerView recyclerContent;
    @NonNull
    public final ShapeLinearLayout sllRecognizeLayout;
    @NonNull
    public final MultipleStatusView statusView;
    @NonNull
    public final ShapeTextView stvAdd;
    @NonNull
    public final ShapeTextView stvRecognize;
    @NonNull
    public final ShapeTextView stvSelectedHistory;
    @NonNull
    public final ShapeTextView stvSubmit;
    @NonNull
    public final ImageView titleRight;
    @NonNull
    public final TextView titleTitle;

    /**
     * Order matters: the four ShapeTextView parameters are adjacent and share a type, so swapping
     * two of them compiles but fills the wrong fields.
     */
    public RecognizeBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout clTitleLayout, PasteAwareEditText etRecognizeMsg, ImageView ivBack, ImageView ivDeleteMsg
            , ImageView ivTitleRight, NestedScrollView nestScrollView, RecyclerView recyclerContent, ShapeLinearLayout sllRecognizeLayout
            , MultipleStatusView statusView, ShapeTextView stvAdd, ShapeTextView stvRecognize, ShapeTextView stvSelectedHistory
            , ShapeTextView stvSubmit, ImageView titleRight, TextView titleTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clTitleLayout = clTitleLayout;
        this.etRecognizeMsg = etRecognizeMsg;
        this.ivBack = ivBack;
        this.ivDeleteMsg = ivDeleteMsg;
        this.ivTitleRight = ivTitleRight;
        this.nestScrollView = nestScrollView;
        this.recyclerContent = recyclerContent;
        this.sllRecognizeLayout = sllRecognizeLayout;
        this.statusView = statusView;
        this.stvAdd = stvAdd;
        this.stvRecognize = stvRecognize;
        this.stvSelectedHistory = stvSelectedHistory;
        this.stvSubmit = stvSubmit;
        this.titleRight = titleRight;
        this.titleTitle = titleTitle;
    }

}
