package unnamed;

/**
 * Appends text to an {@link Appendable}, collapsing runs of white space into a single space.
 */
public abstract class TextNormalizer {

	public static TextNormalizer create() {
		return new CollapsingNormalizer();
	}

	public abstract void appendCollapsed(Appendable dst, String src);

	public static class CollapsingNormalizer extends TextNormalizer {

		@Override
		public void appendCollapsed(Appendable dst, String src) {

			// dst must also be a CharSequence, such as StringBuilder, or this cast throws.
			// Example: dst "a" with src "  b  c  " gives "a b c ".
			final int prevLen = ((CharSequence) dst).length();
			final int len = src.length();

			boolean isPendingSpace = false;
			for (int i = 0; i < len; i++) {
				final char c = src.charAt(i);

				if (Character.isWhitespace(c)) {
					isPendingSpace = true;
				} else {
					if (isPendingSpace) {
						final int dstLen = ((CharSequence) dst).length();

						/* Avoids leading spaces */
						if (dstLen > 0) {
							// No space is added after a dst that already ends with white space.
							if (!Character.isWhitespace(((CharSequence) dst).charAt(dstLen - 1))) {
								AppendUtil.appendChar(dst, ' ');
							}
						}
					}

					AppendUtil.appendChar(dst, c);

					isPendingSpace = false;
				}
			}

			/* Trailing space only if this call appended text */
			if (isPendingSpace && prevLen < ((CharSequence) dst).length()) {
				// An empty or all-whitespace src leaves dst unchanged.
				AppendUtil.appendChar(dst, ' ');
			}

		}

	}

}
