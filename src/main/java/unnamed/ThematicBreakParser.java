/*
 * Recognises thematic-break lines in a block parser. The factory checks the line from the state's
 * current position and, on a match, starts a parser that consumes the rest of the line and ends
 * there. That parser exposes a fresh VisitableNode as its state.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** Parser for thematic breaks. */
public class ThematicBreakParser extends AbstractBlock {

    public final VisitableNode parser = new VisitableNode();

    public static boolean isThematicBreakAt(CharSequence line, int index) {
        return isThematicBreak(line, index);
    }

    /**
     * Scans from index to the line's end, skipping spaces and tabs and failing on any character
     * other than -, _ or *.
     */
    public static boolean isThematicBreak(CharSequence line, int index) {
        int hyphenCount = 0;
        int underscoreCount = 0;
        int asteriskCount = 0;
        for (int i = index, length = line.length(); i < length; i++) {
            char c = line.charAt(i);
            switch (c) {
                case '-':
                    hyphenCount++;
                    break;
                case '_':
                    underscoreCount++;
                    break;
                case '*':
                    asteriskCount++;
                    break;
                case ' ':
                case '\t':
                    break;
                default:
                    return false;
            }
        }
        // Passes only with at least three of one marker and none of the others. For example, "- -
        // -" gives 3 hyphens and passes, "**_" mixes markers and fails, and an all-blank rest
        // counts zero and fails.
        return (hyphenCount >= 3 && underscoreCount == 0 && asteriskCount == 0) ||
                (underscoreCount >= 3 && hyphenCount == 0 && asteriskCount == 0) ||
                (asteriskCount >= 3 && hyphenCount == 0 && underscoreCount == 0);
    }

    public static class ThematicBreakParserFactory extends BlockParserFactory {

        @Nullable
        @Override
        public Pipeline tryStart(@NonNull final NavigatorTitleItem state, ParserContext context) {
            // A value of 4 or more from getSelectedColor stops the match before the line is
            // scanned.
            if (state.getSelectedColor() >= 4) {
                return Pipeline.empty();
            }
            int startIndex = state.getTextSize();
            CharSequence line = state.getTitle();
            if (isThematicBreakAt(line, startIndex)) {
                // Offsetting to the line's length marks the whole line as consumed by this block.
                return Pipeline.of(new ThematicBreakParser()).offset(line.length());
            }
            return Pipeline.empty();
        }

    }

    @Override
    public Visitable getParserState() {
        return parser;
    }

    @Override
    public BlockContinuation tryStart(NavigatorTitleItem state) {
        // Returning none means the block never continues onto a following line.
        return BlockContinuation.none();
    }
}
