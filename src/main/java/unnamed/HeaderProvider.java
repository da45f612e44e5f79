/*
 * Supplies request header maps: EMPTY yields an immutable empty map, and DEFAULT_CLIENT is built
 * by a HeaderSet builder with no calls made on it.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

/**
 * 请求头提供
 */
public interface HeaderProvider {

  HeaderProvider EMPTY = new HeaderProvider() {
    @Override
    public Map<String, String> getHeaders() {
      return Collections.emptyMap();
    }
  };
  HeaderProvider DEFAULT_CLIENT = new HeaderSet.HeadersBuilder().build();

  Map<String, String> getHeaders();
}
