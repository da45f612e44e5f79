/*
 * Geometry helpers for RectF: the center point, the corner list, the edge lengths of a corner list
 * and the bounding box of a point list. Points travel as flat float arrays of x, y pairs.
 */
package unnamed;

import android.graphics.RectF;

public abstract class RectFUtils {
   public static float[] getCenter(RectF rect) {
      return new float[]{rect.centerX(), rect.centerY()};
   }

   public static float[] getRectCorners(RectF rect) {
      // Corners in order: top-left, top-right, bottom-right, bottom-left.
      return new float[]{rect.left, rect.top, rect.right, rect.top, rect.right, rect.bottom, rect.left, rect.bottom};
   }

   public static float[] getEdgeLengths(float[] corners) {
      // Distance from the first point to the second, then from the second to the third. For
      // getRectCorners() output these are the width and height, e.g. a rect (0,0,4,3) gives 4 and
      // 3.
      float firstEdge = (float)Math.sqrt(Math.pow(corners[0] - corners[2], 2.0D) + Math.pow(corners[1] - corners[3], 2.0D));
      float secondEdge = (float)Math.sqrt(Math.pow(corners[2] - corners[4], 2.0D) + Math.pow(corners[3] - corners[5], 2.0D));
      return new float[]{firstEdge, secondEdge};
   }

   public static RectF getBounds(float[] points) {
      // Starting inverted at the infinities lets the first point set all four edges.
      RectF bounds = new RectF(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);

      // Pairs are read from index 1 in steps of 2, so an odd trailing value is ignored.
      for(int i = 1; i < points.length; i += 2) {
         // Coordinates are rounded to one decimal place.
         float x = (float)Math.round(points[i - 1] * 10.0F) / 10.0F;
         // e.g. 1.26 gives round(12.6) = 13, then 1.3; y is rounded the same way as x.
         float y = (float)Math.round(points[i] * 10.0F) / 10.0F;
         float edge = bounds.left;
         if(x < edge) {
            edge = x;
         }

         bounds.left = edge;
         edge = bounds.top;
         if(y < edge) {
            edge = y;
         }

         bounds.top = edge;
         edge = bounds.right;
         if(!(x > edge)) {
            x = bounds.right;
         }

         bounds.right = x;
         edge = bounds.bottom;
         if(!(y > edge)) {
            y = bounds.bottom;
         }

         bounds.bottom = y;
      }

      // sort() swaps inverted edges. With no points the infinities are swapped, giving left and
      // top negative infinity and right and bottom positive infinity.
      bounds.sort();
      return bounds;
   }
}
