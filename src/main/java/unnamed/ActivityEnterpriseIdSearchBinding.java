/*
 * Holds final references to the sixteen views of the enterprise id search screen, which a concrete
 * subclass supplies. The subclass looks the views up and passes them, with the observed-field
 * count, to the single constructor. After that the fields never change, and the class itself reads
 * and binds nothing.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.example.shapelibrary.widget.ShapeTextView;

/**
 * Base binding of activity_enterprise_id_search.xml (impl ActivityStepBinding): its views by id.
 */
public abstract class ActivityEnterpriseIdSearchBinding extends ViewDataBinding {
    public final EditText etCompanyName;
    public final ImageView ivBack;
    public final ImageView ivMore;
    public final RelativeLayout layoutRoot;
    public final LinearLayout llCenterLine;
    public final LinearLayout llPayMoneyConfirm;
    public final ShapeTextView tvSearchClickable;
    public final ShapeTextView tvSearchUnclickable;
    public final ShapeTextView tvStep1;
    public final TextView tvStep1Desc;
    public final ShapeTextView tvStep2;
    public final TextView tvStep2Desc;
    public final ShapeTextView tvStep3;
    public final TextView tvStep3Desc;
    public final TextView tvTitle;
    public final ShapeTextView tvZizhiNoticeDesc;

    /**
     * Parameters are positional, and several share a type: six are ShapeTextView and four are
     * TextView. A subclass that swaps two arguments of the same type still compiles but stores the
     * wrong view in each field.
     */
    protected ActivityEnterpriseIdSearchBinding(Object bindingComponent, View root, int localFieldCount, EditText etCompanyName,
            ImageView ivBack, ImageView ivMore, RelativeLayout layoutRoot, LinearLayout llCenterLine, LinearLayout llPayMoneyConfirm,
            ShapeTextView tvSearchClickable, ShapeTextView tvSearchUnclickable, ShapeTextView tvStep1, TextView tvStep1Desc,
            ShapeTextView tvStep2, TextView tvStep2Desc, ShapeTextView tvStep3, TextView tvStep3Desc, TextView tvTitle,
            ShapeTextView tvZizhiNoticeDesc) {
        // Hands the observed-field count to ViewDataBinding before any view field is assigned; the
        // base class sizes its field-observer table from it.
        super(bindingComponent, root, localFieldCount);
        this.etCompanyName = etCompanyName;
        this.ivBack = ivBack;
        this.ivMore = ivMore;
        this.layoutRoot = layoutRoot;
        this.llCenterLine = llCenterLine;
        this.llPayMoneyConfirm = llPayMoneyConfirm;
        this.tvSearchClickable = tvSearchClickable;
        this.tvSearchUnclickable = tvSearchUnclickable;
        this.tvStep1 = tvStep1;
        this.tvStep1Desc = tvStep1Desc;
        this.tvStep2 = tvStep2;
        this.tvStep2Desc = tvStep2Desc;
        this.tvStep3 = tvStep3;
        this.tvStep3Desc = tvStep3Desc;
        this.tvTitle = tvTitle;
        this.tvZizhiNoticeDesc = tvZizhiNoticeDesc;
    }
}
