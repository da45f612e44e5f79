/*
 * Turns closed HTML tag spans into output by dispatching each span to the handler registered for
 * its tag name. handle flushes leaf spans first and parent spans second. For a parent tag with no
 * handler, it recurses into the tag's children, and it resets the render context at the end.
 * Builder collects handlers keyed by tag name and can build only once. It produces this renderer
 * over an unmodifiable view of the map, or a DefaultHandler when no tag was registered.
 */
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TagHandlerRenderer extends RequestHandler {
    public final Map handlers;
    public final boolean enabled;

    public TagHandlerRenderer(boolean enabled, Map handlers) {
        this.enabled = enabled;
        this.handlers = handlers;
    }

    @Override
    public void handle(HtmlBuilder builder, RenderContext renderContext) {
        // Both flushes receive the same index: the builder's current length when enabled,
        // otherwise -1.
        int index = enabled ? builder.length() : -1;
        renderContext.flushLeafSpans(index, new RenderContext.SpansCallback() {
            @Override
            public void onSpans(List spans) {
                for (TagSpan.LeafSpan span : (List<TagSpan.LeafSpan>) spans) {
                    // Spans whose tag is not yet closed are skipped; leaf spans with no handler
                    // are dropped without further work.
                    if (span.isClosed()) {
                        NodeVisitor h = lookup(span.name());
                        if (h != null) {
                            h.visit(builder, TagHandlerRenderer.this, span);
                        }
                    }
                }
            }
        });
        // Parent spans are flushed after leaf spans, so leaf handlers have already written to the
        // builder when parent handlers run.
        renderContext.flushParentSpans(index, new RenderContext.SpansCallback() {
            @Override
            public void onSpans(List spans) {
                for (TagSpan.ParentSpan span : (List<TagSpan.ParentSpan>) spans) {
                    // visit only closed tags
                    if (span.isClosed()) {
                        // When a handler exists it receives the whole span, so its children are
                        // not walked here; only unhandled parents recurse into their children.
                        NodeVisitor h = lookup(span.name());
                        if (h != null) {
                            // we have a handler for this tag
                            h.visit(builder, TagHandlerRenderer.this, span);
                        } else {
                            // no handler for this tag, visit its children instead
                            onSpans(span.getChildren());
                        }
                    }
                }
            }
        });
        // Called once per handle, after both flushes have been processed.
        renderContext.reset();
    }

    @Override
    public NodeVisitor lookup(String name) {
        // Returns null for a tag with no registered handler, and both flush loops check for that
        // null.
        return (NodeVisitor) handlers.get(name);
    }

    public static class Builder {
        /**
         * Starts with capacity 2 and grows as tags are added; keys are tag names and values are
         * their handlers.
         */
        public final Map handlers = new HashMap<String, NodeVisitor>(2);
        public boolean enabled;
        public boolean built;
        public boolean visited;

        public void addHandler(NodeVisitor h) {
            // the first handler registered for a tag wins
            for (String tagName : (Collection<String>) h.getChildren()) {
                if (!handlers.containsKey(tagName)) {
                    handlers.put(tagName, h);
                }
            }
        }

        public RequestHandler build() {
            // A second build on the same builder fails through StateChecks; the built flag is set
            // only after this check passes.
            ensureNotBuilt();
            built = true;
            // With no tags registered, a DefaultHandler is returned instead of an empty renderer.
            if (handlers.size() > 0) {
                // unmodifiableMap wraps this builder's map without copying it, so the renderer
                // reads the same entries the builder holds.
                return new TagHandlerRenderer(enabled, Collections.unmodifiableMap(handlers));
            } else {
                return new DefaultHandler();
            }
        }

        public final void ensureNotBuilt() {
            if (built) {
                StateChecks.fail("Builder has been already built");
            }
        }

        public boolean isVisited() {
            return visited;
        }
    }
}
