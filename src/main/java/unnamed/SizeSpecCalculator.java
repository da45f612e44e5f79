/*
 * Works out the pixel bounds of a drawable image from an optional width and height spec, the
 * image's own bounds, a maximum width and the text size. getRect reads these values from a
 * DrawableHolder and passes them to resolveSize. resolveSize picks a case and calls
 * resolveDimension to turn px or em values into whole pixels.
 */
package unnamed;

import android.graphics.Rect;

/**
 * 图片大小的计算方式。
 * <p/>
 * 未设置尺寸时使用原始图片大小，超过最大宽度就等比例缩小。
 * 宽支持px、%和em单位，高支持px和em单位（%的高不起作用），
 * 只设置了一边时，另一边依据原始宽高比计算。em单位以文字大小为基准。
 */
public class SizeSpecCalculator extends RectProvider {


    @Override
    public Rect getRect(DrawableHolder drawable) {
        return resolveSize(drawable.getImageSize(), drawable.getDrawable().getBounds(), drawable.getMaxWidth(), drawable.getTextSize());
    }

    /**
     * 把尺寸换算成px值，em单位按文字大小换算
     */
    public int resolveDimension(ImageSize.Dimension dimension, int parentDimension, float textSize) {
        float pixelDimension = dimension.value;                                               // 获取数值
        if ("em".equals(dimension.unit)) pixelDimension *= textSize;                          // 如果单位是em，用文字大小乘以原始数值
        // Adds 0.5 before truncating so that the value rounds, and 2em at text size 14 gives 28.
        return (int) (pixelDimension + 0.5f);                                 // 转为int类型

    }

    public Rect resolveSize(ImageSize size, Rect originRect, int parentWidth, float
            textSize) {
        if (size == null) {
            // 如果原始宽度大于最大宽度的话，等比例缩放高度
            if (originRect.width() > parentWidth) {
                // For an 800x600 image with a maximum width of 400, scale is 2 and the result is
                // 400x300.
                float scale = originRect.width() / (float) parentWidth;//宽度缩放比例
                int height = (int) (originRect.height() / scale + 0.5f);//缩放之后的高度
                return new Rect(0, 0, parentWidth, height);
            } else {
                return originRect;
            }
        } else {
            // 把宽和高拿出来
            ImageSize.Dimension widthDimension = size.width;
            ImageSize.Dimension heightDimension = size.height;

            // 原始比例
            int originWidth = originRect.width();
            int originHeight = originRect.height();
            float scale = originWidth / (float) originHeight;

            if (widthDimension != null) {// 用户设置了宽
                int width;//最终宽
                if ("%".equals(widthDimension.unit))
                    width = (int) ((widthDimension.value / 100.0f) * parentWidth + 0.5f);//计算百分比换算成px值
                else
                    width = resolveDimension(widthDimension, originWidth, textSize);

                int height;//最终高

                // A percent height is treated like no height and falls through to the aspect-ratio
                // calculation.
                if (heightDimension != null && !"%".equals(heightDimension.unit)) {               // 如果用户自己设置了高，以用户的为准
                    height = resolveDimension(heightDimension, originHeight, textSize);
                } else {
                    height = (int) ((width / scale) + 0.5f);                       // 没设置，等比例缩放高度
                }

                return new Rect(0, 0, width, height);                       // 以用户的宽高为准
            }
            // 用户没设置宽
            // 如果设置了高
            if (heightDimension != null && !"%".equals(heightDimension.unit)) {
                int height = resolveDimension(heightDimension, originHeight, textSize);
                int width = (int) ((height * scale) + 0.5f);                        // 等比例缩放宽度
                return new Rect(0, 0, width, height);    // 以用户的宽高为准
            }
            // Reached when neither side is usable, so the image is sized as if no spec were given.
            return resolveSize(null, originRect, parentWidth, textSize);
        }
    }

}
