/*
 * Runtime-retained annotation carrying an enabled flag, which is true unless set.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface EnabledFlag2 {
    boolean enabled() default true;
}
