/*
 * Gives each SVGAImageView.FillMode ordinal a case number: Backward is 1, Forward is 2 and Clear
 * is 3. The array is sized from values().length, so any other constant stays 0.
 */
package unnamed;

import com.opensource.svgaplayer.SVGAImageView;

/**
 * Switch lookup table for SVGAImageView.FillMode ordinals.
 */
public abstract class FillModeSwitchMap {
    public static final int[] $SwitchMap$com$opensource$svgaplayer$SVGAImageView$FillMode = new int[SVGAImageView.FillMode.values().length];

    static {
        $SwitchMap$com$opensource$svgaplayer$SVGAImageView$FillMode[SVGAImageView.FillMode.Backward.ordinal()] = 1;
        $SwitchMap$com$opensource$svgaplayer$SVGAImageView$FillMode[SVGAImageView.FillMode.Forward.ordinal()] = 2;
        $SwitchMap$com$opensource$svgaplayer$SVGAImageView$FillMode[SVGAImageView.FillMode.Clear.ordinal()] = 3;
    }
}
