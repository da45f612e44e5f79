/*
 * Handles "u" and "ins" tags by underlining the node's start-to-end range in the builder; for an
 * empty node it first dispatches the parent span's children.
 */
package unnamed;

import android.text.style.UnderlineSpan;

import java.util.Arrays;
import java.util.Collection;

public class UnderlineTagHandler extends NodeVisitor {
   @Override
   public Collection getChildren() {
      return Arrays.asList("u", "ins");
   }

   @Override
   public void visit(HtmlBuilder builder, RequestHandler handler, TextSpan node) {
      if (node.isEmpty()) {
         dispatchChildren(builder, handler, node.getParentSpan());
      }

      SpanUtils2.applySpan(builder.builder(), new UnderlineSpan(), node.start(), node.end());
   }
}
