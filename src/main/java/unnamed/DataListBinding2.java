/*
 * Holds eight views of a list layout in final public fields, for a subclass that looks them up and
 * passes them in. The constructor forwards component, root and localFieldCount to ViewDataBinding
 * before storing the views.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DataListBinding2 extends ViewDataBinding {
    // binding views
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final LinearLayout llEmptyView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final RecyclerView recyclerview;
    @NonNull
    public final TextView tvDays;
    @NonNull
    public final LinearLayout llSearchData;

    public DataListBinding2(Object component,
                            View root,
                            int localFieldCount,
                            ImageView back,
                            ImageView icon,
                            LinearLayout content,
                            LinearLayout emptyView,
                            LinearLayout searchData,
                            RecyclerView rv,
                            TextView textView,
                            TextView tvDays
    ) {
        super(component, root, localFieldCount);
        this.ivBack = back;
        this.ivIcon = icon;
        this.llContent = content;
        this.llEmptyView = emptyView;
        // The parameter order differs from the field order: searchData comes before rv, and
        // textView fills titleText. A subclass must therefore pass arguments by the position
        // listed in the constructor.
        this.llSearchData = searchData;

        this.recyclerview = rv;
        this.titleText = textView;
        this.tvDays = tvDays;
    }
}
