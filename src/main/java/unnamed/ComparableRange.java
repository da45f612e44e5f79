/*
 * Describes a closed range by its start and inclusive end, with static helpers that test
 * membership and emptiness by calling compareTo on the bound objects.
 */
package unnamed;

public interface ComparableRange {

    abstract class ClosedRangeHelper {
        public static boolean contains(ComparableRange closedRange, Comparable comparable) {
            return comparable.compareTo(closedRange.getStart()) >= 0 && comparable.compareTo(closedRange.getEndInclusive()) <= 0;
        }

        public static boolean isEmpty(ComparableRange closedRange) {
            return closedRange.getStart().compareTo(closedRange.getEndInclusive()) > 0;
        }
    }

    Comparable getEndInclusive();

    Comparable getStart();
}
