/*
 * Holds final typed references to the views of one inflated layout, so callers reach them as
 * fields instead of looking them up by id. A concrete subclass finds each view and passes it into
 * the single constructor, together with the binding component, root view and local field count.
 * The constructor forwards those first three values to ViewDataBinding and stores the rest. The
 * class declares no variables or binding logic of its own; everything after construction is
 * inherited.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.example.shapelibrary.widget.ShapeLinearLayout;
import com.example.shapelibrary.widget.ShapeTextView;

/**
 * Abstract because only the subclass knows how to locate the views. The fields are public and
 * final, so they are fixed once construction ends and any screen holding the binding can read them
 * directly.
 */
public abstract class AddAddressBinding extends ViewDataBinding {
    /**
     * The constructor stores whatever it receives, so to honour this annotation the subclass must
     * pass a real view for every parameter.
     */
    @NonNull
    public final Button btnNewAddress;
    @NonNull
    public final EditText etAddress;
    @NonNull
    public final EditText etMobile;
    @NonNull
    public final EditText etName;
    @NonNull
    public final EditText etParseAddressContent;
    /**
     * Views from the shape library sit beside plain Android widgets; the declared type decides
     * which methods callers can use without casting.
     */
    @NonNull
    public final ShapeLinearLayout ivAddAddressIdentifyImg;
    @NonNull
    public final ShapeLinearLayout ivAddAddressIdentifyVoice;
    @NonNull
    public final ImageView ivArrowsIcon;
    @NonNull
    public final ImageView ivArrowsIconUp;
    @NonNull
    public final ImageView ivClear;
    @NonNull
    public final ImageView ivIdentifyImage;
    @NonNull
    public final ImageView ivMapLocation;
    @NonNull
    public final ImageView ivSwitch;
    @NonNull
    public final ImageView ivTitleRight;
    @NonNull
    public final LinearLayout layoutCity;
    @NonNull
    public final LinearLayout llIdentifyImg;
    @NonNull
    public final LinearLayout llIdentifyImgHidden;
    @NonNull
    public final LinearLayout llIdentifyImgShow;
    @NonNull
    public final ShapeLinearLayout llParseAddress;
    @NonNull
    public final LinearLayout llSetDefaultAddress;
    @NonNull
    public final ShapeTextView stvIdentifyImgAgain;
    @NonNull
    public final ImageView titleBack;
    @NonNull
    public final RelativeLayout titleLayout;
    @NonNull
    public final TextView titleRight;
    @NonNull
    public final TextView titleTitle;
    @NonNull
    public final TextView tvClearData;
    @NonNull
    public final TextView tvCode;
    @NonNull
    public final ShapeTextView tvCompany;
    @NonNull
    public final ShapeTextView tvHome;
    @NonNull
    public final ShapeTextView tvParseAddress;
    @NonNull
    public final TextView tvProvince;
    @NonNull
    public final ShapeTextView tvWarehouse;

    /**
     * The parameters after the first three follow the order of the field declarations, and each is
     * assigned to the field of the same name. Swapping two arguments of the same type would still
     * compile but would bind the wrong view to a field.
     */
    public AddAddressBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnNewAddress, EditText etAddress, EditText etMobile, EditText etName, EditText etParseAddressContent, ShapeLinearLayout ivAddAddressIdentifyImg, ShapeLinearLayout ivAddAddressIdentifyVoice, ImageView ivArrowsIcon, ImageView ivArrowsIconUp, ImageView ivClear, ImageView ivIdentifyImage, ImageView ivMapLocation, ImageView ivSwitch, ImageView ivTitleRight, LinearLayout layoutCity, LinearLayout llIdentifyImg, LinearLayout llIdentifyImgHidden, LinearLayout llIdentifyImgShow, ShapeLinearLayout llParseAddress, LinearLayout llSetDefaultAddress, ShapeTextView stvIdentifyImgAgain, ImageView titleBack, RelativeLayout titleLayout, TextView titleRight, TextView titleTitle, TextView tvClearData, TextView tvCode, ShapeTextView tvCompany, ShapeTextView tvHome, ShapeTextView tvParseAddress, TextView tvProvince, ShapeTextView tvWarehouse) {
        // The superclass is set up first, receiving the binding component, the root and the count
        // of observed fields before any view is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNewAddress = btnNewAddress;
        this.etAddress = etAddress;
        this.etMobile = etMobile;
        this.etName = etName;
        this.etParseAddressContent = etParseAddressContent;
        this.ivAddAddressIdentifyImg = ivAddAddressIdentifyImg;
        this.ivAddAddressIdentifyVoice = ivAddAddressIdentifyVoice;
        this.ivArrowsIcon = ivArrowsIcon;
        this.ivArrowsIconUp = ivArrowsIconUp;
        this.ivClear = ivClear;
        this.ivIdentifyImage = ivIdentifyImage;
        this.ivMapLocation = ivMapLocation;
        this.ivSwitch = ivSwitch;
        this.ivTitleRight = ivTitleRight;
        this.layoutCity = layoutCity;
        this.llIdentifyImg = llIdentifyImg;
        this.llIdentifyImgHidden = llIdentifyImgHidden;
        this.llIdentifyImgShow = llIdentifyImgShow;
        this.llParseAddress = llParseAddress;
        this.llSetDefaultAddress = llSetDefaultAddress;
        this.stvIdentifyImgAgain = stvIdentifyImgAgain;
        this.titleBack = titleBack;
        this.titleLayout = titleLayout;
        this.titleRight = titleRight;
        this.titleTitle = titleTitle;
        this.tvClearData = tvClearData;
        this.tvCode = tvCode;
        this.tvCompany = tvCompany;
        this.tvHome = tvHome;
        this.tvParseAddress = tvParseAddress;
        this.tvProvince = tvProvince;
        this.tvWarehouse = tvWarehouse;
    }
}
