/*
 * Runtime-retained annotation with one boolean value that defaults to true.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Toggle {
    boolean value() default true;
}
