/*
 * Abstract data-binding base for a layout of thirteen views: a ConstraintLayout title area with
 * ImageViews ivBack, ivTitleRight and titleRight and TextViews titleTitle and tvTitle, a
 * ScrollView content area, TextViews etComName, etLinkName, etLinkPhone and tvCreateTime, a
 * RecyclerView recyclerviewGoods and a ShapeTextView stvStore. A subclass passes every view
 * through the single constructor, which stores each one in a public final field.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shapelibrary.widget.ShapeTextView;

public abstract class ShopInfoBinding extends ViewDataBinding {

    public final ConstraintLayout clTitleLayout;

    public final ScrollView content;

    public final TextView etComName;

    public final TextView etLinkName;

    public final TextView etLinkPhone;
    public final ImageView ivBack;
    public final ImageView ivTitleRight;
    public final RecyclerView recyclerviewGoods;
    public final ShapeTextView stvStore;
    public final ImageView titleRight;
    public final TextView titleTitle;

    public final TextView tvCreateTime;
    public final TextView tvTitle;

    /**
     * Parameters are matched by position, and several share a type (three ImageViews and six
     * TextViews), so swapping two of them in a call still compiles but binds the wrong view to the
     * field.
     */
    public ShopInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clTitleLayout, ScrollView content, TextView etComName, TextView etLinkName, TextView etLinkPhone, ImageView ivBack, ImageView ivTitleRight, RecyclerView recyclerviewGoods, ShapeTextView stvStore, ImageView titleRight, TextView titleTitle, TextView tvCreateTime, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clTitleLayout = clTitleLayout;
        this.content = content;
        this.etComName = etComName;
        this.etLinkName = etLinkName;
        this.etLinkPhone = etLinkPhone;
        this.ivBack = ivBack;
        this.ivTitleRight = ivTitleRight;
        this.recyclerviewGoods = recyclerviewGoods;
        this.stvStore = stvStore;
        this.titleRight = titleRight;
        this.titleTitle = titleTitle;
        this.tvCreateTime = tvCreateTime;
        this.tvTitle = tvTitle;
    }

}
