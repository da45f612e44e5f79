/*
 * Throws fastjson's JSONException with the message followed by the int in decimal, so "at " and 65
 * give "at 65".
 */
package unnamed;

import com.alibaba.fastjson.JSONException;

public final class JsonExceptionHelper {

  public static void throwJsonException(final String message,
                                        final int character) {

    throw new JSONException(new StringBuilder(message).append(character).toString());
  }
}
