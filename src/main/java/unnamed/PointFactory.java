/*
 * Factory that builds a Highlight from an x and y coordinate.
 */
package unnamed;

public interface PointFactory {
    Highlight newPoint(float x, float y);
}
