/*
 * Throws an ExoPlayer ParserException whose message is the given text followed directly by the
 * numeric code, with no separator.
 */
package unnamed;

import com.google.android.exoplayer.ParserException;

public final class ParserErrorThrower {

  public static void throwParserException(String detailMessage, int code)
      throws ParserException {
    StringBuilder builder = new StringBuilder(detailMessage);
    builder.append(code);
    throw new ParserException(builder.toString());
  }
}
