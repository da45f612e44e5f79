/*
 * Rewrites a parsed document so that list items whose text begins with a check marker become task
 * items. transform walks the tree once with TaskListVisitor. Each match is replaced in place by a
 * TaskListItem carrying the checked state and the remaining content, and the walk then continues
 * into whichever node now stands there.
 */
package unnamed;

import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TaskListPlugin implements Transformer2 {

    @Override
    public Item2 transform(Item2 document) {
        document.accept(new TaskListVisitor());
        return document;
    }

    public static class TaskListVisitor extends AbstractVisitor {
        /**
         * Matches an x, X or whitespace inside brackets, followed by at least one space: "[x] buy
         * milk" gives checked and "buy milk", while "[x]" alone does not match.
         */
        public static final Pattern TASK_PATTERN = Pattern.compile("^\\[([xX\\s])]\\s+(.*)");

        @Override
        public void visit(VisitableItem listItem) {
            Item2 firstChild = listItem.getFirstChild();

            Item2 taskListItem = null;
            // Only a paragraph that starts with a text node can hold a task marker
            if (firstChild instanceof VisitorNode && firstChild.getFirstChild() instanceof TextNode) {
                TextNode textNode = (TextNode) firstChild.getFirstChild();
                Matcher m = TASK_PATTERN.matcher(textNode.getText());
                if (m.matches()) {
                    String checkMark = m.group(1);
                    boolean checked = "x".equals(checkMark) || "X".equals(checkMark);
                    taskListItem = new TaskListItem(checked);

                    Item2 newParagraph = new VisitorNode();
                    listItem.insertSibling(taskListItem);
                    String newText = m.group(2);
                    // Text after the marker may be empty, in which case the paragraph gets no text
                    // node.
                    if (!TextUtils.isEmpty(newText)) {
                        newParagraph.appendChild(new TextNode(newText));
                    }

                    LinkedNodeUtils.moveAll(newParagraph, textNode);
                    taskListItem.appendChild(newParagraph);
                    LinkedNodeUtils.moveAll(taskListItem, firstChild);
                    listItem.unlink();
                }
            }

            if (taskListItem == null) {
                visitChildren(listItem);
            } else {
                visitChildren(taskListItem);
            }
        }

    }
}
