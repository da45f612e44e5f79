/*
 * Shares one matcher that keeps no state. FACTORY's create ignores both its data source and its
 * cacheable flag and always returns INSTANCE, so every caller gets the same object.
 */
package unnamed;

import com.bumptech.glide.load.DataSource;

/** Matches nothing; always returns false. */
public class NoOpEncoder implements ItemMatcher {

  public static final NoOpEncoder INSTANCE = new NoOpEncoder();
  public static final DataSourceMapper FACTORY = new EncoderFactory();

  public static DataSourceMapper getFactory() {
    return FACTORY;
  }

  @Override
  public boolean matches(Object data, MatchOptions options) {
    return false;
  }

  public static class EncoderFactory implements DataSourceMapper {

    @Override
    public ItemMatcher create(DataSource key, boolean isCacheable) {
      return INSTANCE;
    }
  }
}
