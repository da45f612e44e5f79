package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ReplacementSpan;
import android.widget.TextView;

/**
 * Puts a tag (TagConfig) before a TextView's text: the label in a rounded box of its own text size
 * (strokeWidth), colour (textColor), border (strokeDashWidth wide, borderColor or selectedTextColor),
 * fill (backgroundColor), corner radius and inner paddings, followed by iconPadding of space. A tag with
 * shadowDy set has its label in that colour and textColor as its fill instead.
 */
public abstract class TagSpanHelper {

    public static void apply(TextView textView, TagConfig config) {
        SpannableStringBuilder text = new SpannableStringBuilder(" ");
        text.setSpan(new TagSpan(config), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.append(textView.getText());
        textView.setText(text);
    }

    static final class TagSpan extends ReplacementSpan {
        private final TagConfig config;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final RectF box = new RectF();

        TagSpan(TagConfig config) {
            this.config = config;
        }

        private void textPaint(Paint base) {
            paint.set(base);
            Float size = config.getStrokeWidth();
            if (size != null && size > 0) paint.setTextSize(size);
            else paint.setTextSize(base.getTextSize() * 0.8f);
        }

        private float boxWidth(Paint base) {
            textPaint(base);
            return paint.measureText(config.getLabel()) + config.getInnerPaddingLeft() + config.getInnerPaddingRight();
        }

        @Override
        public int getSize(Paint base, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            if (fm != null) base.getFontMetricsInt(fm);
            return Math.round(boxWidth(base) + config.getIconPadding());
        }

        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint base) {
            float width = boxWidth(base);
            Paint.FontMetrics fm = paint.getFontMetrics();
            float textHeight = fm.descent - fm.ascent;
            float border = config.getStrokeDashWidth();
            float centerY = y + (base.getFontMetrics().ascent + base.getFontMetrics().descent) / 2f;
            box.set(x + border / 2f, centerY - textHeight / 2f - border, x + width - border / 2f, centerY + textHeight / 2f + border);
            float radius = config.getRadius() == null ? 0 : config.getRadius();
            // A tag given shadowDy (the goods cards' 现货 and 危) has its word in that colour on a fill of
            // textColor, a light tint of it; its backgroundColor is then the border's width, not a colour.
            boolean wordInShadowDy = config.getShadowDy() != -1;
            int textColor = config.getTextColor() != null ? config.getTextColor() : config.getDefaultColor();
            int fill = wordInShadowDy ? textColor : config.getBackgroundColor();
            if (fill != 0) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(fill);
                canvas.drawRoundRect(box, radius, radius, paint);
            }
            if (border > 0) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(border);
                paint.setColor(config.getBorderColor() != 0 ? config.getBorderColor()
                        : config.getSelectedTextColor() != null ? config.getSelectedTextColor() : textColor);
                canvas.drawRoundRect(box, radius, radius, paint);
            }
            textPaint(base);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(wordInShadowDy ? config.getShadowDy() : textColor == 0 ? Color.GRAY : textColor);
            canvas.drawText(config.getLabel(), x + config.getInnerPaddingLeft(), centerY - (fm.ascent + fm.descent) / 2f, paint);
        }
    }
}
