/*
 * Attribute id array for SVGAImageView styling, plus each attribute's index in it. The indices
 * must match the array order, e.g. loopCount reads entry 5.
 */
package unnamed;

public abstract class SvgaImageViewStyleable {
   public static int[] SVGAImageView = new int[]{2130903100, 2130903111, 2130903298, 2130903299, 2130903593, 2130903913, 2130904499};
   public static int SVGAImageView_antiAlias = 0;
   public static int SVGAImageView_autoPlay = 1;
   public static int SVGAImageView_clearsAfterDetached = 2;
   public static int SVGAImageView_clearsAfterStop = 3;
   public static int SVGAImageView_fillMode = 4;
   public static int SVGAImageView_loopCount = 5;
   public static int SVGAImageView_source = 6;

}
