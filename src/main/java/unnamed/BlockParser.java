/*
 * Builds a block tree from text one line at a time. parse splits the input at line breaks and
 * hands each line to incorporateLine. That method lets the open block parsers claim the line from
 * outermost to innermost, asks the factories for new block starts, and gives the rest of the line
 * to the innermost parser. index, column, nextNonSpace, nextNonSpaceColumn, indent, blank and
 * partiallyConsumedTab form one shared cursor into the current line, which continuations and
 * factories read through this object. buildDocument must come last: it closes every open parser,
 * collects link definitions, then runs one inline visitor over every recorded parser.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class BlockParser implements NavigatorTitleItem {
    /**
     * Types whose factories withDefaultFactories can append; the LinkedHashSet keeps this listed
     * order when the set is passed in.
     */
    public static final Set defaultBlockParserTypes = new LinkedHashSet(Arrays.asList(BlockQuote.class, CounterItem.class, FencedCodeBlock.class, TextItem.class, VisitableNode.class, SelectableItem.class, TextNode3.class));
    /**
     * Maps each default type to the factory that starts it; filled once in the static block below
     * and read-only afterwards.
     */
    public static final Map factoryByType;
    public CharSequence line;
    /**
     * True when advanceToColumn stopped inside a tab; addLine then pads the columns the tab still
     * covers with spaces.
     */
    public boolean partiallyConsumedTab;
    /**
     * Set by findNextNonSpace: true when nothing but spaces and tabs follows the cursor.
     */
    public boolean blank;
    /**
     * Tried in list order by findBlockStart, so earlier factories win.
     */
    public final List blockParserFactories;
    public final BlockVisitorFactory visitorFactory;
    public final List customBlockTypes;
    public final IndexedItemHandler itemHandler;
    /**
     * Stack of open parsers: the root handler is pushed first by the constructor, and the last
     * element is the innermost parser that getIcon returns.
     */
    public List openBlockParsers;
    /**
     * Every activated parser in activation order; processInlines walks it, and
     * finalizeLastBlockParser removes a replaced parser from it.
     */
    public Set allBlockParsers;
    /**
     * index is the character position in line, while column is the visual column with tabs
     * expanded; the two differ once a tab is passed.
     */
    public int index = 0;
    public int column = 0;
    /**
     * nextNonSpace, nextNonSpaceColumn and indent are only refreshed by findNextNonSpace and go
     * stale once the cursor moves.
     */
    public int nextNonSpace = 0;
    public int nextNonSpaceColumn = 0;
    public int indent = 0;
    /**
     * Label to first definition seen; later definitions with the same label are not stored.
     */
    public final Map definitions = new LinkedHashMap();

    static {
        Map hashMap = new HashMap();
        hashMap.put(BlockQuote.class, new BlockQuoteParser.Factory());
        hashMap.put(CounterItem.class, new HeadingBlockParser.Factory());
        hashMap.put(FencedCodeBlock.class, new FencedCodeBlockParser.Factory());
        hashMap.put(TextItem.class, new HtmlBlockParser.Factory());
        hashMap.put(VisitableNode.class, new ThematicBreakParser.Factory());
        hashMap.put(SelectableItem.class, new SelectableItemParser.Factory());
        hashMap.put(TextNode3.class, new TextNode3Parser.Factory());
        factoryByType = Collections.unmodifiableMap(hashMap);
    }

    /**
     * Pushes the root handler so the stack is non-empty before any line is incorporated.
     */
    public BlockParser(List selectableItemContinuationResults, BlockVisitorFactory blockContentParseResults, List arrayList) {
        this.openBlockParsers = new ArrayList();
        this.allBlockParsers = new LinkedHashSet();
        this.blockParserFactories = selectableItemContinuationResults;
        this.visitorFactory = blockContentParseResults;
        this.customBlockTypes = arrayList;
        this.itemHandler = new IndexedItemHandler();
        this.activateBlockParser(this.itemHandler);
    }

    /**
     * Returns a new list with the caller's factories first and then one factory per type, in the
     * set's iteration order. This gives the caller's factories the first chance at each block
     * start.
     */
    public static List withDefaultFactories(List selectableItemContinuationResults, Set typeBlockParserMap) {
        ArrayList arrayList = new ArrayList();
        arrayList.addAll(selectableItemContinuationResults);
        for (Class cls : (Set<Class>) typeBlockParserMap) {
            arrayList.add(factoryByType.get(cls));
        }
        return arrayList;
    }

    public static Set getDefaultBlockTypes() {
        return defaultBlockParserTypes;
    }

    /**
     * These interface getters expose the cursor to factories: isSelected is blank, getTitle the
     * line, getNormalColor the column, getSelectedColor the indent, getTextSize nextNonSpace and
     * getIndex the index.
     */
    @Override
    public boolean isSelected() {
        return this.blank;
    }

    @Override
    public CharSequence getTitle() {
        return this.line;
    }

    @Override
    public int getNormalColor() {
        return this.column;
    }

    @Override
    public int getSelectedColor() {
        return this.indent;
    }

    @Override
    public int getTextSize() {
        return this.nextNonSpace;
    }

    @Override
    public ItemListView getIcon() {
        // get(size - 1) throws if the stack is empty.
        return (ItemListView) this.openBlockParsers.get(this.openBlockParsers.size() - 1);
    }

    /**
     * Keeps both collections in step: the stack for matching lines, and the set for the later
     * inline pass.
     */
    public final void activateBlockParser(ItemListView imageDataStringReplaceIcon) {
        this.openBlockParsers.add(imageDataStringReplaceIcon);
        this.allBlockParsers.add(imageDataStringReplaceIcon);
    }

    @Override
    public int getIndex() {
        return this.index;
    }

    /**
     * Closes parsers from the innermost outward until one whose removeItem accepts the new node.
     * It then appends the node under that parser's node and pushes the new parser, which becomes
     * the innermost.
     */
    public final ItemListView addChild(ItemListView imageDataStringReplaceIcon) {
        while (!this.getIcon().removeItem(imageDataStringReplaceIcon.getSelectedItem())) {
            this.closeBlockParser(this.getIcon());
        }
        this.getIcon().getSelectedItem().appendChild(imageDataStringReplaceIcon.getSelectedItem());
        this.activateBlockParser(imageDataStringReplaceIcon);
        return imageDataStringReplaceIcon;
    }

    /**
     * Each definition node is inserted before the paragraph's node. Only the first definition of a
     * label enters the map: with two definitions labelled "a", both reach the tree but lookups get
     * the first.
     */
    public final void addDefinitions(LinkReferenceParser linkReferenceParser) {
        for (StringTriple definitionMap : (List<StringTriple>) linkReferenceParser.getDefinitions()) {
            StringTriple definitionMap2 = definitionMap;
            linkReferenceParser.getSelectedItem().insertBefore(definitionMap2);
            String label = definitionMap2.getFirst();
            if (!this.definitions.containsKey(label)) {
                this.definitions.put(label, definitionMap2);
            }
        }
    }

    /**
     * Passes the text from the cursor to the end of the line to the innermost parser.
     */
    public final void addLine() {
        CharSequence to;
        if (this.partiallyConsumedTab) {
            // Pad the rest of a partly consumed tab with spaces
            CharSequence subSequence = this.line.subSequence(this.index + 1, this.line.length());
            int spaces = TextScanner.columnsToNextTabStop(this.column);
            StringBuilder stringBuilder = new StringBuilder(subSequence.length() + spaces);
            for (int i = 0; i < spaces; i++) {
                stringBuilder.append(' ');
            }
            stringBuilder.append(subSequence);
            to = stringBuilder.toString();
        } else {
            to = this.line.subSequence(this.index, this.line.length());
        }
        this.getIcon().setTitle(to);
    }

    /**
     * A tab moves index by one but column to the next tab stop, so the two can diverge.
     */
    public final void advance() {
        if (this.line.charAt(this.index) == '\t') {
            this.index++;
            this.column += TextScanner.columnsToNextTabStop(this.column);
            return;
        }
        this.index++;
        this.column++;
    }

    /**
     * Pops without finishing; callers decide whether the parser is closed or discarded.
     */
    public final void removeLastBlockParser() {
        this.openBlockParsers.remove(this.openBlockParsers.size() - 1);
    }

    /**
     * Pops only when the parser is innermost, then harvests definitions from a LinkReferenceParser
     * and calls refresh to finish it.
     */
    public final void closeBlockParser(ItemListView imageDataStringReplaceIcon) {
        if (this.getIcon() == imageDataStringReplaceIcon) {
            this.removeLastBlockParser();
        }
        if (imageDataStringReplaceIcon instanceof LinkReferenceParser) {
            this.addDefinitions((LinkReferenceParser) imageDataStringReplaceIcon);
        }
        imageDataStringReplaceIcon.refresh();
    }

    public final StateHolder buildDocument() {
        // Closing happens before inline processing so that definitions from every paragraph are in
        // the map when the visitor is created.
        this.closeBlockParsers(this.openBlockParsers);
        this.processInlines();
        StateHolder state = this.itemHandler.getSelectedItem();
        return state;
    }

    /**
     * Walks from the end so that each parser is the innermost when closed and gets popped; this
     * works even when the list passed is openBlockParsers itself.
     */
    public final void closeBlockParsers(List arrayList) {
        int size = arrayList.size() - 1;
        while (size >= 0) {
            this.closeBlockParser((ItemListView) arrayList.get(size));
            size--;
        }
    }

    /**
     * Returns the first factory result that is a PipelineImpl, or null if none matches.
     * BlockContentSource lets factories see the matched parser and its paragraph text.
     */
    public final PipelineImpl findBlockStart(ItemListView imageDataStringReplaceIcon) {
        BlockContentSource blockContentSource = new BlockContentSource(imageDataStringReplaceIcon);
        Iterator it = this.blockParserFactories.iterator();
        while (it.hasNext()) {
            Pipeline start = ((BlockStartFactory) it.next()).tryStart(this, blockContentSource);
            if (start instanceof PipelineImpl) {
                return (PipelineImpl) start;
            }
        }
        return null;
    }

    /**
     * Scans from the cursor without moving it. For example, at column 0 the line "\t  x" gives
     * nextNonSpace 3, nextNonSpaceColumn 6 and indent 6. An all-whitespace rest leaves blank true
     * and nextNonSpace at the line length.
     */
    public final void findNextNonSpace() {
        int i = this.index;
        int i2 = this.column;
        this.blank = true;
        int length = this.line.length();
        while (i < length) {
            char charAt = this.line.charAt(i);
            if (charAt == '\t') {
                i++;
                // Tabs advance to the next multiple of four columns
                i2 += 4 - (i2 % 4);
            } else if (charAt == ' ') {
                i++;
                i2++;
            } else {
                this.blank = false;
                this.nextNonSpace = i;
                this.nextNonSpaceColumn = i2;
                this.indent = this.nextNonSpaceColumn - this.column;
                return;
            }
        }
        this.nextNonSpace = i;
        this.nextNonSpaceColumn = i2;
        this.indent = this.nextNonSpaceColumn - this.column;
    }

    public final void incorporateLine(CharSequence charSequence) {
        // Resets the cursor for the new line; partial-tab state from the previous line must not
        // carry over.
        this.line = TextScanner.prepareLine(charSequence);
        this.index = 0;
        this.column = 0;
        this.partiallyConsumedTab = false;
        // Counts matched open parsers; it starts at 1 because the root at position 0 always
        // matches.
        int i = 1;
        for (ItemListView imageDataStringReplaceIcon : (List<ItemListView>) this.openBlockParsers.subList(1, this.openBlockParsers.size())) {
            this.findNextNonSpace();
            BlockContinuation createHolder = imageDataStringReplaceIcon.createHolder(this);
            // Any result other than a ContinuationResult ends matching, leaving this parser and
            // every deeper one unmatched.
            if (!(createHolder instanceof ContinuationResult)) {
                break;
            }
            ContinuationResult selectableItemContinuationResult = (ContinuationResult) createHolder;
            if (selectableItemContinuationResult.isFinalize()) {
                this.closeBlockParser(imageDataStringReplaceIcon);
                // A finalize result closes the parser and ends work on this line entirely.
                return;
            } else if (selectableItemContinuationResult.getNewIndex() != -1) {
                this.advanceToIndex(selectableItemContinuationResult.getNewIndex());
            } else if (selectableItemContinuationResult.getNewColumn() != -1) {
                this.advanceToColumn(selectableItemContinuationResult.getNewColumn());
            }
            i++;
        }
        // Unmatched parsers are copied but not closed yet, because a lazy continuation below may
        // keep them open.
        List arrayList = new ArrayList(this.openBlockParsers.subList(i, this.openBlockParsers.size()));
        // The deepest matched parser is the parent that new blocks are tried against.
        ItemListView imageDataStringReplaceIcon3 = (ItemListView) this.openBlockParsers.get(i - 1);
        boolean isEmpty = arrayList.isEmpty();
        boolean tryNewBlocks = (imageDataStringReplaceIcon3.getSelectedItem() instanceof VisitorNode) || imageDataStringReplaceIcon3.isAttached();
        while (tryNewBlocks) {
            this.findNextNonSpace();
            // A blank line, or a shallow indent followed by a character that passes
            // TextScanner.isLetter, skips the factory search.
            if (isSelected() || this.indent < TextScanner.CODE_BLOCK_INDENT && TextScanner.isLetter(this.line, this.nextNonSpace)) {
                this.advanceToIndex(this.nextNonSpace);
                break;
            }
            PipelineImpl findBlockStart = this.findBlockStart(imageDataStringReplaceIcon3);
            if (findBlockStart == null) {
                this.advanceToIndex(this.nextNonSpace);
                break;
            }
            // The first new block start closes the unmatched parsers, only once per line.
            if (!isEmpty) {
                this.closeBlockParsers(arrayList);
                isEmpty = true;
            }
            if (findBlockStart.getNewIndex() != -1) {
                this.advanceToIndex(findBlockStart.getNewIndex());
            } else if (findBlockStart.getNewColumn() != -1) {
                this.advanceToColumn(findBlockStart.getNewColumn());
            }
            // The replaced innermost parser is discarded rather than closed, before the new
            // parsers are added.
            if (findBlockStart.isReplaceActiveBlockParser()) {
                this.finalizeLastBlockParser();
            }
            // Each new parser nests under the previous one; searching continues only if the last
            // one added reports isAttached.
            for (ItemListView imageDataStringReplaceIcon22 : findBlockStart.getBlockParsers()) {
                imageDataStringReplaceIcon3 = this.addChild(imageDataStringReplaceIcon22);
                tryNewBlocks = imageDataStringReplaceIcon22.isAttached();
            }
        }
        // Lazy continuation: if unmatched parsers remain, the line is not blank and the innermost
        // parser's isEmpty holds, the line goes to that parser and nothing is closed.
        if (!isEmpty && !this.isSelected() && this.getIcon().isEmpty()) {
            this.addLine();
            return;
        }
        if (!isEmpty) {
            this.closeBlockParsers(arrayList);
        }
        // A deepest parser that does not report isAttached takes the line itself.
        if (!imageDataStringReplaceIcon3.isAttached()) {
            this.addLine();
            return;
        }
        // Otherwise a non-blank line opens a new LinkReferenceParser that receives it; blank lines
        // add nothing.
        if (!this.isSelected()) {
            this.addChild(new LinkReferenceParser());
            this.addLine();
        }
    }

    /**
     * With "a\r\nb": a break at 1 gives "a", and because "\r\n" follows, i skips to 3, after which
     * the tail "b" is parsed. A trailing break adds no empty last line, and empty input adds no
     * lines.
     */
    public StateHolder parse(String input) {
        int i = 0;
        while (true) {
            int lineBreak = TextScanner.findLineBreak(input, i);
            if (lineBreak == -1) {
                break;
            }
            this.incorporateLine(input.substring(i, lineBreak));
            i = lineBreak + 1;
            if (i < input.length() && input.charAt(lineBreak) == '\r' && input.charAt(i) == '\n') {
                i = lineBreak + 2;
            }
        }
        if (input.length() > 0 && (i == 0 || i < input.length())) {
            this.incorporateLine(input.substring(i));
        }
        return this.buildDocument();
    }

    /**
     * Discards the innermost parser: it is popped and dropped from allBlockParsers so it gets no
     * inline pass. Its definitions are kept, its node is unlinked from the tree, and refresh is
     * not called.
     */
    public final void finalizeLastBlockParser() {
        ItemListView imageDataStringReplaceIcon = this.getIcon();
        this.removeLastBlockParser();
        this.allBlockParsers.remove(imageDataStringReplaceIcon);
        if (imageDataStringReplaceIcon instanceof LinkReferenceParser) {
            this.addDefinitions((LinkReferenceParser) imageDataStringReplaceIcon);
        }
        imageDataStringReplaceIcon.getSelectedItem().unlink();
    }

    public final void processInlines() {
        // A single visitor is shared by every parser, all seeing the same definitions map.
        VisitorContext blockParsingParserContext2 = new VisitorContext(this.customBlockTypes, this.definitions);
        BlockVisitor visitor = this.visitorFactory.create(blockParsingParserContext2);
        for (ItemListView imageDataStringReplaceIcon : (Set<ItemListView>) this.allBlockParsers) {
            imageDataStringReplaceIcon.showData(visitor);
        }
    }

    /**
     * A target at or beyond the next non-space column first jumps the cursor there. If stepping
     * overshoots inside a tab (say a tab spanning columns 2 to 4 with target 3), index steps back
     * onto the tab, column is set to the target, and the remainder is flagged.
     */
    public final void advanceToColumn(int i) {
        int i2 = this.nextNonSpaceColumn;
        if (i >= i2) {
            this.index = this.nextNonSpace;
            this.column = i2;
        }
        int length = this.line.length();
        while (this.column < i && this.index != length) {
            this.advance();
        }
        if (this.column > i) {
            this.index--;
            this.column = i;
            this.partiallyConsumedTab = true;
            return;
        }
        this.partiallyConsumedTab = false;
    }

    /**
     * Jumps to the precomputed non-space position when the target lies at or beyond it, then
     * steps. A whole character is always consumed, so no partial tab remains.
     */
    public final void advanceToIndex(int i) {
        int i2 = this.nextNonSpace;
        if (i >= i2) {
            this.index = i2;
            this.column = this.nextNonSpaceColumn;
        }
        int length = this.line.length();
        while (this.index < i && this.index != length) {
            this.advance();
        }
        this.partiallyConsumedTab = false;
    }

    /**
     * Read-only view that findBlockStart hands to factories, holding the deepest matched parser.
     */
    public static class BlockContentSource implements ParserContext {
        public final ItemListView block;

        @Override
        public CharSequence getParagraphContent() {
            // Returns content only for a LinkReferenceParser with non-empty content; empty content
            // and other parsers give null.
            CharSequence charSequence = null;
            if (this.block instanceof LinkReferenceParser) {
                CharSequence to = ((LinkReferenceParser) this.block).getContent();
                if (to.length() != 0) {
                    charSequence = to;
                }
                return charSequence;
            }
            return null;
        }

        public BlockContentSource(ItemListView imageDataStringReplaceIcon) {
            this.block = imageDataStringReplaceIcon;
        }

        @Override
        public ItemListView getMatchedBlockParser() {
            return this.block;
        }
    }
}
