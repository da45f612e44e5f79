/*
 * Static regex helpers over java.util.regex. The first five methods delegate to the later ones
 * under other names. Searches wrap a successful Matcher in a RegexMatchResult and return null on
 * failure. Ranges are built from start and end offsets through MathUtil.exclusiveRange. Flag
 * values are merged with bitwise OR.
 */
package unnamed;

import java.util.regex.MatchResult;
import java.util.regex.Matcher;

public abstract class RegexUtilKt {

  public static final RegexMatch searchFrom(Matcher matcher, int i, CharSequence charSequence) {
    return findFrom(matcher, i, charSequence);
  }

  public static final RegexMatch matchWhole(Matcher matcher, CharSequence charSequence) {
    return matchEntire(matcher, charSequence);
  }

  public static final IndexRange rangeOf(MatchResult matchResult) {
    return rangeOfResult(matchResult);
  }

  public static final IndexRange groupRangeOf(MatchResult matchResult, int i) {
    return groupRange(matchResult, i);
  }

  public static final int combineFlags(Iterable<? extends FlagValue> iterable) {
    return combineFlagsOf(iterable);
  }

  /**
   * Matcher.find(int) resets the matcher and searches from index i; it throws
   * IndexOutOfBoundsException when i is negative or past the input length.
   */
  public static final RegexMatch findFrom(Matcher matcher, int i, CharSequence charSequence) {
    if (matcher.find(i)) {
      return new RegexMatchResult(matcher, charSequence);
    }
    return null;
  }

  /**
   * Succeeds only when the whole region matches, unlike findFrom, which accepts a match anywhere.
   */
  public static final RegexMatch matchEntire(Matcher matcher, CharSequence charSequence) {
    if (matcher.matches()) {
      return new RegexMatchResult(matcher, charSequence);
    }
    return null;
  }

  public static final IndexRange rangeOfResult(MatchResult matchResult) {
    // end() is the offset after the last matched character; matching "b" in "abc" gives start 1
    // and end 2.
    return MathUtil.exclusiveRange(matchResult.start(), matchResult.end());
  }

  public static final IndexRange groupRange(MatchResult matchResult, int i) {
    // For a group that did not take part in the match, Matcher returns -1 for both start and end.
    return MathUtil.exclusiveRange(matchResult.start(i), matchResult.end(i));
  }

  public static final int combineFlagsOf(Iterable<? extends FlagValue> iterable) {
    // An empty iterable gives 0; flags 2 and 8 give 10, and a repeated flag does not change the
    // result.
    int iValue = 0;
    for (FlagValue flagValue : iterable) {
      iValue |= flagValue.getValue();
    }
    return iValue;
  }
}
