/*
 * Helpers around a shared closed marker: requireSegment casts any other object to SegmentBase, and
 * isClosed tests for the marker.
 */
package unnamed;

public abstract class SegmentKt {
  public static Object identity(Object obj) {
    return obj;
  }

  public static final SegmentBase requireSegment(Object obj) {
    if (!(obj != SegmentMarkers.closed())) {
      StateChecks.fail("Does not contain segment");
      return null;
    }
    return (SegmentBase) obj;
  }

  public static final boolean isClosed(Object obj) {
    return obj == SegmentMarkers.closed();
  }
}
