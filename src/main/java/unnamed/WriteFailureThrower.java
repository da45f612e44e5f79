/*
 * Always throws ArrayIndexOutOfBoundsException naming the character and index; the int is cast to
 * char, so 65 and 3 give "Failed writing A at index 3".
 */
package unnamed;

public final class WriteFailureThrower {
  public static void throwWriteFailure(int character, int index) {
    throw new ArrayIndexOutOfBoundsException((new StringBuilder("Failed writing ")).append((char) character).append(" at index ").append(index).toString());
  }
}
