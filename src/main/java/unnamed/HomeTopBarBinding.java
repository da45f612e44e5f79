/*
 * Keeps direct references to the views of a top bar. These include icon ImageViews, the
 * LinearLayouts that group the sign, message and content areas, ChangeTextSizeView labels, a
 * ShapeTextView for unread messages, a MagicIndicator tab strip and a ViewFlipper. All the fields
 * are final and non-null, and the constructor assigns them once after passing the binding
 * component, root and local field count to ViewDataBinding. Code that uses this class reaches
 * these views through the fields instead of looking them up by id.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.widget.ChangeTextSizeView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class HomeTopBarBinding extends ViewDataBinding {

    @NonNull
    public final ImageView actionBarMaxHeight;

    @NonNull
    public final ImageView actionBarMinHeight;

    @NonNull
    public final ImageView homeLogoIv;

    @NonNull
    public final ImageView homeScanIv;

    @NonNull
    public final ImageView ivTopMessageIcon;

    @NonNull
    public final ImageView ivTopRightIcon;

    @NonNull
    public final ImageView ivTopSignIcon;

    @NonNull
    public final LinearLayout llNavTopClassification;

    @NonNull
    public final LinearLayout llTopContent;

    @NonNull
    public final LinearLayout llTopMessage;

    @NonNull
    public final LinearLayout llTopSign;

    @NonNull
    public final ChangeTextSizeView searchLl;

    @NonNull
    public final ShapeTextView stvMsgUnRead;

    @NonNull
    public final MagicIndicator tabLayout;

    @NonNull
    public final ChangeTextSizeView tvTopMessage;

    @NonNull
    public final ChangeTextSizeView tvTopRightTitle;

    @NonNull
    public final ChangeTextSizeView tvTopSign;

    @NonNull
    public final ViewFlipper viewfilpper;

    /**
     * There are 18 view parameters, and they are assigned positionally. Several neighbouring
     * parameters share a type: seven ImageViews, four LinearLayouts and four ChangeTextSizeViews.
     * Reordering them would still compile but would bind the wrong views.
     */
    public HomeTopBarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView actionBarMaxHeight
        , ImageView actionBarMinHeight
        , ImageView homeLogoIv
        , ImageView homeScanIv
        , ImageView ivTopMessageIcon
        , ImageView ivTopRightIcon
        , ImageView ivTopSignIcon
        , LinearLayout llNavTopClassification
        , LinearLayout llTopContent
        , LinearLayout llTopMessage
        , LinearLayout llTopSign
        , ChangeTextSizeView searchLl
        , ShapeTextView stvMsgUnRead
        , MagicIndicator tabLayout
        , ChangeTextSizeView tvTopMessage
        , ChangeTextSizeView tvTopRightTitle
        , ChangeTextSizeView tvTopSign
        , ViewFlipper viewfilpper
        ) {
        // The base class must be initialised first, and Java requires this call to come before the
        // field assignments.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBarMaxHeight = actionBarMaxHeight;
        this.actionBarMinHeight = actionBarMinHeight;
        this.homeLogoIv = homeLogoIv;
        this.homeScanIv = homeScanIv;
        this.ivTopMessageIcon = ivTopMessageIcon;
        this.ivTopRightIcon = ivTopRightIcon;
        this.ivTopSignIcon = ivTopSignIcon;
        this.llNavTopClassification = llNavTopClassification;
        this.llTopContent = llTopContent;
        this.llTopMessage = llTopMessage;
        this.llTopSign = llTopSign;
        this.searchLl = searchLl;
        this.stvMsgUnRead = stvMsgUnRead;
        this.tabLayout = tabLayout;
        this.tvTopMessage = tvTopMessage;
        this.tvTopRightTitle = tvTopRightTitle;
        this.tvTopSign = tvTopSign;
        this.viewfilpper = viewfilpper;
    }

}
