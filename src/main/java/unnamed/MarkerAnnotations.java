/*
 * Declares a marker annotation kept at runtime for reflective checks.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public abstract class MarkerAnnotations {
    @Retention(RetentionPolicy.RUNTIME)
    public @interface RuntimeMarker {
    }
}
