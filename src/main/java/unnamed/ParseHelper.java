/*
 * Throws FastParser.ParseException whose message is expectedInput followed by givenInput as a
 * character, e.g. "Unexpected " and 'x' give "Unexpected x".
 */
package unnamed;

import com.google.android.gms.common.server.response.FastParser;

public final class ParseHelper {
    public static void throwParseError(String expectedInput, int givenInput) throws FastParser.ParseException {
        String givenCharacter = new StringBuilder(expectedInput).append((char) givenInput).toString();
        throw new FastParser.ParseException(givenCharacter);
    }
}
