package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.example.shapelibrary.widget.ShapeTextView;

/**
 * Binding for {@code fragment_questionnaire_surver_new_page}: view references only, no variables.
 */
public class QuestionnaireSurveyNewPageBinding extends QuestionnaireSurveyPageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        INCLUDES = null;
        VIEWS_WITH_IDS.put(R.id.iv_page_bg, 1);
        VIEWS_WITH_IDS.put(R.id.recyclerview, 2);
        VIEWS_WITH_IDS.put(R.id.stv_preview_page, 3);
        VIEWS_WITH_IDS.put(R.id.stv_submit, 4);
        VIEWS_WITH_IDS.put(R.id.titleBack, 5);
        VIEWS_WITH_IDS.put(R.id.title_title, 6);
        VIEWS_WITH_IDS.put(R.id.tv_title_page, 7);
    }

    public QuestionnaireSurveyNewPageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, INCLUDES, VIEWS_WITH_IDS));
    }

    private QuestionnaireSurveyNewPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (RecyclerView) bindings[2]
            , (ShapeTextView) bindings[3]
            , (ShapeTextView) bindings[4]
            , (ImageView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]);
        ((View) bindings[0]).setTag(null);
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
