/*
 * Plugs HTML rendering into a text-building pipeline. registerImageListener registers the tag
 * handlers, creates the render context and builds the renderer. registerStateListener sends plain
 * and block text nodes through appendText into renderContext.processHtml. attachHolder then runs
 * the renderer over the builder. This order is required: appendText dereferences renderContext, so
 * it throws a NullPointerException if text arrives before registerImageListener, and attachHolder
 * fails through StateChecks if the renderer was never built.
 */
package unnamed;

public class HtmlPlugin extends BaseCallback {
    public RenderContext renderContext;
    public HtmlParserFactory htmlParserFactory = new HtmlParserFactory();
    public final TagHandlerRenderer.Builder rendererBuilder = new TagHandlerRenderer.Builder();
    public RequestHandler renderer;

    public static HtmlPlugin create() {
        return new HtmlPlugin();
    }


    @Override
    public void registerImageListener(ClientConfig.ConfigBuilder listener) {
        // Handlers are added only while the builder is not marked visited. Because addHandler
        // keeps the first handler claiming a tag, this order sets precedence between handlers that
        // claim the same tag.
        if (!rendererBuilder.isVisited()) {
            rendererBuilder.addHandler(ImgTagHandler.create());
            rendererBuilder.addHandler(new LinkTagHandler());
            rendererBuilder.addHandler(new BlockquoteTagHandler());
            rendererBuilder.addHandler(new NamedSubtypeProvider());
            rendererBuilder.addHandler(new SupPlugin());
            rendererBuilder.addHandler(new BoldPlugin());
            rendererBuilder.addHandler(new StrikethroughPlugin());
            rendererBuilder.addHandler(new UnderlineTagHandler());
            rendererBuilder.addHandler(new ListTagHandler());
            rendererBuilder.addHandler(new EmphasisTagHandler());
            rendererBuilder.addHandler(new HeadingTagHandler());
        }
        renderContext = RendererFactory.create(htmlParserFactory);
        // build marks the builder as built, so a second registerImageListener call on the same
        // plugin reaches ensureNotBuilt and fails through StateChecks.
        renderer = rendererBuilder.build();
    }

    @Override
    public void attachHolder(Item2 item, HtmlBuilder builder) {
        if (renderer != null) {
            renderer.handle(builder, renderContext);
        } else {
            StateChecks.fail("Unexpected state, html-renderer is not defined");
        }
    }

    @Override
    public void registerStateListener(HtmlBuilder.Builder builder) {
        builder.on(TextItem.class, new HtmlBuilder.NodeHandler() {
            @Override
            public void visit(HtmlBuilder builder, Item2 item) {
                visitText(builder, (TextItem) item);
            }

            public void visitText(HtmlBuilder builder, TextItem textItem) {
                appendString(HtmlPlugin.this, builder, textItem.getText());
            }
        }).on(BlockTextItem.class, new HtmlBuilder.NodeHandler() {
            @Override
            public void visit(HtmlBuilder builder, Item2 item) {
                visitText(builder, (BlockTextItem) item);
            }

            public void visitText(HtmlBuilder builder, BlockTextItem blockTextItem) {
                appendString(HtmlPlugin.this, builder, blockTextItem.getText());
            }
        });
    }

    /**
     * Static bridge used by the anonymous node handlers to reach the instance method appendText.
     */
    public static void appendString(HtmlPlugin plugin, HtmlBuilder builder, String s2) {
        plugin.appendText(builder, s2);
    }

    public final void appendText(HtmlBuilder builder, String string) {
        // Null text is skipped, but an empty string is still passed to processHtml.
        if (null != string) {
            renderContext.processHtml(builder.builder(), string);
        }
    }
}
