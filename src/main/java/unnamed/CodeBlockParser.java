/*
 * Decides whether each line continues the block and at which column its content starts. It holds
 * the block node and the minimum indent the block was opened with.
 */
package unnamed;

public class CodeBlockParser extends AbstractBlock {

    public final VisitableItem block = new VisitableItem();
    public boolean fromParagraph;
    public int indent;

    public CodeBlockParser(int currentIndent) {
        this.indent = currentIndent;
    }

    @Override
    public boolean isContainer() {
        return true;
    }

    @Override
    public boolean canContain(Visitable child) {
        // Only after tryStart has set fromParagraph does accepting a child clear the selected flag
        // on a SelectableItem parent. Any child is accepted either way.
        if (fromParagraph) {
            Visitable current = block.getParent();
            if (current instanceof SelectableItem) {
                ((SelectableItem) current).setSelected(false);
            }
        }
        return true;
    }

    @Override
    public Visitable getBlock() {
        return block;
    }

    @Override
    public Label tryStart(NavigatorTitleItem item) {
        // For a selected item, an empty block yields none. Otherwise fromParagraph records whether
        // the active parser's block is a VisitorNode or VisitableItem, which canContain reads
        // later.
        if (item.isSelected()) {
            if (block.getFirstChild() == null) {
                return Label.none();
            } else {
                Visitable currentNode = item.getActiveBlockParser().getBlock();
                fromParagraph = currentNode instanceof VisitorNode || currentNode instanceof VisitableItem;
                return Label.atIndex(item.getTextSize());
            }
        } else {
            int blockIndent = item.getSelectedColor();
            // Example: indent 4, getSelectedColor() 6 and getNormalColor() 0 give atColumn(4); a
            // value of 3 is below indent and yields none.
            if (blockIndent >= indent) {
                return Label.atColumn(item.getNormalColor() + indent);
            } else {
                return Label.none();
            }
        }

    }
}
