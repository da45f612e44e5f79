/*
 * Declares the form's views as final non-null fields: company and contact inputs, a goods list,
 * price, deposit, delivery-time and address inputs, four ShapeTextView options, totals and a title
 * bar. A subclass fills them once by passing each view to the constructor. The constructor gives
 * the binding component, root and local field count to ViewDataBinding, then stores the views. The
 * class holds no other state and no logic, so screens read and change these views directly.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.example.shapelibrary.widget.ShapeTextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** The views of the quote form (activity_inquiry_publish_price, impl OrderConfigBinding) that SubmitQuoteActivity reads. */
public abstract class ActivityInquiryPublishPriceBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clTitleLayout;

    /**
     * etComName, etLinkName and etLinkPhone are the only inputs with an et prefix. Other inputs
     * use a tv prefix.
     */
    @NonNull
    public final EditText etComName;

    @NonNull
    public final EditText etLinkName;

    @NonNull
    public final EditText etLinkPhone;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivTitleRight;

    @NonNull
    public final LinearLayout llConfigContent;

    @NonNull
    public final LinearLayout llConfigLayout;

    @NonNull
    public final LinearLayout llGoodsTitle;

    @NonNull
    public final LinearLayout llPriceEnalbeTime;

    @NonNull
    public final LinearLayout llSelectAddress;

    @NonNull
    public final LinearLayout llSelectPrice;

    /**
     * recyclerviewGoods is the only RecyclerView here. It shows no rows until it has an adapter
     * and a layout manager.
     */
    @NonNull
    public final RecyclerView recyclerviewGoods;

    /**
     * slContent is a ScrollView, so the form content it wraps can scroll beyond the screen height.
     */
    @NonNull
    public final ScrollView slContent;

    /**
     * The four stv fields are ShapeTextView instances from com.example.shapelibrary.widget, not
     * plain TextViews.
     */
    @NonNull
    public final ShapeTextView stvCanChangeNum;

    @NonNull
    public final ShapeTextView stvCanPartQuote;

    @NonNull
    public final ShapeTextView stvDetails;

    @NonNull
    public final ShapeTextView stvStore;

    @NonNull
    public final ImageView titleRight;

    @NonNull
    public final TextView titleTitle;

    /**
     * Despite its tv prefix, tvAddress is an EditText, as are tvDeliveryTime, tvDeposit and
     * tvPrice. These four accept typed input, and their text is read from the field rather than
     * only set.
     */
    @NonNull
    public final EditText tvAddress;

    @NonNull
    public final TextView tvBottomTotalPrice;

    @NonNull
    public final EditText tvDeliveryTime;

    @NonNull
    public final EditText tvDeposit;

    @NonNull
    public final TextView tvEnalbeTime;

    @NonNull
    public final TextView tvHasYunFee;

    @NonNull
    public final EditText tvPrice;

    @NonNull
    public final TextView tvQuitEndTime;

    @NonNull
    public final TextView tvRuleContent;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTotal;

    /**
     * viewBtmLine, viewGrayView and viewGrayView1 are typed only as View. Callers can change their
     * visibility or background but get no widget methods without a cast.
     */
    @NonNull
    public final View viewBtmLine;

    @NonNull
    public final View viewGrayView;

    @NonNull
    public final View viewGrayView1;

    /**
     * Parameters follow field order exactly. The eight TextView and seven EditText parameters make
     * same-typed swaps, such as tvEnalbeTime with tvHasYunFee or tvPrice with tvDeposit, compile
     * without error and silently bind the wrong view.
     */
    public ActivityInquiryPublishPriceBinding(Object bindingComponent, View root, int localFieldCount,
            ConstraintLayout clTitleLayout,
            EditText etComName,
            EditText etLinkName,
            EditText etLinkPhone,
            ImageView ivBack,
            ImageView ivTitleRight,
            LinearLayout llConfigContent,
            LinearLayout llConfigLayout,
            LinearLayout llGoodsTitle,
            LinearLayout llPriceEnalbeTime,
            LinearLayout llSelectAddress,
            LinearLayout llSelectPrice,
            RecyclerView recyclerviewGoods,
            ScrollView slContent,
            ShapeTextView stvCanChangeNum,
            ShapeTextView stvCanPartQuote,
            ShapeTextView stvDetails,
            ShapeTextView stvStore,
            ImageView titleRight,
            TextView titleTitle,
            EditText tvAddress,
            TextView tvBottomTotalPrice,
            EditText tvDeliveryTime,
            EditText tvDeposit,
            TextView tvEnalbeTime,
            TextView tvHasYunFee,
            EditText tvPrice,
            TextView tvQuitEndTime,
            TextView tvRuleContent,
            TextView tvTitle,
            TextView tvTotal,
            View viewBtmLine,
            View viewGrayView,
            View viewGrayView1) {
        // The final fields below can be assigned only in this constructor, and each is assigned
        // exactly once.
        super(bindingComponent, root, localFieldCount);
        this.clTitleLayout = clTitleLayout;
        this.etComName = etComName;
        this.etLinkName = etLinkName;
        this.etLinkPhone = etLinkPhone;
        this.ivBack = ivBack;
        this.ivTitleRight = ivTitleRight;
        this.llConfigContent = llConfigContent;
        this.llConfigLayout = llConfigLayout;
        this.llGoodsTitle = llGoodsTitle;
        this.llPriceEnalbeTime = llPriceEnalbeTime;
        this.llSelectAddress = llSelectAddress;
        this.llSelectPrice = llSelectPrice;
        this.recyclerviewGoods = recyclerviewGoods;
        this.slContent = slContent;
        this.stvCanChangeNum = stvCanChangeNum;
        this.stvCanPartQuote = stvCanPartQuote;
        this.stvDetails = stvDetails;
        this.stvStore = stvStore;
        this.titleRight = titleRight;
        this.titleTitle = titleTitle;
        this.tvAddress = tvAddress;
        this.tvBottomTotalPrice = tvBottomTotalPrice;
        this.tvDeliveryTime = tvDeliveryTime;
        this.tvDeposit = tvDeposit;
        this.tvEnalbeTime = tvEnalbeTime;
        this.tvHasYunFee = tvHasYunFee;
        this.tvPrice = tvPrice;
        this.tvQuitEndTime = tvQuitEndTime;
        this.tvRuleContent = tvRuleContent;
        this.tvTitle = tvTitle;
        this.tvTotal = tvTotal;
        this.viewBtmLine = viewBtmLine;
        this.viewGrayView = viewGrayView;
        this.viewGrayView1 = viewGrayView1;
    }
}
