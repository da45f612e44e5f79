/*
 * Exposes only the included header, as a nested binding, so its title views are reached through
 * headerLayout rather than directly.
 */
package unnamed;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base: one field per view the screen reads.
 */
public abstract class QuestionnaireSurveySuccessBinding extends ViewDataBinding {
    @NonNull
    public final TitleBarBinding2 headerLayout;

    public QuestionnaireSurveySuccessBinding(Object component, View root, int localFieldCount,
            TitleBarBinding2 headerLayout) {
        super(component, root, localFieldCount);
        this.headerLayout = headerLayout;
    }
}
