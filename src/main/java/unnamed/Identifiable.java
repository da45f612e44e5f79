/*
 * Runtime-retained annotation with one optional id string, which can be read through reflection.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Identifiable {
    String id() default "";
}
