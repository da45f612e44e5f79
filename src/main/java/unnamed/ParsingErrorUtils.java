/*
 * Always throws a CLParsingException whose message is the prefix with the index appended, tied to
 * the given element.
 */
package unnamed;

import androidx.constraintlayout.core.parser.CLElement;
import androidx.constraintlayout.core.parser.CLParsingException;

public final class ParsingErrorUtils {
    public static void throwWithIndex(String messagePrefix, int index, CLElement element) throws CLParsingException {
        throw new CLParsingException(messagePrefix + index, element);
    }
}
