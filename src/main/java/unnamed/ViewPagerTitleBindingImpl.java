/*
 * Maps seven id'd views of a title bar with tabs and a ViewPager into slots. It passes them, with
 * the root layout, to ViewPagerTitleBinding. With no variables or observed fields it never has
 * pending bindings, and its binding pass is empty.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

/** Binding of a title bar with tabs over a ViewPager; the root is the LinearLayout clRootLayout. */
public class ViewPagerTitleBindingImpl extends ViewPagerTitleBinding {
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        // Slots follow the order of this map, not the order of the base constructor's parameters.
        VIEWS_WITH_IDS.put(R.id.title_layout, 1);
        VIEWS_WITH_IDS.put(R.id.title_back, 2);
        VIEWS_WITH_IDS.put(R.id.title_title, 3);
        VIEWS_WITH_IDS.put(R.id.iv_title_right, 4);
        VIEWS_WITH_IDS.put(R.id.title_right, 5);
        VIEWS_WITH_IDS.put(R.id.tab_layout, 6);
        VIEWS_WITH_IDS.put(R.id.viewPager, 7);
    }

    public ViewPagerTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, VIEWS_WITH_IDS));
    }

    private ViewPagerTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts pick slots out of order to fit the base constructor's parameter types. Slot 0
        // (the root) is the LinearLayout, slots 4 and 5 are ImageViews, and slot 3 is the
        // TextView. Swapping two indices throws ClassCastException or wires the wrong view.
        super(bindingComponent, root, 0, (LinearLayout) bindings[0], (ImageView) bindings[4], (MagicIndicator) bindings[6],
                (ImageView) bindings[2], (ConstraintLayout) bindings[1], (ImageView) bindings[5], (TextView) bindings[3],
                (ViewPager) bindings[7]);
        // Clears the layout tag that mapBindings used to find the root.
        clRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
