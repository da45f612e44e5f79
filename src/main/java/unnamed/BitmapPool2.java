/*
 * Contract for a Bitmap pool: put stores a bitmap, get returns one matching width, height and
 * config, removeLast evicts, and the key methods derive lookup strings.
 */
package unnamed;

import android.graphics.Bitmap;

public interface BitmapPool2 {
  /**获取bitmap的大小  */
  int getSize(Bitmap bitmap);
  //存储bitmap
  void put(Bitmap bitmap);
  //获取大小相匹配的bitmap
  Bitmap get(int width, int height, Bitmap.Config config);
  //移除并返回倒数第一个
  Bitmap removeLast();
  String getKey(Bitmap bitmap);
  String getKeyFor(int width, int height, Bitmap.Config config);
}
