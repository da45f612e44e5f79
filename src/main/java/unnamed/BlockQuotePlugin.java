/*
 * Wires task-list items into markdown rendering. create builds a CheckMarkDrawable from the
 * theme's link and background colors. The register methods add TaskListPlugin to the spans
 * factory, a BlockQuoteVisitor holding that drawable for TaskListItem nodes, and an HTML renderer
 * that records each item's done state.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import androidx.annotation.NonNull;

public class BlockQuotePlugin extends NoOpMarkdownPlugin {
  public final Drawable drawable;

  public static BlockQuotePlugin create(@NonNull Context context) {
    int color = resolveColor(context, android.R.attr.textColorLink);
    int background = resolveColor(context, android.R.attr.colorBackground);
    return new BlockQuotePlugin(new CheckMarkDrawable(color, color, background));
  }

  public static int resolveColor(Context context, int attr) {
    TypedValue result = new TypedValue();
    int[] attrs = new int[] { attr };
    TypedArray styledAttributes = context.obtainStyledAttributes(result.data, attrs);

    try {
      // Returns 0 when the attribute does not resolve to a color; recycle in finally frees the
      // TypedArray even if getColor throws.
      return styledAttributes.getColor(0, 0);
    } finally {
      styledAttributes.recycle();
    }
  }

  public BlockQuotePlugin(Drawable drawable) {
    this.drawable = drawable;
  }

  @Override public void registerLinkListener(@NonNull MarkdownSpansFactory.Builder builder) {
    builder.add(new TaskListPlugin());
  }

  @Override public void registerClickListener(@NonNull InterceptorChain.Builder builder) {
    builder.put(TaskListItem.class, new BlockQuoteVisitor(drawable));
  }

  @Override public void registerStateListener(@NonNull HtmlBuilder.Registry registry) {
    registry.register(TaskListItem.class, new HtmlBuilder.Renderer() {
      @Override public void render(@NonNull HtmlBuilder visitor, @NonNull Node node) {
        renderItem(visitor, (TaskListItem) node);
      }

      public void renderItem(@NonNull HtmlBuilder visitor, @NonNull TaskListItem taskListItem) {

        // Remembers where the item's output starts, so the spans set below cover just its text.
        int length = visitor.length();
        visitor.blockStart(taskListItem);

        // Stores the item's done state in the render props before spans are applied for the node.
        TaskListProps.taskListDone.set(visitor.renderProps(), taskListItem.isDone());

        visitor.setSpansForNode(taskListItem, length);

        // A line break is forced only when hasNext reports a following node, so the last item adds
        // no trailing newline.
        if (visitor.hasNext(taskListItem)) {
          visitor.forceNewLine();
        }
      }
    });
  }
}
