/*
 * Annotation kept at run time so reflection can read its title value, which is optional.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Titled {
    String title() default "";
}
