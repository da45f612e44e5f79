package android.support.v4.view;
/* Stands in for the support-library class of the same name, which the served SmartRefreshLayout 2.0.6 build was
 * compiled against (it expects the consumer to jetify it): the AndroidX class it was renamed to, under the old name. */

public class ViewCompat extends androidx.core.view.ViewCompat {
    protected ViewCompat() {
    }
}
