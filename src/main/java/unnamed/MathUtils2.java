/*
 * Divides two numbers through their decimal string forms, truncating toward zero.
 */
package unnamed;

import java.math.BigDecimal;

public abstract class MathUtils2 {

    public static double divideDouble(double v1, double v2, int scale) {
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        // Example: divideDouble(10, 3, 2) gives 3.33 and -10 by 3 gives -3.33. A zero divisor
        // throws ArithmeticException.
        return b1.divide(b2, scale, BigDecimal.ROUND_DOWN).doubleValue();
    }

    public static float divideFloat(float v1, float v2, int scale) {
        BigDecimal b1 = new BigDecimal(Float.toString(v1));
        BigDecimal b2 = new BigDecimal(Float.toString(v2));
        return b1.divide(b2, scale, BigDecimal.ROUND_DOWN).floatValue();
    }

}
