/*
 * Mutable settings holder for drawing a text tag. The constructor fixes the tag type and sets
 * default paddings, colour, orientation and line count; callers then adjust the public fields
 * directly or through the setters. Several values are boxed Integer or Float and start as null,
 * while the rest default to 0 or to dp-based sizes. Equality, hashing and the string form depend
 * only on the type, so configs of the same type compare equal whatever their other settings.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import com.view.text.config.Orientation;
import com.view.text.config.Type;

public final class TagConfig {
    /**
     * The only final field besides the two dp sizes, and the sole input to equals and hashCode.
     */
    public final Type type;
    public String text;
    public Drawable backgroundDrawable;
    public Bitmap backgroundBitmap;
    /**
     * backgroundDrawable, backgroundBitmap and backgroundColor are independent fields; nothing in
     * this class chooses among them.
     */
    public int backgroundColor;

    public Drawable pressedBackground;

    public int lineHeight;
    /**
     * Boxed, so it starts as null rather than 0 until a colour is set.
     */
    public Integer textColor;
    public Integer selectedTextColor;
    public int borderColor;
    /**
     * Null until setRadius is called; setRadius takes a primitive float and boxes it, so once set
     * it cannot be cleared through the setter.
     */
    public Float radius;
    public int secondaryColor;
    public int topLeftRadius;
    public int topRightRadius;
    public int bottomLeftRadius;
    public int drawablePadding;

    /**
     * Like radius, it starts as null and is boxed from a primitive float by setStrokeWidth.
     */
    public Float strokeWidth;
    public int strokeDashWidth;

    public int textOffset;
    /**
     * Starts at -1, unlike shadowDx and shadowColor, which start at 0.
     */
    public int shadowDy = -1;
    public int shadowColor;
    public int shadowDx;
    public Orientation orientation;
    public int lines;
    public int iconSize;
    public int iconPadding;
    public Integer iconColor;
    public int textWidth;

    /**
     * Converts 2 dp through DensityUtils.dp2px once per instance. It must stay declared above the
     * four padding fields that read it, because instance initializers run in textual order.
     */
    public final float defaultBorderWidth = DensityUtils.dp2px( 2);
    public int innerPaddingLeft;
    public int innerPaddingRight;
    public float paddingTop = defaultBorderWidth;
    public float paddingBottom = defaultBorderWidth;
    public float paddingRight = defaultBorderWidth;
    public float paddingLeft = defaultBorderWidth;
    /**
     * Initialized before the constructor body runs, so the constructor can copy it into both inner
     * paddings.
     */
    public final int defaultPadding = DensityUtils.dp2px( 5);

    /**
     * Read once in the constructor to seed secondaryColor; changing it later with setDefaultColor
     * leaves secondaryColor as it was.
     */
    public int defaultColor = Color.GRAY;
    public Integer gradientEndColor;
    /**
     * The gradient runs left to right unless changed; there is no setter, so it can only be
     * changed through the public field.
     */
    public GradientDrawable.Orientation gradientOrientation = GradientDrawable.Orientation.LEFT_RIGHT;

    /**
     * Starts as an empty string, so getLabel returns non-null until setLabel is passed null.
     */
    public String label = "";


    /**
     * Stores the type, then applies defaults: DensityUtils.dp2px(5) as the left and right inner
     * padding, gray as the secondary colour, left orientation and one line. The four outer
     * paddings already hold the 2 dp value from their initializers.
     */
    public TagConfig(Type type) {
        this.type = type;
        innerPaddingLeft = defaultPadding;
        innerPaddingRight = defaultPadding;
        secondaryColor = defaultColor;
        orientation = Orientation.LEFT;
        lines = 1;
    }

    public final Type getType() {
        return this.type;
    }

    public final String getText() {
        return this.text;
    }

    public final Drawable getBackgroundDrawable() {
        return this.backgroundDrawable;
    }

    public final void setBackgroundDrawable(Drawable backgroundDrawable) {
        this.backgroundDrawable = backgroundDrawable;
    }

    public final Bitmap getBackgroundBitmap() {
        return this.backgroundBitmap;
    }

    public final int getBackgroundColor() {
        return this.backgroundColor;
    }


    public final Drawable getPressedBackground() {
        return this.pressedBackground;
    }


    public final int getLineHeight() {
        return this.lineHeight;
    }

    public final Integer getTextColor() {
        return this.textColor;
    }


    public final int getBorderColor() {
        return this.borderColor;
    }

    public final void setBorderColor(int borderColor) {
        this.borderColor = borderColor;
    }

    public final Float getRadius() {
        return this.radius;
    }

    public final void setRadius(float radius) {
        this.radius = radius;
    }

    public final int getSecondaryColor() {
        return this.secondaryColor;
    }

    public final int getTopLeftRadius() {
        return this.topLeftRadius;
    }

    public final void setTopLeftRadius(int topLeftRadius) {
        this.topLeftRadius = topLeftRadius;
    }

    public final int getTopRightRadius() {
        return this.topRightRadius;
    }

    public final void setTopRightRadius(int topRightRadius) {
        this.topRightRadius = topRightRadius;
    }

    public final int getBottomLeftRadius() {
        return this.bottomLeftRadius;
    }

    public final void setDrawablePadding(int drawablePadding) {
        this.drawablePadding = drawablePadding;
    }

    public final int getDrawablePadding() {
        return this.drawablePadding;
    }

    public final Float getStrokeWidth() {
        return this.strokeWidth;
    }

    public final void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
    }

    public final int getStrokeDashWidth() {
        return this.strokeDashWidth;
    }

    public final void setStrokeDashWidth(int strokeDashWidth) {
        this.strokeDashWidth = strokeDashWidth;
    }

    /**
     * Takes an Integer, so null may be passed to clear the colour, unlike the float setters.
     */
    public final void setTextColor(Integer textColor) {
        this.textColor = textColor;
    }

    public final Integer getSelectedTextColor() {
        return this.selectedTextColor;
    }

    public final void setSelectedTextColor(Integer selectedTextColor) {
        this.selectedTextColor = selectedTextColor;
    }

    public final int getShadowDx() {
        return this.shadowDx;
    }

    public final void setShadowDx(int shadowDx) {
        this.shadowDx = shadowDx;
    }

    public final int getShadowDy() {
        return this.shadowDy;
    }

    public final void setShadowDy(int shadowDy) {
        this.shadowDy = shadowDy;
    }

    public final int getShadowColor() {
        return this.shadowColor;
    }

    public final void setShadowColor(int shadowColor) {
        this.shadowColor = shadowColor;
    }

    public final void setSecondaryColor(int secondaryColor) {
        this.secondaryColor = secondaryColor;
    }

    public final Orientation getOrientation() {
        return this.orientation;
    }

    public final void setOrientation(Orientation orientation) {
        this.orientation = orientation;
    }

    public final int getLines() {
        return this.lines;
    }

    public final void setLines(int lines) {
        this.lines = lines;
    }

    public final int getIconSize() {
        return this.iconSize;
    }

    public final void setIconSize(int iconSize) {
        this.iconSize = iconSize;
    }

    public final int getIconPadding() {
        return this.iconPadding;
    }

    public final void setIconPadding(int iconPadding) {
        this.iconPadding = iconPadding;
    }

    public final Integer getIconColor() {
        return this.iconColor;
    }

    public final int getTextWidth() {
        return this.textWidth;
    }

    public final void setTextWidth(int textWidth) {
        this.textWidth = textWidth;
    }

    public final int getInnerPaddingLeft() {
        return this.innerPaddingLeft;
    }

    public final void setInnerPaddingLeft(int innerPaddingLeft) {
        this.innerPaddingLeft = innerPaddingLeft;
    }

    public final int getInnerPaddingRight() {
        return this.innerPaddingRight;
    }

    public final void setInnerPaddingRight(int innerPaddingRight) {
        this.innerPaddingRight = innerPaddingRight;
    }

    public final float getPaddingTop() {
        return this.paddingTop;
    }

    public final void setPaddingTop(float paddingTop) {
        this.paddingTop = paddingTop;
    }

    public final float getPaddingBottom() {
        return this.paddingBottom;
    }

    public final void setPaddingBottom(float paddingBottom) {
        this.paddingBottom = paddingBottom;
    }

    public final float getPaddingRight() {
        return this.paddingRight;
    }

    public final void setPaddingRight(float paddingRight) {
        this.paddingRight = paddingRight;
    }

    public final float getPaddingLeft() {
        return this.paddingLeft;
    }

    public final void setPaddingLeft(float paddingLeft) {
        this.paddingLeft = paddingLeft;
    }

    public final Integer getGradientEndColor() {
        return this.gradientEndColor;
    }

    public final void setGradientEndColor(Integer gradientEndColor) {
        this.gradientEndColor = gradientEndColor;
    }

    public final GradientDrawable.Orientation getGradientOrientation() {
        return this.gradientOrientation;
    }

    public final String getLabel() {
        return this.label;
    }

    public final void setLabel(String label) {
        this.label = label;
    }

    public final int getTextOffset() {
        return this.textOffset;
    }

    public final void setTextOffset(int textOffset) {
        this.textOffset = textOffset;
    }

    public final void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public final void setPressedBackground(Drawable pressedBackground) {
        this.pressedBackground = pressedBackground;
    }

    public final void setDefaultColor(int defaultColor) {
        this.defaultColor = defaultColor;
    }

    /**
     * Uses only type and returns 0 when it is null, which keeps it consistent with equals, since
     * equals also compares type alone.
     */
    public int hashCode() {
        Type configType = this.type;
        return configType != null ? configType.hashCode() : 0;
    }

    /**
     * Two configs with the same type are equal even if their text or colours differ; for example,
     * two configs of one type with texts A and B collapse to a single entry in a HashSet.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof TagConfig) {
            Type configType = this.type;
            TagConfig otherConfig = (TagConfig)other;
            return java.util.Objects.equals(configType, otherConfig.type);
        } else {
            return false;
        }
    }

    /**
     * Shows only the type; all other settings are left out.
     */
    public String toString() {
        return "TagConfig(type=" + this.type + ")";
    }

    public final int getDefaultColor() {
        return this.defaultColor;
    }

}
