/*
 * Immutable axis-aligned rectangle that precomputes its center and tests point containment and
 * overlap, with top as the smaller y and bottom as the larger.
 */
package unnamed;

public class Bounds {
    public final double left;
    public final double right;
    public final double top;
    public final double bottom;

    public final double centerX;
    public final double centerY;

    public Bounds(double left, double right, double top, double bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.centerX = (left + right) / 2;
        this.centerY = (top + bottom) / 2;
    }

    public boolean contains(double x, double y) {
        return this.left <= x && x <= this.right && this.top <= y && y <= this.bottom;
    }

    /**
     * Uses strict comparisons, so rectangles that only share an edge do not intersect, while
     * contains counts points on the edge as inside.
     */
    public boolean intersects(Bounds bounds) {
        return bounds.left < this.right && this.left < bounds.right
                && bounds.top < this.bottom && this.top < bounds.bottom;
    }
}
