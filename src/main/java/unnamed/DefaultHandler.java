/*
 * Handles a request only by calling d() on the context; lookup finds no visitor for any name.
 */
package unnamed;

public class DefaultHandler extends RequestHandler {
  @Override
  public void handle(HtmlBuilder builder, final RenderContext context) {
    context.d();
  }

  @Override
  public NodeVisitor lookup(String name) {
    return null;
  }
}
