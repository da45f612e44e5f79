package unnamed;

/**
 * Returns the given text unchanged.
 */
public class PassThroughTextResolver implements CacheProvider {
  /**
   * key is ignored, and the text is returned as the same object.
   */
  @Override
  public CharSequence resolve(String key, String text) {
    return text;
  }
}
