/*
 * Visits TextSpan nodes while HTML is built. dispatchChildren walks a parent span's closed
 * children and hands each one to the visitor the handler returns for its name.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

/**
 * An abstract object that visits a node when dispatching
 */
public abstract class NodeVisitor {

    public abstract void visit(HtmlBuilder builder, RequestHandler handler, TextSpan node);


    public abstract Collection getChildren();

    public static void dispatchChildren(HtmlBuilder builder, RequestHandler handler, TextSpan.ParentSpan node) {
        for (TextSpan.ParentSpan spanGroup : (List<TextSpan.ParentSpan>) node.getChildren()) {
            // Unclosed spans and everything beneath them are skipped.
            if (!spanGroup.isClosed()) { continue; }
            NodeVisitor visitor = handler.lookup(spanGroup.name());
            if (visitor != null) {
                visitor.visit(builder, handler, spanGroup);
            } else {
                // With no visitor, the child's own children are dispatched in its place.
                dispatchChildren(builder, handler, spanGroup);
            }
        }
    }
}
