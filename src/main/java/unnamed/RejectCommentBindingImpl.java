/*
 * Maps eight views of the reject-comment screen into RejectCommentBinding's fields: title bar
 * icons and texts, the list, the reject layout and the comment text. mapBindings walks the layout
 * once and puts each view in the slot the static table gives its id. The private constructor then
 * passes slots 1 to 8, cast to their types, in the order the superclass constructor takes them.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of layout activity_try_goods_show_repost: no variables, the views by id. */
public class RejectCommentBindingImpl extends RejectCommentBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Ids are listed alphabetically. A slot number must equal the bindings[] index cast for
        // that view below, not the view's place in the layout tree.
        sViewsWithIds.put(R.id.iv_title_right, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.sll_reject_layout, 3);
        sViewsWithIds.put(R.id.title_back, 4);
        sViewsWithIds.put(R.id.title_layout, 5);
        sViewsWithIds.put(R.id.title_right, 6);
        sViewsWithIds.put(R.id.title_title, 7);
        sViewsWithIds.put(R.id.tv_reject_comment, 8);
    }

    public RejectCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: slot 0 for the root and slots 1 to 8 for the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private RejectCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.example.shapelibrary.widget.ShapeLinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Requests no rebind, so construction schedules none.
     */
    @Override
    public void invalidateAll() {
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
