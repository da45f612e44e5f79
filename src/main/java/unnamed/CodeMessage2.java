/*
 * Pairs a numeric code with a message text, either given directly or built by String.format from a
 * pattern and arguments. toString renders it as the code, a colon and the message.
 */
package unnamed;

public class CodeMessage2 {
    public int      code;
    public String message;

    public CodeMessage2(int code, String format, Object... args) {
        this.message = String.format(format, args);
        this.code = code;
    }

    @Override
    public String toString() {
        return code + ": " + message;
    }

    public CodeMessage2(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
