/*
 * Turns an activity result code and its returned Intent into a RouteTarget for the given context.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

public interface IntentResultConverter {

    RouteTarget parseResult(Context targetContext,
                            int resultCode,
                            Intent resultData);
}
