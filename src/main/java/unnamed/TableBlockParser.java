/*
 * Parses pipe tables into a node tree. TableBlockStartFactory starts a table when the current
 * paragraph is one line containing a pipe and the current line parses as a delimiter row with at
 * least as many columns. It then builds a TableBlockParser from the alignments and header cells.
 * The parser skips its first line and keeps each later line while lines contain a pipe. buildTable
 * turns the header and stored rows into cells, each trimmed and handed to the visitor as text with
 * its column's alignment.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.commonmark.ext.gfm.tables.TableCell;

public class TableBlockParser extends AbstractBlock {

    private static final char PIPE = '|';

    public final PlaceholderView rootBlock = new PlaceholderView();
    /**
     * Raw body lines, which are split into cells only in buildTable.
     */
    public final List<CharSequence> rows = new ArrayList<>();
    public final List<TableCell.Alignment> alignments;
    public final List<String> headerCells;

    public boolean firstLine = true;

    public static List<TableCell.Alignment> parseAlignmentRow(CharSequence paragraph) {
        return parseAlignments(paragraph);
    }

    public static List<String> parseRow(CharSequence input) {
        return splitRow(input);
    }

    /**
     * Colons on both sides give CENTER, a colon on one side gives LEFT or RIGHT, and no colon
     * gives null.
     */
    public static TableCell.Alignment toAlignment(boolean left, boolean right) {
        if (left && right) {
            return TableCell.Alignment.CENTER;
        } else if (left) {
            return TableCell.Alignment.LEFT;
        } else if (right) {
            return TableCell.Alignment.RIGHT;
        } else {
            return null;
        }
    }

    /**
     * Accepts only spaces, tabs, pipes, colons and dashes, and returns null for anything else. For
     * "|:-:|--|", the first pipe starts the row, ":-:" yields CENTER, the next pipe separates,
     * "--" yields null, and the closing pipe ends it, giving [CENTER, null]. A row with no pipe at
     * all, such as "---", returns null.
     */
    public static List<TableCell.Alignment> parseAlignments(CharSequence cs) {
        boolean leftColon;
        boolean rightColon;
        boolean separatorHasStarted = false;
        List<TableCell.Alignment> alignments = new ArrayList<>();
        int pipes = 0;
        int i = 0;
        while (i < cs.length()) {
            char c = cs.charAt(i);
            switch (c) {
                case '\t':
                case ' ':
                    i++;
                    break;
                case '|':
                    i++;
                    pipes++;
                    if (pipes > 1) {
                        // two pipes without a cell between them
                        return null;
                    }
                    separatorHasStarted = true;
                    break;
                case ':':
                case '-':
                    // pipes was reset to 0 after the previous cell, so a second cell reached
                    // without a pipe in between, as in "-- --", is rejected.
                    if (pipes == 0 && !alignments.isEmpty()) {
                        // cells must be separated by a pipe
                        return null;
                    }
                    leftColon = c == ':';
                    if (leftColon) {
                        // consume the leading colon
                        i++;
                    }
                    // consume the dashes
                    boolean dash = false;
                    while (i < cs.length()) {
                        char f = cs.charAt(i);
                        if (f == '-') {
                            // consume
                            i++;
                            dash = true;
                        } else {
                            break;
                        }
                    }
                    if (!dash) {
                        // There needs to be at least one dash
                        return null;
                    }
                    // see if there's a colon at the end
                    rightColon = false;
                    if (i < cs.length()) {
                        char g = cs.charAt(i);
                        if (g == ':') {
                            // consume
                            i++;
                            rightColon = true;
                        }
                    }

                    TableCell.Alignment alignment = toAlignment(leftColon, rightColon);
                    alignments.add(alignment);

                    // Reset so that the next pipe counts as the single separator after this cell.
                    pipes = 0;
                    break;
                default:
                    return null;
            }
        }

        if (!separatorHasStarted) {
            return null;
        }
        return alignments;
    }


    /**
     * Trims the row, drops one leading pipe, then splits on pipes. "\|" becomes a literal pipe,
     * and any other backslash is kept. For "| a | b\|c |" the cells are " a " and " b|c ": the
     * trailing pipe closes the last cell and no empty cell follows. "a||b" keeps an empty middle
     * cell. Cells are not trimmed here.
     */
    public static List<String> splitRow(CharSequence input) {

        String row = input.toString().trim();

        if (row.startsWith("|")) {

            row = row.substring(1);
        }


        List<String> cells = new ArrayList<>();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < row.length(); i++) {
            char c = row.charAt(i);
            switch (c) {
                case '\\':
                    if (i + 1 < row.length()) {
                        char next = row.charAt(i + 1);
                        if (next == PIPE) {

                            sb.append('|');
                            i++;
                            continue;
                        }
                    }
                    sb.append('\\');
                    break;
                case PIPE:

                    cells.add(sb.toString());
                    sb.setLength(0);
                    break;
                default:
                    sb.append(c);
                    break;
            }
        }
        // Text after the last pipe becomes a cell only if it is non-empty.
        if (sb.length() > 0) {
            cells.add(sb.toString());
        }

        return cells;
    }

    public TableBlockParser(List<TableCell.Alignment> alignments, List<String> headerCells) {
        this.alignments = alignments;

        this.headerCells = headerCells;
    }

    @Override
    public EventVisitable getBlock() {
        return rootBlock;
    }

    @Override
    public boolean canContainLines() {
        return true;
    }

    @Override
    public void addLine(CharSequence line) {
        if (firstLine) {
            // the first line is the delimiter row
            firstLine = false;
        } else {


            rows.add(line);
        }

    }

    @Override
    public BlockContinuation tryContinue(NavigatorTitleItem pb) {

        CharSequence line = pb.getTitle();
        // Any line containing a pipe continues the table from the current index; the first line
        // without one ends it.
        if (line.toString().contains("|")) {

            return BlockContinuation.atIndex(pb.getIndex());
        } else {

            return BlockContinuation.none();
        }

    }

    @Override
    public void buildTable(BlockVisitor visitor) {
        // The header fixes the column count: each body row is padded with empty cells or cut to
        // this width.
        int columns = headerCells.size();
        Node table = new EmptyPlaceholder();
        rootBlock.appendChild(table);

        Node head = new BlankItem();

        table.appendChild(head);
        Node current = head;

        for (int i = 0; i < columns; i++) {
            String cellContent = headerCells.get(i);
            TableCell headerCell = createCell(cellContent, i, visitor);
            headerCell.setHeader(true);
            current.appendChild(headerCell);
        }

        // Body, then rows
        current = null;
        for (CharSequence rowContent : rows) {
            List<String> cells = splitRow(rowContent);
            Node row = new BlankItem();
            for (int i = 0; i < columns; i++) {
                String cellContent = "";
                if (i < cells.size()) {
                    cellContent = cells.get(i);
                }
                TableCell cell = createCell(cellContent, i, visitor);
                row.appendChild(cell);
            }
            // The body container is created on the first row and appended to rootBlock, so a table
            // with no body rows gets none.
            if (current == null) {
                current = new BaseStub();
                rootBlock.appendChild(current);
            }
            current.appendChild(row);

        }

    }

    public final TableCell createCell(String cellContent, int column, BlockVisitor visitor) {

        TableCell cell = new TableCell();
        // Columns beyond the alignment list get no alignment set.
        if (column < alignments.size()) {
            cell.setAlignment(alignments.get(column));
        }
        cellContent = cellContent.trim();
        visitor.visitText(cellContent, cell);
        return cell;
    }

    public static class TableBlockStartFactory extends BlockParserFactory {

        @Override
        public Pipeline tryStart(NavigatorTitleItem state, ParserContext matchedBlockParser) {

            CharSequence line = state.getTitle();
            int nextNonSpace = state.getIndex();
            CharSequence paragraph = matchedBlockParser.getParagraphContent();

            // The header must be a single paragraph line containing a pipe; multi-line paragraphs
            // are never turned into a table header.
            if (paragraph != null && paragraph.toString().contains("|") && !paragraph.toString().contains("\n")) {
                // Only the part of the line from the first non-space index is parsed as the
                // delimiter row.
                CharSequence rest = line.subSequence(nextNonSpace, line.length());


                List<TableCell.Alignment> alignments = parseAlignmentRow(rest);

                // A row of only pipes and spaces, such as "|", parses to an empty list and is
                // rejected here.
                if (alignments != null && !alignments.isEmpty()) {

                    List<String> headCells = parseRow(paragraph);
                    if (alignments.size() >= headCells.size()) {
                        // the delimiter row needs at least as many columns as the header row

                        return Pipeline.of(new TableBlockParser(alignments, headCells))
                                .offset(nextNonSpace).build();
                    }
                }
            }
            // Every rejected case ends here with no parser started.
            return Pipeline.empty();
        }
    }
}
