/*
 * Attribute id arrays for three styleables, with index constants into them. Each index is a
 * position in its array, so CameraView_lensFacing = 2 picks the third entry of CameraView. Index
 * fields without an initializer hold 0, the first entry. The arrays are filled in the static
 * initializer.
 */
package unnamed;

public abstract class StyleableIds {

    public static int[] CameraView;
    public static int CameraView_captureMode;
    public static int CameraView_flash = 1;
    public static int CameraView_lensFacing = 2;
    public static int CameraView_pinchToZoomEnabled = 3;
    public static int CameraView_scaleType = 4;
    public static int[] PictureLongScaleImageView;
    public static int PictureLongScaleImageView_assetName;
    public static int PictureLongScaleImageView_panEnabled = 1;
    public static int PictureLongScaleImageView_quickScaleEnabled = 2;
    public static int PictureLongScaleImageView_src = 3;
    public static int PictureLongScaleImageView_tileBackgroundColor = 4;
    public static int PictureLongScaleImageView_zoomEnabled = 5;
    public static int[] PreviewView;
    public static int PreviewView_implementationMode;
    public static int PreviewView_scaleType = 1;

    static {
        CameraView = new int[]{2130903228, 2130903595, 2130903885, 2130904125, 2130904353};
        PictureLongScaleImageView = new int[]{2130903106, 2130904078, 2130904155, 2130904529, 2130904816, 2130905041};
        PreviewView = new int[]{2130903717, 2130904353};
    }

}
