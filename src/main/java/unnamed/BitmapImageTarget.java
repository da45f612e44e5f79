/*
 * Shows a Bitmap in an ImageView: setResource casts the inherited view field and calls
 * setImageBitmap.
 */
package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView;

public class BitmapImageTarget extends ImageTarget<Bitmap> {

    public BitmapImageTarget(ImageView imageView) {
        super(imageView);
    }


    @Override
    public void setResource(Bitmap bitmap) {
        ((ImageView)view).setImageBitmap(bitmap);
    }



}
