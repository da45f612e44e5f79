/*
 * Interpolates an int from a list of keyframes for an animation fraction. With exactly two
 * keyframes, it caches the start value, end value and their difference on first use and applies
 * the set's interpolator. Otherwise it picks the segment around the fraction, or the first or last
 * segment when the fraction is outside 0..1, and applies that segment's end-keyframe interpolator.
 * When an evaluator is present, it replaces the linear formula in each interpolating branch.
 */
package unnamed;

import android.animation.TimeInterpolator;

import java.util.ArrayList;

/**
 * Holds a collection of int keyframes and calculates the values between those keyframes
 * for a given fraction.
 */
public class IntKeyframeSet extends Keyframes {
    public IntKeyframeSet(Keyframe.IntKeyframe... keyframes) {
        super(keyframes);
    }

    /**
     * Copies each keyframe, so the new set shares none of them with this one, and its cached
     * fields start fresh with firstTime true.
     */
    @Override public IntKeyframeSet copy() {
        ArrayList<Keyframe> keyframes = this.keyframes;
        int numKeyframes = keyframes.size();
        Keyframe.IntKeyframe[] newKeyframes = new Keyframe.IntKeyframe[numKeyframes];
        for (int i = 0; i < numKeyframes; ++i) {
            newKeyframes[i] = (Keyframe.IntKeyframe) keyframes.get(i).copy();
        }
        return new IntKeyframeSet(newKeyframes);
    }

    /**
     * Once this is false the cached values below are reused, so later changes to the first two
     * keyframes are not seen on the two-keyframe path.
     */
    public boolean firstTime = true;

    public int startValue;
    public int endValue;
    public int deltaValue;

    public int getIntValue(float fraction) {
        if (numKeyframes == 2) {
            if (firstTime) {
                firstTime = false;
                startValue = ((Keyframe.IntKeyframe) keyframes.get(0)).getIntValue();
                endValue = ((Keyframe.IntKeyframe) keyframes.get(1)).getIntValue();
                deltaValue = endValue - startValue;
            }
            if (interpolator != null) {
                fraction = interpolator.getInterpolation(fraction);
            }
            if (evaluator == null) {
                // Example: start 10, end 30 and fraction 0.25 give 10 + (int)(0.25 * 20) = 15; the
                // cast truncates toward zero.
                return startValue + (int)(fraction * deltaValue);
            } else {
                return ((Number) evaluator.evaluate(fraction, startValue, endValue)).intValue();
            }
        } else {
            // Below 0 the first segment is extrapolated. With keyframes at 0, 0.5 and 1 holding 0,
            // 100 and 0, fraction -0.1 gives an interval fraction of -0.2 and a value of -20.
            if (fraction <= 0.0f) {
                Keyframe.IntKeyframe prevKeyframe = (Keyframe.IntKeyframe) keyframes.get(0);
                Keyframe.IntKeyframe nextKeyframe = (Keyframe.IntKeyframe) keyframes.get(1);
                int prevValue = prevKeyframe.getIntValue();
                int nextValue = nextKeyframe.getIntValue();
                float prevFraction = prevKeyframe.getFraction();
                float nextFraction = nextKeyframe.getFraction();
                TimeInterpolator interpolator = nextKeyframe.getInterpolator();
                if (interpolator != null) {
                    fraction = interpolator.getInterpolation(fraction);
                }
                float intervalFraction = (fraction - prevFraction) / (nextFraction - prevFraction);
                return evaluator == null ? prevValue + (int)(intervalFraction * (nextValue - prevValue)) :
                        ((Number) evaluator.evaluate(intervalFraction, prevValue, nextValue)).intValue();
            } else if (fraction >= 1.0f){
                Keyframe.IntKeyframe prevKeyframe = (Keyframe.IntKeyframe) keyframes.get(numKeyframes - 2);
                Keyframe.IntKeyframe nextKeyframe = (Keyframe.IntKeyframe) keyframes.get(numKeyframes - 1);
                int prevValue = prevKeyframe.getIntValue();
                int nextValue = nextKeyframe.getIntValue();
                float prevFraction = prevKeyframe.getFraction();
                float nextFraction = nextKeyframe.getFraction();
                TimeInterpolator interpolator = nextKeyframe.getInterpolator();
                if (interpolator != null) {
                    fraction = interpolator.getInterpolation(fraction);
                }
                float intervalFraction = (fraction - prevFraction) / (nextFraction - prevFraction);
                return evaluator == null ? prevValue + (int)(intervalFraction * (nextValue - prevValue)) :
                        ((Number) evaluator.evaluate(intervalFraction, prevValue, nextValue)).intValue();
            }
            Keyframe.IntKeyframe prevKeyframe = (Keyframe.IntKeyframe) keyframes.get(0);
            for (int i = 1; i < numKeyframes; ++i) {
                Keyframe.IntKeyframe nextKeyframe = (Keyframe.IntKeyframe) keyframes.get(i);
                float nextFraction = nextKeyframe.getFraction();
                // The first keyframe whose fraction exceeds the input ends the segment. Fraction
                // 0.25 stops at the keyframe at 0.5, which gives interval 0.5 and value 50.
                if (fraction < nextFraction) {
                    // The raw fraction is reshaped before it is normalised to the segment.
                    TimeInterpolator interpolator = nextKeyframe.getInterpolator();
                    if (interpolator != null) {
                        fraction = interpolator.getInterpolation(fraction);
                    }
                    float prevFraction = prevKeyframe.getFraction();
                    float intervalFraction = (fraction - prevFraction) / (nextFraction - prevFraction);
                    int prevValue = prevKeyframe.getIntValue();
                    int nextValue = nextKeyframe.getIntValue();
                    return evaluator == null ? prevValue + (int)(intervalFraction * (nextValue - prevValue)) :
                            ((Number) evaluator.evaluate(intervalFraction, prevValue, nextValue)).intValue();
                }
                prevKeyframe = nextKeyframe;
            }
            // Reached only when no keyframe fraction is above the input; returns the last
            // keyframe's value without interpolation.
            return ((Number) ((Keyframe) keyframes.get(numKeyframes - 1)).getValue()).intValue();
        }
    }

    /**
     * Returns the deep copy from copy() rather than a field-by-field clone.
     */
    @Override
    public Object clone() {
        return this.copy();
    }
}
