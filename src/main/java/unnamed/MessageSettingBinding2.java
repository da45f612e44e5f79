/*
 * Abstract view binding exposing nine views of one layout as public final fields: title-bar views
 * (back and right icons, title and right text, their RelativeLayout), a ShapeLinearLayout, a
 * RecyclerView and two further text views. A subclass finds the views in the inflated hierarchy
 * and passes them to the constructor in the declared parameter order.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shapelibrary.widget.ShapeLinearLayout;

public abstract class MessageSettingBinding2 extends ViewDataBinding {

    @NonNull
    public final ImageView ivTitleRight;

    @NonNull
    public final ShapeLinearLayout llMessageSetting;

    @NonNull
    public final RecyclerView rvMessageSetting;

    @NonNull
    public final ImageView titleBack;

    @NonNull
    public final RelativeLayout titleLayout;

    @NonNull
    public final TextView titleRight;

    @NonNull
    public final TextView titleTitle;

    @NonNull
    public final TextView tvMessageSetting;

    @NonNull
    public final TextView tvMessageType;

    /**
     * Parameters are positional and several share a type, so swapping two TextView or ImageView
     * arguments compiles but binds the wrong view to a field.
     */
    public MessageSettingBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivTitleRight,
        ShapeLinearLayout llMessageSetting,
        RecyclerView rvMessageSetting,
        ImageView titleBack,
        RelativeLayout titleLayout,
        TextView titleRight,
        TextView titleTitle,
        TextView tvMessageSetting,
        TextView tvMessageType) {
        // The superclass is set up with the root and the count of observed local fields before any
        // view is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivTitleRight = ivTitleRight;
        this.llMessageSetting = llMessageSetting;
        this.rvMessageSetting = rvMessageSetting;
        this.titleBack = titleBack;
        this.titleLayout = titleLayout;
        this.titleRight = titleRight;
        this.titleTitle = titleTitle;
        this.tvMessageSetting = tvMessageSetting;
        this.tvMessageType = tvMessageType;
    }
}
