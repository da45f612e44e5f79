/*
 * View holder combining the refresh-wrapper base with the extra-callbacks interface.
 */
package unnamed;

import android.view.View;

public class ItemViewHolder extends RefreshComponentWrapper implements ExtraCallbacks {

    public ItemViewHolder(View itemView) {
        super(itemView);
    }
}
