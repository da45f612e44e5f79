/*
 * Recognizes lines that start with a '>' marker and reports the column where the quote's content
 * begins. The static marker test is shared by this parser's own tryStart and by the nested
 * Factory. Both compute the same content column, so the two must be changed together.
 */
package unnamed;

public class BlockQuoteParser extends AbstractBlock {

    public final QuoteBlock block;

    /**
     * Delegates to isMarker unchanged; the Factory calls it to decide whether to start a new
     * quote.
     */
    public static boolean isMarkerStart(NavigatorTitleItem item, int i) {
        return isMarker(item, i);
    }

    /**
     * A marker needs the getSelectedColor() value to be below TextScanner.CODE_BLOCK_INDENT and a
     * '>' at index. The length check keeps charAt from reading past the end of the title.
     */
    public static boolean isMarker(NavigatorTitleItem item, int index) {
        CharSequence line = item.getTitle();

        return item.getSelectedColor() < TextScanner.CODE_BLOCK_INDENT &&
                index < line.length() && line.charAt(index) == '>';
    }

    {
        this.block = new QuoteBlock();
    }

    @Override
    public boolean isContainer() {
        return true;
    }

    @Override
    public boolean canContain(Visitable child) {
        return true;
    }

    @Override
    public QuoteBlock getBlock() {
        return block;
    }

    @Override
    public Label tryStart(NavigatorTitleItem item) {

        int indent = item.getTextSize();
        if (isMarker(item, indent)) {
            // Worked example: with getNormalColor() 0, getSelectedColor() 2 and a space after '>',
            // the content column is 0 + 2 + 2 = 4; with no space or tab after '>' it is 3.
            int newIndent = item.getNormalColor() + item.getSelectedColor();
            CharSequence line = item.getTitle();
            int start = indent + 1;
            // an optional space or tab after '>' belongs to the marker
            if (TextScanner.isSpaceOrTab(line, start)) {
                newIndent += 2;
            } else {
                newIndent++;
            }

            return Label.atColumn(newIndent);
        }
        return Label.none();
    }

    public static class Factory extends BlockParserFactory {

        @Override
        public Pipeline tryStart(NavigatorTitleItem item, ParserContext state) {
            int indent = item.getTextSize();
            if (!isMarkerStart(item, indent)) {
                return Pipeline.empty();
            } else {
                int newIndent = item.getNormalColor() + item.getSelectedColor();
                CharSequence line = item.getTitle();
                int start = indent + 1;
                if (TextScanner.isSpaceOrTab(line, start)) {
                    newIndent += 2;
                } else {
                    newIndent += 1;
                }

                // Each match builds a new parser, so each quote gets its own QuoteBlock from the
                // instance initializer.
                return Pipeline.of(new BlockQuoteParser()).limit(newIndent);
            }
        }
    }
}
