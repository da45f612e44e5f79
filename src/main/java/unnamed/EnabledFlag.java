package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface EnabledFlag {

    /**
     * 是否启用
     *
     * @return  {@code true} enabled, {@code false} disabled
     */
    boolean enabled() default true;

}
