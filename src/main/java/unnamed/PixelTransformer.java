/*
 * Converts chart values to screen pixels and back through three matrices applied in a fixed order.
 * valueMatrix shifts by the axis minimums and scales to the content rect with y flipped. The
 * viewport handler's matrix applies zoom and pan, and offsetMatrix moves the result into place.
 * prepareValueMatrix and prepareOffsetMatrix must run before any conversion. The reverse
 * conversion inverts the stages in the opposite order. The float buffers are reused between calls,
 * so returned arrays are overwritten by the next call.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

import com.github.mikephil.charting.data.Entry;

/**
 * 空间坐标转换
 */
public class PixelTransformer {

    /**
     * Supplies the content rect size, edges and zoom matrix used by every stage.
     */
    public ViewPortHandler viewPortHandler;

    public PixelTransformer(ViewPortHandler viewPortHandler) {
        this.viewPortHandler = viewPortHandler;
    }

    /**
     * 用来进行坐标转换的值矩阵
     */
    public Matrix valueMatrix = new Matrix();
    /**
     * 用来进行坐标转换的偏移矩阵
     */
    public Matrix offsetMatrix = new Matrix();

    public float[] tempArray1 = new float[1];

    public float[] tempArray2 = new float[1];

    /**
     * Reused output of generateTransformedValues and reallocated only when the needed size
     * changes, so callers must copy it before the next call.
     */
    public float[] transformBuffer = new float[1];

    public float[] tempArray3 = new float[1];

    /**
     * 根据模型值，计算对应的转换矩阵中的值
     *
     * @param dataSet       数据集
     * @param phaseX        横向的绘制比例因子
     * @param phaseY        纵向的绘制比例因子
     * @param startPosition 数据绘制的起始位置
     * @param endPosition   数据绘制的终止位置
     * @return 数据在屏幕上对应点的集合
     */
    public float[] generateTransformedValues(LineChartDataSet dataSet, float phaseX, float phaseY, int startPosition, int endPosition) {
        // Each point takes two floats. For example, start 0, end 10 and phaseX 1 give (10+1)*2 =
        // 22 floats; phaseX 0.5 gives ((int)5+1)*2 = 12 floats.
        int resultSize = ((int) ((endPosition - startPosition) * phaseX) + 1) * 2;
        if (transformBuffer.length != resultSize) {
            transformBuffer = new float[resultSize];
        }
        float[] transformedValues = transformBuffer;
        for (int i = 0; i < resultSize; i += 2) {
            // Each x,y pair i, i+1 reads entry i/2 + startPosition. A null entry becomes 0,0,
            // which is still mapped below.
            Entry e = dataSet.getEntryForIndex(i / 2 + startPosition);

            if (e != null) {
                transformedValues[i + 0] = e.o();
                // The y value is scaled by phaseY before mapping; e.g. phaseY 0.5 halves its
                // distance from zero in value space.
                transformedValues[i + 1] = e.f() * phaseY;
            } else {
                transformedValues[i + 0] = 0;
                transformedValues[i + 1] = 0;
            }
        }

        /**
         * 将模型值转换到像素点上
         */
        getCombinedMatrix().mapPoints(transformedValues);
        return transformedValues;
    }

    /**
     * 点集转换
     */
    public void pointValuesToPixel(float[] pts) {
        // Maps pts in place as x,y pairs, in the same value, viewport, offset order that
        // getCombinedMatrix combines.
        valueMatrix.mapPoints(pts);
        viewPortHandler.getMatrix().mapPoints(pts);
        offsetMatrix.mapPoints(pts);
    }

    /**
     * Transforms the path in place through the same three stages as pointValuesToPixel.
     */
    public void getValuePixel(Path path) {

        /**
         * 将当前的路径进行转换
         */
        path.transform(valueMatrix);
        path.transform(viewPortHandler.getMatrix());
        path.transform(offsetMatrix);
    }

    /**
     * 逆向转换的中间Buffer
     */
    public Matrix inverseMatrix = new Matrix();

    /**
     * 将像素点转换为值
     */
    public void pixelsToValuePoints(float[] pts) {
        // The stages are undone in reverse: offset, then viewport, then value. The reset makes the
        // first stage identity if offsetMatrix cannot be inverted, because Matrix.invert leaves
        // its argument unchanged on failure.
        inverseMatrix.reset();
        offsetMatrix.invert(inverseMatrix);
        inverseMatrix.mapPoints(pts);

        viewPortHandler.getMatrix().invert(inverseMatrix);
        inverseMatrix.mapPoints(pts);

        valueMatrix.invert(inverseMatrix);
        inverseMatrix.mapPoints(pts);
    }

    /**
     * 将数据值转换为对应的像素点
     */
    public PointD getValueForPixel(float x, float y) {

        float[] pts = pointBuffer;
        pts[0] = x;
        pts[1] = y;

        pointValuesToPixel(pts);

        float xTouchVal = pts[0];
        float yTouchVal = pts[1];

        return PointD.obtain(xTouchVal, yTouchVal);
    }


    /**
     * 进行偏移矩阵的初始化
     *
     * @param isInvertYAxisEnabled Y轴是否反置
     */
    public void prepareOffsetMatrix(boolean isInvertYAxisEnabled) {
        // Without inversion, the origin moves to the rect's left edge and to viewHeight minus
        // bottomGap. For example, height 800 and gap 50 put value-space y 0 at pixel 750, and
        // larger values go up.
        offsetMatrix.reset();
        if (!isInvertYAxisEnabled) {
            offsetMatrix.postTranslate(viewPortHandler.getRectLeft(), viewPortHandler.getViewHeight() - viewPortHandler.getBottomGap());
        } else {
            // With inversion, a point maps to (x + left, top - y). Since valueMatrix negates y,
            // the minimum lands at the rect top and larger values go down.
            offsetMatrix.setTranslate(viewPortHandler.getRectLeft(), -viewPortHandler.getRectTop());
            offsetMatrix.postScale(1.0f, -1.0f);
        }
    }

    /**
     * 准备值矩阵
     *
     * @param xAxisMinValue 横向坐标的最小值
     * @param xAxisRange    横向坐标的范围
     * @param yAxisRange    纵向坐标的范围
     * @param yAxisMinValue 纵向坐标的最小值
     */
    public void prepareValueMatrix(float xAxisMinValue, float xAxisRange, float yAxisRange, float yAxisMinValue) {
        // Pixels per unit: a 600 px wide rect over a range of 30 gives 20. A zero range makes this
        // infinite, which is then set to 0 and collapses that axis.
        float scaleX = (viewPortHandler.getRectWidth() / xAxisRange);
        float scaleY = (viewPortHandler.getRectHeight() / yAxisRange);

        if (Float.isInfinite(scaleX)) {
            scaleX = 0;
        }

        if (Float.isInfinite(scaleY)) {
            scaleY = 0;
        }

        valueMatrix.reset();
        // The minimum is moved to 0 and then scaled, with y negated because screen y grows
        // downward. For example, with xMin 10 and scaleX 20, x 25 maps to 300.
        valueMatrix.postTranslate(-xAxisMinValue, -yAxisMinValue);
        valueMatrix.postScale(scaleX, -scaleY);
    }

    /**
     * 用来进行正向还是逆向转换的矩阵
     */
    public Matrix combinedMatrix = new Matrix();

    public Matrix touchMatrix = new Matrix();

    /**
     * Shared two-float scratch array for getValueForPixel and getValueForPixelInto, so results
     * must be read before the next call.
     */
    public float[] pointBuffer = new float[2];

    /**
     * 获取变换矩阵，通过此矩阵，模型的值可以转换为最终的像素值
     *
     * @return 模型值到像素点的转换矩阵
     */
    public Matrix getCombinedMatrix() {
        // Rebuilt on each call from the current matrices as value, then viewport, then offset, so
        // earlier prepare calls are reflected.
        combinedMatrix.set(valueMatrix);
        combinedMatrix.postConcat(viewPortHandler.matrix);
        combinedMatrix.postConcat(offsetMatrix);
        return combinedMatrix;
    }

    //由像素点转换为数据值
    public PointD getValueForPixelNew(float x, float y) {
        // Starts from 0,0 and is filled with the value-space coordinates of the pixel.
        PointD result = PointD.obtain(0.0, 0.0);
        getValueForPixelInto(x, y, result);
        return result;
    }

    public void getValueForPixelInto(float x, float y, PointD outPoint) {
        float[] generateTransformedValues = pointBuffer;
        generateTransformedValues[0] = x;
        generateTransformedValues[1] = y;
        // Runs in the pixel-to-value direction, unlike getValueForPixel.
        pixelsToValuePoints(generateTransformedValues);
        outPoint.x = generateTransformedValues[0];
        outPoint.y = generateTransformedValues[1];
    }

}
