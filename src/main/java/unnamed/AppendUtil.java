/*
 * Static helpers that append a char or a character sequence to any Appendable. A checked
 * IOException is caught and routed to IoErrors2.handle, so callers need no try block.
 */
package unnamed;

import java.io.IOException;

/**
 * A class for easily appending contents to Appendables.
 */
public abstract class AppendUtil {
    public static void appendChar(Appendable appendable, char c){
        try {
            appendable.append(c);
        }catch (IOException ioException){
            IoErrors2.handle(ioException);
        }

    }

    public static void appendSequence(Appendable appendable, CharSequence charSequence){
        try {
            appendable.append(charSequence);
        }catch (IOException ioException){
            IoErrors2.handle(ioException);
        }

    }
}
