package unnamed;

public final class ArgumentErrors4 {
	/**
	 * Throws an IllegalArgumentException whose message is the text, the number and the given character.
	 */
	public static void throwIllegalArgument(String message, int pos1, int pos2) {
		// pos2 is appended as a character, not a number. For example, pos2 of 65 adds "A", not
		// "65".
		throw new IllegalArgumentException(new StringBuilder(message).append(pos1).append((char) pos2).toString());
	}
}
