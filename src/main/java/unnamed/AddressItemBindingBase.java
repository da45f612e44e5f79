/*
 * Holds the address row's views as public final fields that row code reads directly; the address
 * list adapter fills their text, icons and tap handlers. The constructor passes the binding
 * component, root and local field count to ViewDataBinding and stores each view argument
 * unchanged. Callers must therefore pass the views in exactly the parameter order.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of rv_address.xml, as AddressItemBinding fills it: one field per view it names.
 */
public abstract class AddressItemBindingBase extends ViewDataBinding {
    public final android.widget.LinearLayout clContent;
    /**
     * This is the row container; a tap on it either toggles the delete mark or picks the address.
     */
    public final android.widget.LinearLayout clView;
    /**
     * Shows a filled or an empty circle, depending on whether the address is the default.
     */
    public final android.widget.ImageView ivDefault;
    public final android.widget.LinearLayout ivEdit;
    /**
     * Visible only in manage mode; its image shows whether the row is marked for batch delete.
     */
    public final android.widget.ImageView ivItemDeleteSelected;
    /**
     * This tick is shown in pick mode, next to the address whose id matches the selected one.
     */
    public final android.widget.ImageView ivItemSelected;
    public final android.widget.LinearLayout tvActionDefault;
    public final android.widget.LinearLayout tvActionDelete;
    public final com.evdania.ddshop.widget.ChangeTextSizeView tvAddress;
    /**
     * This badge is made visible only for the default address.
     */
    public final com.evdania.ddshop.widget.ChangeTextSizeView tvIsMr;
    public final com.evdania.ddshop.widget.ChangeTextSizeView tvItemDelete;
    public final com.evdania.ddshop.widget.ChangeTextSizeView tvItemEdit;
    public final com.evdania.ddshop.widget.ChangeTextSizeView tvName;
    public final com.evdania.ddshop.widget.ChangeTextSizeView tvPhone;
    public final com.example.shapelibrary.widget.ShapeTextView tvTagAddress;
    public final com.evdania.ddshop.widget.ChangeTextSizeView tvTitleAddress;

    public AddressItemBindingBase(Object bindingComponent, View root, int localFieldCount, android.widget.LinearLayout clContent, android.widget.LinearLayout clView, android.widget.ImageView ivDefault, android.widget.LinearLayout ivEdit, android.widget.ImageView ivItemDeleteSelected, android.widget.ImageView ivItemSelected, android.widget.LinearLayout tvActionDefault, android.widget.LinearLayout tvActionDelete, com.evdania.ddshop.widget.ChangeTextSizeView tvAddress, com.evdania.ddshop.widget.ChangeTextSizeView tvIsMr, com.evdania.ddshop.widget.ChangeTextSizeView tvItemDelete, com.evdania.ddshop.widget.ChangeTextSizeView tvItemEdit, com.evdania.ddshop.widget.ChangeTextSizeView tvName, com.evdania.ddshop.widget.ChangeTextSizeView tvPhone, com.example.shapelibrary.widget.ShapeTextView tvTagAddress, com.evdania.ddshop.widget.ChangeTextSizeView tvTitleAddress) {
        super(bindingComponent, root, localFieldCount);
        this.clContent = clContent;
        this.clView = clView;
        this.ivDefault = ivDefault;
        this.ivEdit = ivEdit;
        this.ivItemDeleteSelected = ivItemDeleteSelected;
        this.ivItemSelected = ivItemSelected;
        this.tvActionDefault = tvActionDefault;
        this.tvActionDelete = tvActionDelete;
        this.tvAddress = tvAddress;
        this.tvIsMr = tvIsMr;
        this.tvItemDelete = tvItemDelete;
        this.tvItemEdit = tvItemEdit;
        this.tvName = tvName;
        this.tvPhone = tvPhone;
        this.tvTagAddress = tvTagAddress;
        this.tvTitleAddress = tvTitleAddress;
    }
}
