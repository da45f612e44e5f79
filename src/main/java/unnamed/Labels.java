package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * RUNTIME retention lets reflection read the labels. With no value given, the array is empty.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface Labels {
	String[] value() default {};

}
