/*
 * String slicing and picking helpers that clamp counts to the string length and reject negative
 * counts through ArgumentErrors; dropLast is built on take.
 */
package unnamed;

import java.util.NoSuchElementException;

import kotlin.random.Random;

import org.jetbrains.annotations.NotNull;

public abstract class TextSliceKt extends StringsBaseKt {

    @NotNull
    public static final String drop(@NotNull String $this$drop, int n) {
        if (n >= 0) {
            // Counts past the end are clamped, so drop("hello", 9) yields "".
            return $this$drop.substring(MathUtil.coerceAtMost(n, $this$drop.length()));
        }
        ArgumentErrors.throwIllegalArgument("Requested character count ", n, " is less than zero.");
        return null;
    }

    @NotNull
    public static String dropLast(@NotNull String $this$dropLast, int n) {
        if (n >= 0) {
            // Keeps length minus n characters, floored at 0. dropLast("hello", 2) takes 3 and
            // yields "hel", while dropLast("hi", 5) yields "".
            return take($this$dropLast, MathUtil.coerceAtLeast($this$dropLast.length() - n, 0));
        }
        ArgumentErrors.throwIllegalArgument("Requested character count ", n, " is less than zero.");
        return null;
    }

    public static char last(@NotNull CharSequence $this$last) {
        if ($this$last.length() == 0) {
            throw new NoSuchElementException("Char sequence is empty.");
        }
        // Empty input is rejected above, so the last index is at least 0.
        return $this$last.charAt(StringIndexKt.getLastIndex($this$last));
    }

    public static char random(@NotNull CharSequence $this$random, @NotNull Random random) {
        if ($this$random.length() == 0) {
            throw new NoSuchElementException("Char sequence is empty.");
        }
        // nextInt(length) gives an index from 0 to length minus 1.
        return $this$random.charAt(random.nextInt($this$random.length()));
    }

    @NotNull
    public static final String take(@NotNull String $this$take, int n) {
        if (n >= 0) {
            // take("hello", 3) yields "hel", and take("hi", 5) is clamped to the whole "hi".
            return $this$take.substring(0, MathUtil.coerceAtMost(n, $this$take.length()));
        }
        ArgumentErrors.throwIllegalArgument("Requested character count ", n, " is less than zero.");
        return null;
    }
}
