/*
 * Holds the styleable attribute array for a shimmer layout, along with each attribute's index into
 * it, from 0 for the angle to 6 for reverse animation.
 */
package unnamed;

public abstract class ShimmerAttrs {
public static int ShimmerLayout_shimmer_angle;
public static int ShimmerLayout_shimmer_animation_duration = 1;
public static int ShimmerLayout_shimmer_auto_start = 2;
public static int ShimmerLayout_shimmer_color = 3;
public static int ShimmerLayout_shimmer_gradient_center_color_width = 4;
public static int ShimmerLayout_shimmer_mask_width = 5;
public static int ShimmerLayout_shimmer_reverse_animation = 6;
public static int[] ShimmerLayout = new int[] {
2130904407,
2130904408,
2130904409,
2130904410,
2130904411,
2130904412,
2130904413
};
}
