/*
 * Binding for a launch screen that finds three views by id, plus the root RelativeLayout, and
 * hands them to SplashLauncherBinding without binding any variables. mapBindings fills a four-slot
 * array. The constructor passes slots 3, 2 and 1 to the superclass in that order and keeps slot 0
 * as the root. A single dirty flag is set by invalidateAll and cleared by executeBindings, which
 * writes nothing.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ImageView;
import com.example.shapelibrary.widget.ShapeTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_advertising: the start image, the skip countdown and the bottom click area.
 */
public class SplashLauncherBindingImpl extends SplashLauncherBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1;
    @NonNull
    private final RelativeLayout rootLayout;

    static {
        sViewsWithIds = new SparseIntArray();
        // These slot numbers are array indexes. The constructor passes them in reverse, so
        // renumbering one means moving its cast as well.
        sViewsWithIds.put(ViewIds.tv_launcher_text, 1);
        sViewsWithIds.put(ViewIds.text_skip, 2);
        sViewsWithIds.put(ViewIds.bottom_click_area, 3);
    }

    public SplashLauncherBindingImpl(DataBindingComponent component, View view) {
        // 4 is the root plus the three mapped views.
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, sIncludes, sViewsWithIds));
    }

    private SplashLauncherBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // The argument order is slot 3, then 2, then 1; the superclass's first view argument comes
        // from the last mapped id.
        super(component, view, 0, (View) bindings[3], (ShapeTextView) bindings[2], (ImageView) bindings[1]);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's layout tag so setRootTag can store this binding on it.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No variables to apply, so clearing the flag completes the bind.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Set to 1 here and cleared only by executeBindings, so the bind stays pending until
            // it runs.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ignores the id and value and reports every variable as accepted.
        return true;
    }
}
