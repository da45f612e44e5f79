/*
 * Walks a markdown node tree and writes styled text into a SpanUtils2 builder. Each visit overload
 * hands its node to renderNode, which picks a renderer by the node's exact class and otherwise
 * recurses into the children. Renderers call back for newlines and spans, and block and default
 * handling go to a delegate. A span is added by recording the builder length before content is
 * appended and passing that start to setSpan or appendAt afterwards.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class NodeRenderer implements HtmlBuilder {

    public final ClientConfig options;

    public final MarkdownNode context;

    public final SpanUtils2 builder;

    /**
     * Maps node classes to HtmlBuilder.Renderer; the factory passes an unmodifiable view, so
     * rendering cannot change it.
     */
    public final Map renderers;

    public final HtmlBuilder.Delegate delegate;

    public NodeRenderer(ClientConfig options, MarkdownNode context, SpanUtils2 textBuilder, Map map, HtmlBuilder.Delegate delegate) {
        this.options = options;
        this.context = context;
        this.builder = textBuilder;
        this.renderers = map;
        this.delegate = delegate;
    }

    /**
     * Asks the options' interceptor chain for a span factory tied to the class; when none is
     * registered, no span is added.
     */
    public void appendAtClass(Class cls, int i) {
        SuspendAction nullable = this.options.getInterceptorChain().get(cls);
        if (nullable != null) {
            setSpan(i, nullable.invoke(this.options, this.context));
        }
    }

    /**
     * Uses require instead of get and has no null check, so a factory is expected to exist for the
     * class.
     */
    public void appendNewAtClass(Class cls, int i) {
        SuspendAction require = this.options.getInterceptorChain().require(cls);
        setSpan(i, require.invoke(this.options, this.context));
    }

    @Override
    public void ensureNewline() {
        // Adds a newline only if text exists and does not already end with one: an empty builder
        // stays empty, "ab" gains a newline, and text ending in a newline is unchanged.
        if (this.builder.length() > 0 && '\n' != this.builder.lastChar()) {
            this.builder.append('\n');
        }
    }

    @Override
    public MarkdownNode getContext() {
        return this.context;
    }

    @Override
    public boolean hasNext(Node node) {
        return node.getNext() != null;
    }

    @Override
    public void visit(AcceptingNode acceptingNode) {
        renderNode(acceptingNode);
    }

    @Override
    public void visit(BaseDataBinding baseDataBinding) {
        renderNode(baseDataBinding);
    }

    @Override
    public void visit(CounterItem counterItem) {
        renderNode(counterItem);
    }

    @Override
    public void visit(Emphasis emphasis) {
        renderNode(emphasis);
    }

    @Override
    public void visit(FencedCode fencedCode) {
        renderNode(fencedCode);
    }

    @Override
    public void visit(IndentedCode indentedCode) {
        renderNode(indentedCode);
    }

    @Override
    public void visit(Heading heading) {
        renderNode(heading);
    }

    @Override
    public void visit(Image image) {
        renderNode(image);
    }

    @Override
    public void visit(Link link) {
        renderNode(link);
    }

    @Override
    public void visit(Paragraph paragraph) {
        renderNode(paragraph);
    }

    @Override
    public void visit(PageLink pageLink) {
        renderNode(pageLink);
    }

    @Override
    public void visit(Quote quote) {
        renderNode(quote);
    }

    /**
     * Lookup uses getClass, so a subclass does not inherit its parent's renderer; a class without
     * a renderer still gets its children rendered.
     */
    public final void renderNode(Node node) {
        HtmlBuilder.Renderer renderer = (HtmlBuilder.Renderer) this.renderers.get(node.getClass());
        if (renderer != null) {
            renderer.render(this, node);
        } else {
            renderChildren(node);
        }
    }

    @Override
    public void renderBlock(Node node) {
        this.delegate.renderBlock(this, node);
    }

    /**
     * Children are visited in order through accept, which dispatches back to the matching visit
     * overload.
     */
    @Override
    public void renderChildren(Node node) {
        Node first = node.getFirstChild();
        while (first != null) {
            // take the next sibling first, the visit may detach the current node
            Node next = first.getNext();
            first.accept(this);
            first = next;
        }
    }

    @Override
    public void renderDefault(Node node) {
        this.delegate.renderDefault(this, node);
    }

    @Override
    public void setSpan(int i, Object obj) {
        // The span runs from the start to the current end: with start 5 recorded before a node's
        // children were appended and length now 12, characters 5 to 12 get the span.
        SpanUtils2.setSpan(this.builder, obj, i, this.builder.length());
    }

    @Override
    public SpanUtils2 builder() {
        return this.builder;
    }

    @Override
    public int length() {
        return this.builder.length();
    }

    @Override
    public ClientConfig getOptions() {
        return this.options;
    }

    /**
     * Collects renderers and an optional delegate, then creates one NodeRenderer per call with a
     * fresh builder.
     */
    public static class Factory implements HtmlBuilder.BuilderFactory {

        public HtmlBuilder.Delegate delegate;

        public final Map renderers = new HashMap();

        @Override
        public HtmlBuilder.BuilderFactory register(Class cls, Renderer renderer) {
            Map map = this.renderers;
            // Passing null removes the class's renderer; both paths return this for chaining.
            if (renderer == null) {
                map.remove(cls);
                return this;
            }
            map.put(cls, renderer);
            return this;
        }

        @Override
        public HtmlBuilder create(ClientConfig clientConfig, MarkdownNode markdownNode) {
            HtmlBuilder.Delegate delegate2 = this.delegate;
            if (delegate2 == null) {
                // Without a configured delegate, each created builder gets its own
                // DefaultDelegate.
                delegate2 = new DefaultDelegate();
            }
            // An unmodifiable view, not a copy, so renderers registered later are seen by builders
            // already created.
            return new NodeRenderer(clientConfig, markdownNode, new SpanUtils2(), Collections.unmodifiableMap(this.renderers), delegate2);
        }
    }

    /**
     * The node-based span helpers key the interceptor lookup on the node's runtime class.
     */
    @Override
    public void appendNewAt(Node node, int i) {
        appendNewAtClass(node.getClass(), i);
    }

    @Override
    public void appendAt(Node node, int i) {
        appendAtClass(node.getClass(), i);
    }

    @Override
    public void newline() {
        this.builder.append('\n');
    }

    @Override
    public void visit(TextNode3 textNode3) {
        renderNode(textNode3);
    }

    @Override
    public void visit(StringTriple stringTriple) {
        renderNode(stringTriple);
    }

    @Override
    public void visit(VisitableItem2 visitableItem2) {
        renderNode(visitableItem2);
    }

    @Override
    public void visit(AbstractVisitable abstractVisitable) {
        renderNode(abstractVisitable);
    }

    @Override
    public void visit(VisitorNode visitorNode) {
        renderNode(visitorNode);
    }

    @Override
    public void visit(TextItem textItem) {
        renderNode(textItem);
    }

    @Override
    public void visit(VisitableItem visitableItem) {
        renderNode(visitableItem);
    }

    @Override
    public void visit(VisitableNode visitableNode) {
        renderNode(visitableNode);
    }

    @Override
    public void visit(TextNode2 textNode2) {
        renderNode(textNode2);
    }

    @Override
    public void visit(SimpleNode simpleNode) {
        renderNode(simpleNode);
    }

    @Override
    public void visit(ContainerNode containerNode) {
        renderNode(containerNode);
    }
}
