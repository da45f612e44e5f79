package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.abby.xbanner.XBanner;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import common.MultipleStatusView;

/**
 * A binding with no variables. It only locates the views once and passes them to the superclass.
 */
public class FragmentBannerListBinding extends JiCaiListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each layout id to its slot in the views array. Slot 0 is the root RelativeLayout,
        // which has no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.title_layout, 1);
        sViewsWithIds.put(ViewIds.title_back, 2);
        sViewsWithIds.put(ViewIds.title_title, 3);
        sViewsWithIds.put(ViewIds.iv_title_right, 4);
        sViewsWithIds.put(ViewIds.title_right, 5);
        sViewsWithIds.put(ViewIds.smart_refresh_layout, 6);
        sViewsWithIds.put(ViewIds.cl_root_layout, 7);
        sViewsWithIds.put(ViewIds.banner_parent, 8);
        sViewsWithIds.put(ViewIds.banner, 9);
        sViewsWithIds.put(ViewIds.status_view, 10);
        sViewsWithIds.put(ViewIds.refreshLayout, 11);
        sViewsWithIds.put(ViewIds.recycler_view, 12);
        sViewsWithIds.put(ViewIds.image_back_top, 13);
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll then narrows it to the single bit
     * this binding uses.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final RelativeLayout rootLayout;

    public FragmentBannerListBinding(DataBindingComponent bindingComponent, View root) {
        // 14 slots are the root plus the 13 mapped views. This must be at least the highest index
        // plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    public FragmentBannerListBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        // Arguments follow the superclass parameter order. Slots 11 and 6 are both
        // SmartRefreshLayout, so swapping them still compiles but binds the wrong view.
        super(bindingComponent, root, 0
                , (XBanner) views[9]
                , (ConstraintLayout) views[8]
                , (LinearLayout) views[7]
                , (ImageView) views[13]
                , (ImageView) views[4]
                , (RecyclerView) views[12]
                , (SmartRefreshLayout) views[11]
                , (SmartRefreshLayout) views[6]
                , (MultipleStatusView) views[10]
                , (ImageView) views[2]
                , (ConstraintLayout) views[1]
                , (ImageView) views[5]
                , (TextView) views[3]
        );
        rootLayout = (RelativeLayout) views[0];
        // This runs before setRootTag, which stores this binding on the root. Clearing the tag
        // afterwards could remove that link.
        rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from invalidateAll until executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no expressions to evaluate, so binding only clears the dirty flag.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        return true;
    }
}
