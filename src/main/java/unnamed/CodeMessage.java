/*
 * Pairs an int code with a text message and prints them as "code: message".
 */
package unnamed;

public class CodeMessage
{

    public int code;
    public String message;

    public CodeMessage(int code, String s, Object... args)
    {
        // The pattern is expanded once here with String.format, so a pattern that does not match
        // args throws before any field is set.
        this(code, String.format(s, args));
    }

    public CodeMessage(int i, String s)
    {
        code = i;
        message = s;
    }

    @Override
    public String toString()
    {
        return (new StringBuilder()).append(code).append(": ").append(message).toString();
    }
}
