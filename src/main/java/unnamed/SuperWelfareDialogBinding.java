/*
 * Holds the eleven views of a dialog layout: a rounded image, a rules icon, three container
 * layouts, a send button and five texts for title, prices, time and bottom message. A subclass
 * supplies each view already cast. The constructor gives the component, root and local field count
 * to ViewDataBinding first, then stores every view in a @NonNull final field.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.view.custom.RoundImageView;

public abstract class SuperWelfareDialogBinding extends ViewDataBinding {

    @NonNull
    public final RoundImageView ivSuperWelfareImg;
    @NonNull
    public final ImageView ivSuperWelfareRules;
    @NonNull
    public final LinearLayout llContainer;
    @NonNull
    public final RelativeLayout rlContentDialog;
    @NonNull
    public final RelativeLayout rlSuperWelfareMsg;
    @NonNull
    public final ShapeTextView stvSuperWelfareSendMsg;
    @NonNull
    public final TextView tvSuperWelfareBottomMsg;
    @NonNull
    public final TextView tvSuperWelfarePrice;
    @NonNull
    public final TextView tvSuperWelfarePriceOld;
    @NonNull
    public final TextView tvSuperWelfareTime;
    @NonNull
    public final TextView tvSuperWelfareTitle;

    /**
     * The five TextView parameters and the two RelativeLayout ones are adjacent and share types,
     * so a swapped argument still compiles but fills the wrong field.
     */
    public SuperWelfareDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RoundImageView ivSuperWelfareImg, ImageView ivSuperWelfareRules, LinearLayout llContainer, RelativeLayout rlContentDialog, RelativeLayout rlSuperWelfareMsg
            , ShapeTextView stvSuperWelfareSendMsg, TextView tvSuperWelfareBottomMsg, TextView tvSuperWelfarePrice
            , TextView tvSuperWelfarePriceOld, TextView tvSuperWelfareTime, TextView tvSuperWelfareTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSuperWelfareImg = ivSuperWelfareImg;
        this.ivSuperWelfareRules = ivSuperWelfareRules;
        this.llContainer = llContainer;
        this.rlContentDialog = rlContentDialog;
        this.rlSuperWelfareMsg = rlSuperWelfareMsg;
        this.stvSuperWelfareSendMsg = stvSuperWelfareSendMsg;
        this.tvSuperWelfareBottomMsg = tvSuperWelfareBottomMsg;
        this.tvSuperWelfarePrice = tvSuperWelfarePrice;
        this.tvSuperWelfarePriceOld = tvSuperWelfarePriceOld;
        this.tvSuperWelfareTime = tvSuperWelfareTime;
        this.tvSuperWelfareTitle = tvSuperWelfareTitle;
    }
}
