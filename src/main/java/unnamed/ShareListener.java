/*
 * Callback interface with one method that receives a View and a type string.
 */
package unnamed;

import android.view.View;

public interface ShareListener {

    void onShare(View dialog, String type);
}
