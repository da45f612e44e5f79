/*
 * Base visitor that applies a subclass-built span over a node's start-to-end range of the
 * builder's text; when createSpan returns null, the text is left unstyled.
 */
package unnamed;

public abstract class AbstractSpanHandler extends NodeVisitor {

    @Override
    public void visit(HtmlBuilder builder, RequestHandler handler, TextSpan node) {
        if (node.isEmpty()) {
            // Empty nodes first dispatch their parent span's children, and span creation below
            // still runs for them.
            NodeVisitor.dispatchChildren(builder, handler, node.getParentSpan());
        }
        Object span = createSpan(builder.clientConfig(), builder.markdownNode(), node);
        if (span != null) {
            SpanUtils2.setSpans(
                    builder.builder(),
                    span,
                    node.start(),
                    node.end()
            );
        }
    }

    public abstract Object createSpan(ClientConfig config, MarkdownNode vNode, TextSpan node);
}
