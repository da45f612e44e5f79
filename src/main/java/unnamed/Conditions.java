/*
 * Runtime-retained annotation holding a list of Condition entries, each pairing a class with
 * optional names.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Conditions {

    @interface Condition {
        String name() default "";

        String[] names() default {};

        Class value();
    }

    Condition[] value();
}
