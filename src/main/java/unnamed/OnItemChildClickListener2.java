/*
 * Callback that receives the clicked child view and its item's list position.
 */
package unnamed;

import android.view.View;

public interface OnItemChildClickListener2 {
    void onItemChildClick(View view, int position);
}
