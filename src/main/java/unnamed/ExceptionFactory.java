/*
 * Builds, but does not throw, a new InspectionCompanion.UninitializedPropertyMapException for
 * callers to throw.
 */
package unnamed;

import android.view.inspector.InspectionCompanion;

public abstract class ExceptionFactory {

    public static InspectionCompanion.UninitializedPropertyMapException newUninitializedException() {
        return new InspectionCompanion.UninitializedPropertyMapException();
    }
}
