/*
 * Abstract data-binding base for a comment form. It exposes the form's check box, containers,
 * list, six rating bars, eight text views and an included title-bar binding as public final
 * fields. A subclass finds the views and passes them to the constructor. The constructor forwards
 * the binding component, root and local field count to ViewDataBinding, then stores each view.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.widget.star.SimpleRatingBar;

public abstract class CommentFormBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox cbUseAnonymous;
    @NonNull
    public final LinearLayout content;
    /**
     * The title bar is held as its own binding object rather than as a View, so its inner views
     * are reached through it.
     */
    @NonNull
    public final TitleBarBinding2 headerLayout;
    @NonNull
    public final LinearLayout llDetailsComments;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SimpleRatingBar srbBusRank;
    @NonNull
    public final SimpleRatingBar srbDeliveryRank;
    @NonNull
    public final SimpleRatingBar srbPriceRank;
    @NonNull
    public final SimpleRatingBar srbProductRank;
    @NonNull
    public final SimpleRatingBar srbRank;
    @NonNull
    public final SimpleRatingBar srbSalesRank;
    @NonNull
    public final TextView tvAnonymous;
    @NonNull
    public final TextView tvBusRank;
    @NonNull
    public final TextView tvDeliveryRank;
    @NonNull
    public final TextView tvPriceRank;
    @NonNull
    public final TextView tvProductRank;
    @NonNull
    public final TextView tvRankMsg;
    @NonNull
    public final TextView tvSalesRank;
    @NonNull
    public final TextView tvSubmit;

    /**
     * Arguments are assigned purely by position. Several neighbours share a type (six
     * SimpleRatingBar, eight TextView), so two of them passed in swapped order would still compile
     * but wire the wrong views.
     */
    public CommentFormBinding(Object bindingComponent, View root, int localFieldCount
            , CheckBox cbUseAnonymous
            , LinearLayout content
            , TitleBarBinding2 headerLayout
            , LinearLayout llDetailsComments
            , RecyclerView recyclerView
            , SimpleRatingBar srbBusRank
            , SimpleRatingBar srbDeliveryRank
            , SimpleRatingBar srbPriceRank
            , SimpleRatingBar srbProductRank
            , SimpleRatingBar srbRank
            , SimpleRatingBar srbSalesRank
            , TextView tvAnonymous
            , TextView tvBusRank
            , TextView tvDeliveryRank
            , TextView tvPriceRank
            , TextView tvProductRank
            , TextView tvRankMsg
            , TextView tvSalesRank
            , TextView tvSubmit
    ) {
        // Java requires the superclass constructor to run before any of the field assignments
        // below.
        super(bindingComponent, root, localFieldCount);
        this.cbUseAnonymous = cbUseAnonymous;
        this.content = content;
        this.headerLayout = headerLayout;
        this.llDetailsComments = llDetailsComments;
        this.recyclerView = recyclerView;
        this.srbBusRank = srbBusRank;
        this.srbDeliveryRank = srbDeliveryRank;
        this.srbPriceRank = srbPriceRank;
        this.srbProductRank = srbProductRank;
        this.srbRank = srbRank;
        this.srbSalesRank = srbSalesRank;
        this.tvAnonymous = tvAnonymous;
        this.tvBusRank = tvBusRank;
        this.tvDeliveryRank = tvDeliveryRank;
        this.tvPriceRank = tvPriceRank;
        this.tvProductRank = tvProductRank;
        this.tvRankMsg = tvRankMsg;
        this.tvSalesRank = tvSalesRank;
        this.tvSubmit = tvSubmit;
    }

}
