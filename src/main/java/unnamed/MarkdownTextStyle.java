/*
 * Gathers colors, sizes, typefaces and spacing for rendering Markdown elements and applies them to
 * Android Paint objects. Values go into the nested Builder through its public fields or chained
 * setters, and build() copies them once into final fields. Each apply method changes the paint it
 * is given and treats a 0 color or null typeface as unset, falling back to defaults or to values
 * derived from the paint's current color and size, so callers must prepare that paint first.
 */
package unnamed;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;

import java.util.Arrays;
import java.util.Locale;

public class MarkdownTextStyle {

  /**
   * Scale factors for heading levels 1 to 6 at indexes 0 to 5; applyHeadingPaint multiplies the
   * paint's current text size by the entry for its level.
   */
  public static final float[] HEADING_SCALES = {
    2.0F,   // h1
    1.5F,   // h2
    1.17F,  // h3
    1.0F,   // h4
    0.83F,  // h5
    0.67F,  // h6
  };
  /**
   * For every color field 0 means unset, so fully transparent black cannot be requested; the apply
   * and get methods then fall back.
   */
  public final int linkColor;
  public final boolean underlineLinks;
  public final int quoteColor;
  public final int margin;
  public final int tableBorderColor;
  /**
   * Like blockStrokeWidth, the Builder defaults this to -1; applyTableBorderPaint sets a stroke
   * only for 0 or more, so -1 keeps the paint's current width.
   */
  public final int tableStrokeWidth;
  public final int blockquoteBackground;
  public final int blockStrokeWidth;
  public final int blockSpacing;
  public final int imageMaxHeight;
  public final int listItemIndent;
  public final int codeTextSize;
  public final int inlineCodeTextSize;
  public final int codeBlockColor;
  public final int inlineCodeColor;
  public final int blockColor;
  public final int thematicColor;
  public final int thematicStrokeWidth;
  public final Typeface headingTypeface;
  public final float[] headingScales;
  public final Typeface codeTypeface;
  public final Typeface inlineCodeTypeface;
  public final int tableColor;

  /**
   * Every field receives the Builder field of the same name. The static getter names do not match
   * what they read, for example getBlockSpacing returns tableBorderColor and getMaxImageHeight
   * returns codeTypeface, so check their bodies before rewiring anything.
   */
  public MarkdownTextStyle(Builder builder) {
    this.linkColor = Builder.getLinkColor(builder);
    this.underlineLinks = Builder.getUnderlineLinks(builder);
    this.margin = Builder.getListIndent(builder);
    this.blockSpacing = Builder.getInlineCodeTextSize(builder);
    this.quoteColor = Builder.getBlockStrokeWidth(builder);
    this.thematicColor = Builder.getBlockColor(builder);
    this.thematicStrokeWidth = Builder.getHeadingTypeface(builder);
    this.imageMaxHeight = Builder.getHeadingScales(builder);
    this.codeBlockColor = Builder.getTableColor(builder);
    this.inlineCodeColor = Builder.getTableStrokeWidth(builder);
    this.blockquoteBackground = Builder.getBlockquoteBackgroundColor(builder);
    this.tableBorderColor = Builder.getBlockSpacing(builder);
    this.listItemIndent = Builder.getListItemIndent(builder);
    this.codeTypeface = Builder.getMaxImageHeight(builder);
    this.inlineCodeTypeface = Builder.getThematicStrokeWidth(builder);
    this.codeTextSize = Builder.getImageMaxHeight(builder);
    this.inlineCodeTextSize = Builder.getCodeBlockColor(builder);
    this.blockStrokeWidth = Builder.getInlineCodeColor(builder);
    this.blockColor = Builder.getBlockquoteBackground(builder);
    this.headingTypeface = Builder.getTableBorderColor(builder);
    this.headingScales = Builder.getCodeTypeface(builder);
    this.tableColor = Builder.getInlineCodeTypeface(builder);
    this.tableStrokeWidth = Builder.getCodeTextSize(builder);
  }

  /**
   * Sets only indent, margin, block spacing and stroke widths, each through dimens.dpToPx, and
   * returns the Builder so callers can add colors or typefaces before build(); anything left unset
   * uses the paint-based fallbacks.
   */
  static public Builder defaultBuilder(Context context) {
    final DimensionUtils dimens = DimensionUtils.create(context);
    return new Builder()
      .setListItemIndent(dimens.dpToPx(8))
      .setMargin(dimens.dpToPx(24))
      .setBlockSpacing(dimens.dpToPx(4))
      .setThematicStrokeWidth(dimens.dpToPx(1))
      .setBlockStrokeWidth(dimens.dpToPx(1))
      .setTableStrokeWidth(dimens.dpToPx(4));
  }

  public void applyQuotePaint(Paint paint) {
    // Reads the paint's current color before overwriting it, so with no quoteColor the fill is
    // that color passed through ColorUtils.withAlpha with 25.
    int strokeColor = quoteColor == 0 ?
    ColorUtils.withAlpha(paint.getColor(), 25) : quoteColor;
    paint.setStyle(Paint.Style.FILL);
    paint.setColor(strokeColor);
  }

  public void applyInlineCodePaint(Paint paint) {
    // Color falls back from inlineCodeColor to codeBlockColor; if both are 0 the paint keeps its
    // color.
    final int codeColor = inlineCodeColor != 0 ? inlineCodeColor : codeBlockColor;
    if (codeColor != 0) {
      paint.setColor(codeColor);
    }

    // Typeface falls back from the inline typeface to the code block typeface, then to MONOSPACE;
    // size likewise uses inlineCodeTextSize if positive, else codeTextSize.
    final Typeface code = inlineCodeTypeface != null ? inlineCodeTypeface : codeTypeface;
    if (code != null) {
      paint.setTypeface(code);
      final int textSize = inlineCodeTextSize > 0 ? inlineCodeTextSize : this.codeTextSize;
      // With a custom typeface and no positive size, the current text size stays unchanged, unlike
      // the monospace branch.
      if (textSize > 0) {
        paint.setTextSize(textSize);
      }
    } else {
      // With no positive size the text is scaled by 0.87, so 16px becomes 13.92px, and each
      // further call on the same paint shrinks it again.
      paint.setTypeface(Typeface.MONOSPACE);
      final int textSize = inlineCodeTextSize > 0 ? inlineCodeTextSize : this.codeTextSize;
      if (textSize > 0) {
        // View absolute size
        paint.setTextSize(textSize);
      } else {
        // Current paint size is relative
        paint.setTextSize(paint.getTextSize() * 0.87f);
      }
    }
  }

  public void applyCodeBlockPaint(Paint paint) {
    if (codeBlockColor != 0) {
      paint.setColor(codeBlockColor);
    }

    if (codeTypeface != null) {
      paint.setTypeface(codeTypeface);

      if (codeTextSize > 0) {
        paint.setTextSize(codeTextSize);
      }
    } else {
      paint.setTypeface(Typeface.MONOSPACE);

      if (codeTextSize > 0) {
        // View absolute size
        paint.setTextSize(codeTextSize);
      } else {
        // Current paint size is relative
        paint.setTextSize(paint.getTextSize() * 0.87f);
      }
    }
  }

  public void applyBlockPaint(Paint paint) {
    // With no blockColor the fill comes from the paint's current color with alpha argument 75,
    // where quotes and tables use 25.
    final int color = blockColor == 0 ?
      ColorUtils.withAlpha(paint.getColor(), 75) : blockColor;

    paint.setColor(color);
    paint.setStyle(Paint.Style.FILL);

    // The Builder default of -1 skips this, defaultBuilder supplies a 1dp width, and 0 is applied
    // as given.
    if (blockStrokeWidth >= 0) {
      paint.setStrokeWidth(blockStrokeWidth);
    }
  }

  /**
   * headingLevel counts from 1; a null headingTypeface gives fake bold on the existing typeface
   * instead.
   */
  public void applyHeadingPaint(Paint paint, final int headingLevel) {
    if (headingTypeface == null){
      paint.setFakeBoldText(true);
    } else {
      paint.setTypeface(headingTypeface);
    }

    final float[] scales = headingScales != null ? headingScales : HEADING_SCALES;
    // A level above the number of scales goes to StateChecks.fail with the level and the scales in
    // the message, and the text size is not changed.
    if (scales == null || scales.length < headingLevel) {
      StateChecks.fail(String.format(Locale.US,
        "Supplied heading level: " + "%d is invalid, where configured heading sizes are: `%s`",
        headingLevel,
        Arrays.toString(scales)));
    }
    else {
      // Multiplies the current size, so with the default scales a 20px paint at level 2 becomes
      // 30px, and applying it twice gives 45px.
      paint.setTextSize(paint.getTextSize() * scales[headingLevel - 1]);
    }
  }

  public void applyThematicBreakPaint(Paint paint) {
    // A 0 thematicColor keeps the paint's color; unlike block and table strokes, a 0 width is also
    // treated as unset and skipped.
    final int color = thematicColor == 0 ? paint.getColor() : thematicColor;
    paint.setColor(color);

    if (thematicStrokeWidth != 0) {
      paint.setStrokeWidth(thematicStrokeWidth);
    }
  }

  /**
   * underlineLinks is true by Builder default. With no linkColor, only a TextPaint picks up its
   * own linkColor, and a plain Paint keeps its current color.
   */
  public void applyLinkPaint(Paint paint) {
    paint.setUnderlineText(underlineLinks);
    if(linkColor != 0) {
      paint.setColor(linkColor);
    } else if (paint instanceof TextPaint) {
      paint.setColor(((TextPaint) paint).linkColor);
    }
  }

  public void applyLinkTextPaint(TextPaint paint) {
    paint.setUnderlineText(underlineLinks);
    if(linkColor != 0) {
      paint.setColor(linkColor);
    } else {
      paint.setColor(paint.linkColor);
    }
  }

  public void applyTableBorderPaint(Paint paint) {
    // Reads tableColor, not tableBorderColor, so this method and getTableBorderColor can produce
    // different colors for the same settings.
    int borderColor = (tableColor == 0) ?
    ColorUtils.withAlpha(paint.getColor(), 25) : tableColor;

    paint.setColor(borderColor);
    paint.setStyle(Paint.Style.FILL);
    if (tableStrokeWidth >= 0) {
      paint.setStrokeWidth(tableStrokeWidth);
    }
  }

  public int getMargin() {
    return margin;
  }

  public int getBlockPadding() {
    // A 0 blockSpacing falls back to a quarter of margin, rounded half up: margin 30 gives 7.5 +
    // 0.5, truncated to 8.
    return blockSpacing == 0 ? (int) ((margin * 0.25f) + 0.5f) : blockSpacing;
  }

  /**
   * Width defaults to half of the smaller of margin and availableWidth, and imageMaxHeight
   * replaces it only when nonzero and not larger. With margin 72 and 500 available the default is
   * 36, so imageMaxHeight 20 returns 20 and 50 returns 36.
   */
  public int getImageWidth(int availableWidth) {
    final int shortest = Math.min(margin, availableWidth);
    final int defaultWidth = shortest / 2;

    return (imageMaxHeight == 0 || imageMaxHeight > defaultWidth) ?
      defaultWidth : imageMaxHeight;
  }

  public int getBlockquoteBackground(final Paint paint) {
    if (blockquoteBackground != 0) {
      return blockquoteBackground;
    }

    return ColorUtils.withAlpha(paint.getColor(), 25);
  }

  public int getTableBorderColor(final Paint paint) {
    // Falls back from tableBorderColor to blockquoteBackground, then to the paint's color passed
    // through withAlpha with 25.
    final int color = tableBorderColor != 0 ? tableBorderColor : blockquoteBackground;

    if (color != 0) {
      return color;
    }

    return ColorUtils.withAlpha(paint.getColor(), 25);
  }

  public int getListItemIndent() {
    return listItemIndent;
  }

  /**
   * Mutable staging object: every field is public and can be assigned directly, while only eight
   * have chained setters.
   */
  static public class Builder {
    public int linkColor;
    public boolean underlineLinks = true;
    public int quoteColor;
    public int margin;
    public int tableBorderColor;
    public int tableStrokeWidth = -1;
    public int blockquoteBackground;
    public int blockStrokeWidth = -1;
    public int blockSpacing;
    public int imageMaxHeight;
    public int listItemIndent;
    public int codeTextSize;
    public int inlineCodeTextSize;
    public int codeBlockColor;
    public int inlineCodeColor;
    public int blockColor;
    public int thematicColor;
    public int thematicStrokeWidth;
    public Typeface headingTypeface;
    /**
     * build() stores this array by reference, so editing its elements afterwards also changes the
     * built style's heading sizes.
     */
    public float[] headingScales;
    public Typeface codeTypeface;
    public Typeface inlineCodeTypeface;
    public int tableColor;

    public static int getLinkColor(Builder builder) {
      return builder.linkColor;
    }

    public static boolean getUnderlineLinks(Builder builder) {
      return builder.underlineLinks;
    }

    public static int getBlockquoteBackgroundColor(Builder builder) {
      return builder.blockquoteBackground;
    }

    public static int getBlockSpacing(Builder builder) {
      return builder.tableBorderColor;
    }

    public static int getListItemIndent(Builder builder) {
      return builder.listItemIndent;
    }

    public static Typeface getMaxImageHeight(Builder builder) {
      return builder.codeTypeface;
    }

    public static Typeface getThematicStrokeWidth(Builder builder) {
      return builder.inlineCodeTypeface;
    }

    public static int getImageMaxHeight(Builder builder) {
      return builder.codeTextSize;
    }

    public static int getCodeBlockColor(Builder builder) {
      return builder.inlineCodeTextSize;
    }

    public static int getInlineCodeColor(Builder builder) {
      return builder.blockStrokeWidth;
    }

    public static int getBlockquoteBackground(Builder builder){
      return builder.blockColor;
    }

    public static Typeface getTableBorderColor(Builder builder) {
      return builder.headingTypeface;
    }

    public static int getListIndent(Builder builder) {
      return builder.margin;
    }

    public static float[] getCodeTypeface(Builder builder) {
      return builder.headingScales;
    }

    public static int getInlineCodeTypeface(Builder builder) {
      return builder.tableColor;
    }

    public static int getCodeTextSize(Builder builder) {
      return builder.tableStrokeWidth;
    }

    public static int getInlineCodeTextSize(Builder builder) {
      return builder.blockSpacing;
    }

    public static int getBlockStrokeWidth(Builder builder) {
      return builder.quoteColor;
    }

    public static int getBlockColor(Builder builder) {
      return builder.thematicColor;
    }

    public static int getHeadingTypeface(Builder builder) {
      return builder.thematicStrokeWidth;
    }

    public static int getHeadingScales(Builder builder) {
      return builder.imageMaxHeight;
    }

    public static int getTableColor(Builder builder) {
      return builder.codeBlockColor;
    }

    public static int getTableStrokeWidth(Builder builder) {
      return builder.inlineCodeColor;
    }

    public Builder setThematicStrokeWidth(int strokeWidth) {
      this.thematicStrokeWidth = strokeWidth;
      return this;
    }

    public Builder setBlockquoteBackground(int i) {
      this.blockquoteBackground = i;
      return this;
    }

    public Builder setListItemIndent(int i) {
      this.listItemIndent = i;
      return this;
    }

    /**
     * Despite the parameter name, this sets codeBlockColor, which also colors inline code when
     * inlineCodeColor is 0.
     */
    public Builder setCodeBlockColor(int inlineCodeColor) {
      this.codeBlockColor = inlineCodeColor;
      return this;
    }

    public Builder setBlockStrokeWidth(int inlineCodeBlockStrokeWidth) {
      this.blockStrokeWidth = inlineCodeBlockStrokeWidth;
      return this;
    }

    public Builder setTableStrokeWidth(int strokeWidth) {
      this.tableStrokeWidth = strokeWidth;
      return this;
    }

    public Builder setMargin(int i) {
      this.margin = i;
      return this;
    }

    public Builder setBlockSpacing(int margin) {
      this.blockSpacing = margin;
      return this;
    }

    public MarkdownTextStyle build() {
      return new MarkdownTextStyle(this);
    }
  }
}
