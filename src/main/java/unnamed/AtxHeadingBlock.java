/*
 * Recognises Markdown-style heading lines and turns them into heading blocks. The parser factory
 * first tries the ATX form, a run of one to six '#' characters, then the setext form, a line of
 * only '-' or '=' under paragraph text, whose text becomes the heading. Each block stores its
 * level in a CounterItem next to its text, hands both to the visitor for inline parsing and never
 * continues onto a following line.
 */
package unnamed;

public class AtxHeadingBlock extends AbstractBlock {
    /**
     * Holds the level: 1 to 6 for ATX lines, 1 or 2 for setext lines. getBlock returns it, and
     * parseInlines passes it along with the text.
     */
    public final CounterItem headingLevel = new CounterItem();
    public final String text;

    public AtxHeadingBlock(int level, String text) {
        headingLevel.setCount(level);
        this.text = text;
    }

    public static AtxHeadingBlock tryParseAtxHeading(CharSequence buffer, int nextNonSpace) {
        return parseAtxHeading(buffer, nextNonSpace);
    }

    /**
     * @return 0 - no heading, 1 - h1, 2 - h2
     */
    public static int tryParseSetextHeading(CharSequence buffer, int nextNonSpace) {
        return setextLevelAt(buffer, nextNonSpace);
    }

    public static AtxHeadingBlock parseAtxHeading(CharSequence buffer, int nextNonSpace) {
        int length = buffer.length();
        // level is the length of the '#' run that starts at nextNonSpace, so a line with no hashes
        // or with seven or more yields null.
        int firstNonHash = TextScanner.skip('#', buffer, nextNonSpace, length);
        int level = firstNonHash - nextNonSpace;
        if (level == 0 || level > 6) {
            return null;
        }
        if (firstNonHash >= buffer.length()) {
            return new AtxHeadingBlock(level, "");
        }
        char c = buffer.charAt(firstNonHash);
        // A space or tab must follow the hashes, so "#tag" is not a heading. The text starts at
        // that separator and keeps it. Trailing spaces are trimmed, and a closing '#' run is
        // dropped only when a space or tab precedes it: "## A ##" gives " A", while "# C#" keeps "
        // C#" because 'C' touches the '#'.
        if (c == ' ' || c == '\t') {
            int endDelimsOffset = buffer.length() - 1;
            endDelimsOffset = TextScanner.skipSpaceTabBackwards(buffer, endDelimsOffset, firstNonHash);

            int firstEndDelim = TextScanner.skipBackwards('#', buffer, endDelimsOffset, firstNonHash);
            int firstNonSpace = TextScanner.skipSpaceTabBackwards(buffer, firstEndDelim, firstNonHash);

            return firstNonSpace != firstEndDelim
                    ? new AtxHeadingBlock(level, buffer.subSequence(firstNonHash, firstNonSpace + 1).toString())
                    : new AtxHeadingBlock(level, buffer.subSequence(firstNonHash, endDelimsOffset + 1).toString());
        }
        return null;
    }

    public static int setextLevelAt(CharSequence buffer, int position) {
        // Reads the character at position without a bounds check, so position must lie inside the
        // buffer. "---" gives 2, "==" gives 1, and "- -" or "-=-" gives 0.
        char c = buffer.charAt(position);
        switch (c) {
            case '-':
                if (isLineOf(buffer, position + 1, '-')) {
                    return 2;
                }
                break;
            case '=':
                if (isLineOf(buffer, position + 1, '=')) {
                    return 1;
                }
                break;
        }
        return 0;
    }

    public static boolean isLineOf(CharSequence buffer, int position, char c) {
        // After the run of c, only spaces and tabs may remain, up to the end of the buffer.
        int nextNonWhitespace = TextScanner.skip(c, buffer, position, buffer.length());
        int nextNonSpace = TextScanner.skipSpaceTab(buffer, nextNonWhitespace, buffer.length());
        return nextNonSpace >= buffer.length();
    }

    @Override
    public void parseInlines(BlockVisitor visitor) {
        visitor.parse(text, headingLevel);
    }

    @Override
    public Visitable getBlock() {
        return headingLevel;
    }

    @Override
    public BlockContinuation tryContinue(NavigatorTitleItem state) {
        // A heading occupies a single line, so it never continues.
        return BlockContinuation.none();
    }

    public static class HeadingBlockParserFactory extends BlockParserFactory {
        @Override
        public Pipeline tryStart(NavigatorTitleItem state, ParserContext matchedBlockParser) {
            // Lines indented to CODE_BLOCK_INDENT or more are not taken as headings.
            if (state.getIndent() >= TextScanner.CODE_BLOCK_INDENT) {
                return Pipeline.empty();
            }
            CharSequence line = state.getLine();
            int index = state.getNextNonSpaceIndex();

            AtxHeadingBlock atxHeading = tryParseAtxHeading(line, index);
            if (atxHeading != null) {
                // The offset covers the whole line, so the line is consumed.
                return Pipeline.of(atxHeading).offset(line.length());
            }

            // Only runs when the ATX parse failed. A setext underline makes a heading only when
            // the matched parser has paragraph content, and that whole text becomes the heading
            // text; otherwise the line is left alone.
            int level = tryParseSetextHeading(line, index);
            if (level > 0) {
                CharSequence paragraph = matchedBlockParser.getParagraphContent();
                if (paragraph != null) {
                    String text = paragraph.toString();
                    return Pipeline.of(new AtxHeadingBlock(level, text)).offset(line.length()).build();
                }
            }

            return Pipeline.empty();
        }
    }
}
