/*
 * Builds a binding for a layout of ten id'd views and binds no data to them. mapBindings fills an
 * eleven-slot array with the root at slot 0 and each id'd view at the slot the static block gives
 * it. The private constructor casts those slots into the final fields, clears the root's tag,
 * attaches the binding to the root and requests a rebind. Every later rebind runs an empty
 * executeBindings, so the views keep whatever the layout or outside code sets.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_personalized_recommendation.xml: its views by id; it binds no variables.
 */
public class ActivityPersonalizedRecommendationBinding extends ViewDataBinding {
    public final android.widget.ImageView ivSwitch;
    public final android.widget.LinearLayout llRecommend1;
    public final android.widget.ImageView titleBack;
    public final android.widget.TextView titleTitle;
    public final android.widget.TextView tvRecommendMsg1;
    public final android.widget.TextView tvRecommendMsg2;
    public final android.widget.TextView tvRecommendTitle1;
    public final android.widget.TextView tvRecommendTitle2;
    public final android.widget.TextView tvSwitchMsg;
    public final android.widget.TextView tvSwitchTitle;
    /**
     * Holds the slots 1 to 10, given in id-name order; a view whose id is missing from this map is
     * not captured into any field.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_switch, 1);
        sViewsWithIds.put(R.id.ll_recommend1, 2);
        sViewsWithIds.put(R.id.titleBack, 3);
        sViewsWithIds.put(R.id.title_title, 4);
        sViewsWithIds.put(R.id.tv_recommend_msg1, 5);
        sViewsWithIds.put(R.id.tv_recommend_msg2, 6);
        sViewsWithIds.put(R.id.tv_recommend_title1, 7);
        sViewsWithIds.put(R.id.tv_recommend_title2, 8);
        sViewsWithIds.put(R.id.tv_switch_msg, 9);
        sViewsWithIds.put(R.id.tv_switch_title, 10);
    }

    public ActivityPersonalizedRecommendationBinding(DataBindingComponent bindingComponent, View root) {
        // 11 equals one root slot plus ten mapped ids; the private constructor reads slots up to
        // index 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private ActivityPersonalizedRecommendationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.ivSwitch = (android.widget.ImageView) bindings[1];
        // llRecommend1 is the only LinearLayout here, and each cast has to match the class the
        // layout declares for that id.
        this.llRecommend1 = (android.widget.LinearLayout) bindings[2];
        this.titleBack = (android.widget.ImageView) bindings[3];
        this.titleTitle = (android.widget.TextView) bindings[4];
        this.tvRecommendMsg1 = (android.widget.TextView) bindings[5];
        this.tvRecommendMsg2 = (android.widget.TextView) bindings[6];
        this.tvRecommendTitle1 = (android.widget.TextView) bindings[7];
        this.tvRecommendTitle2 = (android.widget.TextView) bindings[8];
        this.tvSwitchMsg = (android.widget.TextView) bindings[9];
        this.tvSwitchTitle = (android.widget.TextView) bindings[10];
        ((View) bindings[0]).setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view.
        setRootTag(root);
        // This only schedules a rebind, and because executeBindings is empty the first pass leaves
        // every text and image as the layout defines it.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, since the class keeps no dirty state that a pending rebind could change.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, which tells the caller that this layout declares no such
        // variable.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are ever registered, because the constructor passes a local field
        // count of 0, so no field change can ask for a rebind.
        return false;
    }
}
