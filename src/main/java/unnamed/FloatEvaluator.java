package unnamed;

/**
 * Linear interpolation between two numbers, returned as a Float.
 */
public class FloatEvaluator implements TypeConverter {

    /**
     * Returns <code>start + fraction * (end - start)</code> computed on float values.
     *
     * @param fraction   The fraction from the starting to the ending values
     * @param startValue The start value
     * @param endValue   The end value
     * @return The interpolated Float
     */
    public Float evaluateFloat(float fraction, Number startValue, Number endValue) {
        float start = startValue.floatValue();
        // For example, a fraction of 0.25 between 10 and 30 gives 15. A fraction outside 0..1
        // extrapolates past the end points.
        return start + fraction * (endValue.floatValue() - start);
    }

    @Override
    public Object evaluate(float fraction, Object startValue, Object endValue) {
        // Both values must be Numbers, or the cast throws ClassCastException.
        return evaluateFloat(fraction, (Number) startValue, (Number) endValue);
    }
}
