package android.support.v7.widget;
/* Stands in for the support-library class of the same name, which the served SmartRefreshLayout 2.0.6 build was
 * compiled against (it expects the consumer to jetify it): the AndroidX class it was renamed to, under the old name. */

public class RecyclerView extends androidx.recyclerview.widget.RecyclerView {
    public RecyclerView(android.content.Context context) {
        super(context);
    }
}
