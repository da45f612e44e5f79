/*
 * Data-binding base for a goods-detail screen, holding one final public reference per view. The
 * views are ImageViews, linear and relative layouts, a NestedScrollView, two RecyclerViews, two
 * ShapeTextViews, 22 TextViews and a WebView. The constructor assigns each field once and does
 * nothing else, so the subclass finds the views and supplies them. Fields and parameters share one
 * alphabetical order by name.
 */
package unnamed;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base: one field per view the screen reads.
 */
public abstract class TryGoodsDetailsBinding extends ViewDataBinding {
    /**
     * Each field is final and public, so callers reach the views directly but cannot replace them
     * after construction.
     */
    @NonNull
    public final android.widget.ImageView ivTryGoodsIfGetPrize;
    /**
     * ivTryLProgress0 to ivTryLProgress2 are three separate fields, not an array, so code that
     * updates them in turn has to name each one.
     */
    @NonNull
    public final android.widget.ImageView ivTryLProgress0;
    @NonNull
    public final android.widget.ImageView ivTryLProgress1;
    @NonNull
    public final android.widget.ImageView ivTryLProgress2;
    /**
     * LinearLayout fields run from here down to llTryPeopleDesc, except llTryGoodsOpenPrizeNumber.
     */
    @NonNull
    public final android.widget.LinearLayout llDayLayout;
    @NonNull
    public final android.widget.LinearLayout llNeedLoginShow;
    @NonNull
    public final android.widget.LinearLayout llPriceDescription;
    @NonNull
    public final android.widget.LinearLayout llTimeLayout;
    /**
     * llTryGoodsDetails, llTryGoodsDetailsTime and llTryGoodsDetailsWuliu are three distinct
     * LinearLayouts that share a name prefix.
     */
    @NonNull
    public final android.widget.LinearLayout llTryGoodsDetails;
    @NonNull
    public final android.widget.LinearLayout llTryGoodsDetailsTime;
    @NonNull
    public final android.widget.LinearLayout llTryGoodsDetailsWuliu;
    /**
     * Typed RelativeLayout despite its ll prefix, so a cast to LinearLayout would throw
     * ClassCastException.
     */
    @NonNull
    public final android.widget.RelativeLayout llTryGoodsOpenPrizeNumber;
    @NonNull
    public final android.widget.LinearLayout llTryGoodsOpenPrizePerson;
    @NonNull
    public final android.widget.LinearLayout llTryLProgress;
    @NonNull
    public final android.widget.LinearLayout llTryPeopleDesc;
    /**
     * Written with its full package name, as every view type in this file is.
     */
    @NonNull
    public final androidx.core.widget.NestedScrollView nestedScrollView;
    /**
     * Two separate RecyclerViews, each set up on its own by the code that uses this binding.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerviewPrizeNumberList;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerviewPrizePeoplelist;
    /**
     * Together with llTryGoodsOpenPrizeNumber, these two are the only RelativeLayout fields.
     */
    @NonNull
    public final android.widget.RelativeLayout rlTryGoodsGetNumbers;
    @NonNull
    public final android.widget.RelativeLayout rlTryGoodsWaitNumbers;
    /**
     * The two numbered ShapeTextViews are separate fields, like the numbered progress images.
     */
    @NonNull
    public final com.example.shapelibrary.widget.ShapeTextView slvTryLProgressLine0;
    @NonNull
    public final com.example.shapelibrary.widget.ShapeTextView slvTryLProgressLine1;
    /**
     * TextViews start here and run to tvWaitPrizeNumber, 22 in all. They share one type, so the
     * compiler cannot catch two of them being swapped.
     */
    @NonNull
    public final android.widget.TextView tvApplyNumber;
    /**
     * tvDayDecade, tvHourDecade, tvMinuteDecade and tvSecondDecade are four independent TextViews.
     */
    @NonNull
    public final android.widget.TextView tvDayDecade;
    @NonNull
    public final android.widget.TextView tvDayTipMsg;
    @NonNull
    public final android.widget.TextView tvGoodsName;
    @NonNull
    public final android.widget.TextView tvGoodsSubtitle;
    @NonNull
    public final android.widget.TextView tvHourDecade;
    @NonNull
    public final android.widget.TextView tvMarketPrice;
    @NonNull
    public final android.widget.TextView tvMarketPriceUnit;
    @NonNull
    public final android.widget.TextView tvMinuteDecade;
    @NonNull
    public final android.widget.TextView tvPriceDescription;
    @NonNull
    public final android.widget.TextView tvSecondDecade;
    @NonNull
    public final android.widget.TextView tvStatusDes;
    @NonNull
    public final android.widget.TextView tvStatusDesWuliu;
    @NonNull
    public final android.widget.TextView tvT1;
    @NonNull
    public final android.widget.TextView tvTryGoodsDes;
    @NonNull
    public final android.widget.TextView tvTryGoodsGetNumberDes;
    @NonNull
    public final android.widget.TextView tvTryGoodsNumberTitle;
    @NonNull
    public final android.widget.TextView tvTryGoodsOpenPrizeDes;
    @NonNull
    public final android.widget.TextView tvTryGoodsTitle;
    @NonNull
    public final android.widget.TextView tvTryNumber;
    @NonNull
    public final android.widget.TextView tvTryPeopleNumber;
    @NonNull
    public final android.widget.TextView tvWaitPrizeNumber;
    /**
     * The only WebView, last in the alphabetical order.
     */
    @NonNull
    public final android.webkit.WebView webContent;

    /**
     * Takes all 45 views by position after the three ViewDataBinding arguments, in field order. A
     * subclass must pass them in exactly this order, since many share a type and a swap compiles
     * silently.
     */
    public TryGoodsDetailsBinding(Object component, View root, int localFieldCount,
            android.widget.ImageView ivTryGoodsIfGetPrize,
            android.widget.ImageView ivTryLProgress0,
            android.widget.ImageView ivTryLProgress1,
            android.widget.ImageView ivTryLProgress2,
            android.widget.LinearLayout llDayLayout,
            android.widget.LinearLayout llNeedLoginShow,
            android.widget.LinearLayout llPriceDescription,
            android.widget.LinearLayout llTimeLayout,
            android.widget.LinearLayout llTryGoodsDetails,
            android.widget.LinearLayout llTryGoodsDetailsTime,
            android.widget.LinearLayout llTryGoodsDetailsWuliu,
            android.widget.RelativeLayout llTryGoodsOpenPrizeNumber,
            android.widget.LinearLayout llTryGoodsOpenPrizePerson,
            android.widget.LinearLayout llTryLProgress,
            android.widget.LinearLayout llTryPeopleDesc,
            androidx.core.widget.NestedScrollView nestedScrollView,
            androidx.recyclerview.widget.RecyclerView recyclerviewPrizeNumberList,
            androidx.recyclerview.widget.RecyclerView recyclerviewPrizePeoplelist,
            android.widget.RelativeLayout rlTryGoodsGetNumbers,
            android.widget.RelativeLayout rlTryGoodsWaitNumbers,
            com.example.shapelibrary.widget.ShapeTextView slvTryLProgressLine0,
            com.example.shapelibrary.widget.ShapeTextView slvTryLProgressLine1,
            android.widget.TextView tvApplyNumber,
            android.widget.TextView tvDayDecade,
            android.widget.TextView tvDayTipMsg,
            android.widget.TextView tvGoodsName,
            android.widget.TextView tvGoodsSubtitle,
            android.widget.TextView tvHourDecade,
            android.widget.TextView tvMarketPrice,
            android.widget.TextView tvMarketPriceUnit,
            android.widget.TextView tvMinuteDecade,
            android.widget.TextView tvPriceDescription,
            android.widget.TextView tvSecondDecade,
            android.widget.TextView tvStatusDes,
            android.widget.TextView tvStatusDesWuliu,
            android.widget.TextView tvT1,
            android.widget.TextView tvTryGoodsDes,
            android.widget.TextView tvTryGoodsGetNumberDes,
            android.widget.TextView tvTryGoodsNumberTitle,
            android.widget.TextView tvTryGoodsOpenPrizeDes,
            android.widget.TextView tvTryGoodsTitle,
            android.widget.TextView tvTryNumber,
            android.widget.TextView tvTryPeopleNumber,
            android.widget.TextView tvWaitPrizeNumber,
            android.webkit.WebView webContent) {
        // component, root and localFieldCount pass unchanged to ViewDataBinding. No field is
        // checked against @NonNull, so a null view is stored as given.
        super(component, root, localFieldCount);
        this.ivTryGoodsIfGetPrize = ivTryGoodsIfGetPrize;
        this.ivTryLProgress0 = ivTryLProgress0;
        this.ivTryLProgress1 = ivTryLProgress1;
        this.ivTryLProgress2 = ivTryLProgress2;
        this.llDayLayout = llDayLayout;
        this.llNeedLoginShow = llNeedLoginShow;
        this.llPriceDescription = llPriceDescription;
        this.llTimeLayout = llTimeLayout;
        this.llTryGoodsDetails = llTryGoodsDetails;
        this.llTryGoodsDetailsTime = llTryGoodsDetailsTime;
        this.llTryGoodsDetailsWuliu = llTryGoodsDetailsWuliu;
        this.llTryGoodsOpenPrizeNumber = llTryGoodsOpenPrizeNumber;
        this.llTryGoodsOpenPrizePerson = llTryGoodsOpenPrizePerson;
        this.llTryLProgress = llTryLProgress;
        this.llTryPeopleDesc = llTryPeopleDesc;
        this.nestedScrollView = nestedScrollView;
        this.recyclerviewPrizeNumberList = recyclerviewPrizeNumberList;
        this.recyclerviewPrizePeoplelist = recyclerviewPrizePeoplelist;
        this.rlTryGoodsGetNumbers = rlTryGoodsGetNumbers;
        this.rlTryGoodsWaitNumbers = rlTryGoodsWaitNumbers;
        this.slvTryLProgressLine0 = slvTryLProgressLine0;
        this.slvTryLProgressLine1 = slvTryLProgressLine1;
        this.tvApplyNumber = tvApplyNumber;
        this.tvDayDecade = tvDayDecade;
        this.tvDayTipMsg = tvDayTipMsg;
        this.tvGoodsName = tvGoodsName;
        this.tvGoodsSubtitle = tvGoodsSubtitle;
        this.tvHourDecade = tvHourDecade;
        this.tvMarketPrice = tvMarketPrice;
        this.tvMarketPriceUnit = tvMarketPriceUnit;
        this.tvMinuteDecade = tvMinuteDecade;
        this.tvPriceDescription = tvPriceDescription;
        this.tvSecondDecade = tvSecondDecade;
        this.tvStatusDes = tvStatusDes;
        this.tvStatusDesWuliu = tvStatusDesWuliu;
        this.tvT1 = tvT1;
        this.tvTryGoodsDes = tvTryGoodsDes;
        this.tvTryGoodsGetNumberDes = tvTryGoodsGetNumberDes;
        this.tvTryGoodsNumberTitle = tvTryGoodsNumberTitle;
        this.tvTryGoodsOpenPrizeDes = tvTryGoodsOpenPrizeDes;
        this.tvTryGoodsTitle = tvTryGoodsTitle;
        this.tvTryNumber = tvTryNumber;
        this.tvTryPeopleNumber = tvTryPeopleNumber;
        this.tvWaitPrizeNumber = tvWaitPrizeNumber;
        // This is the last assignment; nothing else runs in the constructor.
        this.webContent = webContent;
    }
}
