/*
 * Runtime-retained annotation naming a Jackson naming strategy class; the default is the
 * PropertyNamingStrategy base class itself.
 */
package unnamed;

import com.fasterxml.jackson.databind.PropertyNamingStrategy;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface NamingStrategy {
   Class value() default PropertyNamingStrategy.class;
}
