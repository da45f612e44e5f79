/*
 * Abstract data-binding base holding final references to the title and content text views and one
 * plain View of its layout.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RuleBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TextView tvRuleContent;
    @NonNull
    public final TextView tvRuleTitle;
    @NonNull
    public final View viewDottenLine;

    /**
     * Hands component, root and observed-field count to ViewDataBinding before storing the three
     * views.
     */
    public RuleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , @NonNull TextView tvRuleContent, @NonNull TextView tvRuleTitle, @NonNull View viewDottenLine
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvRuleContent = tvRuleContent;
        this.tvRuleTitle = tvRuleTitle;
        this.viewDottenLine = viewDottenLine;
    }
}
