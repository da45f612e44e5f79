package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Configures the name of the build method and the prefix of the with-methods.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface Builder {

  /**
   * Prefix of the with-methods.
   * <p>
   * By default {@code "with"}.
   * @return {@link String}
   */
  String withPrefix() default "with";

  /**
   * Name of the build method.
   * <p>
   * By default {@code "build"}.
   * @return {@link String}
   */
  String buildMethodName() default "build";

  /**
   * Plain holder for the two settings, built from raw strings or from a Builder annotation.
   */
  class BuilderOptions{
    public final String prefix;
    public final String buildMethod;

    /**
     * Both values are final and set once here.
     */
    public BuilderOptions(final String prefix, final String buildMethod){
      this.prefix = prefix;
      this.buildMethod = buildMethod;
    }

    public BuilderOptions(Builder builder){
      this(builder.withPrefix(), builder.buildMethodName());
    }
  }
}
