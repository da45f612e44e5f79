package unnamed;

import android.graphics.Bitmap;

/**
 * 获取bitmap回调
 */
public interface BitmapCallback {

    /**
     * 成功回调
     */
    void onSuccess(Bitmap bitmap, ImageInfo info, String localPath, String remotePath);

    /**
     * 失败回调
     *
     * @param e 失败原因
     */
    void onFailure(Exception e);

}
