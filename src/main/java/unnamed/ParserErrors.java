/*
 * Always throws a ParserException built from text, id and " not supported"; for example, "Track "
 * and 5 give "Track 5 not supported".
 */
package unnamed;

import com.google.android.exoplayer.ParserException;

public final class ParserErrors {
    public static void throwUnsupported(String message, long id) throws ParserException {
        throw new ParserException(new StringBuilder(message).append(id)
                .append(" not supported").toString());
    }
}
