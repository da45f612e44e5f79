/*
 * Throws IllegalArgumentException whose message is the text followed by the code, e.g. "bad: " and
 * 7 give "bad: 7".
 */
package unnamed;

public final class ErrorUtils2 {

  public static void throwWithMessage(String s, int code) {
    StringBuilder message = new StringBuilder(s);
    message.append(code);
    throw new IllegalArgumentException(message.toString());
  }
}
