/*
 * Both methods map each Kotlin DurationUnit to a TimeUnit and call TimeUnit.convert. That call
 * truncates (1500 ms to seconds gives 1) and saturates at the Long limits on overflow.
 */
package unnamed;

import kotlin.time.DurationUnit;

public abstract class DurationUtilsKt {
    public static final long convertDuration(long duration, DurationUnit sourceUnit, DurationUnit targetUnit) {
        return targetUnit.getTimeUnit$kotlin_stdlib().convert(duration, sourceUnit.getTimeUnit$kotlin_stdlib());
    }

    public static final long convertDurationUnits(long duration, DurationUnit sourceUnit, DurationUnit targetUnit) {
        return targetUnit.getTimeUnit$kotlin_stdlib().convert(duration, sourceUnit.getTimeUnit$kotlin_stdlib());
    }
}
