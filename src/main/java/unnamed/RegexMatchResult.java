/*
 * Wraps a java.util.regex Matcher standing on one match, together with the input it searched, as a
 * RegexMatch. The groups collection reads the matcher on every access, so the matcher must stay on
 * this match for the groups to stay valid. next builds a fresh matcher from the same pattern and
 * searches from where this match ended.
 */
package unnamed;

import java.util.Iterator;
import java.util.regex.MatchResult;
import java.util.regex.Matcher;

public final class RegexMatchResult implements RegexMatch {
   public final Matcher matcher;
   public final CharSequence input;
   public final ItemCollection groups;

   public final MatchResult matchResult() {
      return this.matcher;
   }

   public RegexMatchResult(Matcher matcher, CharSequence input) {
      this.matcher = matcher;
      this.input = input;
      // read-only view of the groups of the current match
      final class Groups extends BaseCollection implements ItemCollection {
         /**
          * Returns null for a group that took no part in the match, which the range helper signals
          * with a negative start.
          */
         public RegexGroup matchGroup(int index) {
            fn2 range = RegexUtilKt.groupRangeOf(RegexMatchResult.unwrapMatch(RegexMatchResult.this), index);
            if (range.getStart().intValue() < 0) {
               return null;
            } else {
               String group = RegexMatchResult.unwrapMatch(RegexMatchResult.this).group(index);
               return new RegexGroup(group, range);
            }
         }

         @Override
         public int getSize() {
            // Group 0, the whole match, is counted too, so a pattern with two groups gives a size
            // of 3. This is also why isEmpty can return false.
            return RegexMatchResult.unwrapMatch(RegexMatchResult.this).groupCount() + 1;
         }

         @Override
         public Iterator iterator() {
            return SequenceUtils.mapSequence(IterableUtils.toSequence(CollectionUtils.indexRange(this)),
                    index -> matchGroup((Integer) index)).iterator();
         }

         public boolean containsGroup(RegexGroup group) {
            return super.contains(group);
         }

         @Override
         public final boolean contains(Object element) {
            // Rejects any non-null value that is not a RegexGroup before the base lookup; null is
            // passed through to it.
            if (element != null && !(element instanceof RegexGroup)) {
               return false;
            }
            return this.containsGroup((RegexGroup) element);
         }

         @Override
         public boolean isEmpty() {
            return false;
         }
      }
      this.groups = new Groups();
   }

   @Override
   public fn2 getRange() {
      return RegexUtilKt.rangeOf(this.matchResult());
   }

   @Override
   public RegexMatch next() {
      // An empty match would be found again at the same position, so the search starts one past
      // it. For example, an empty match at 4..4 continues from 5, and a match at 2..5 also
      // continues from 5.
      int nextStart = this.matchResult().end() + (this.matchResult().end() == this.matchResult().start() ? 1 : 0);
      // No match can start past the end of the input, so returning null ends the iteration.
      if (nextStart > this.input.length()) {
         return null;
      } else {
         Matcher nextMatcher = this.matcher.pattern().matcher(this.input);
         return RegexUtilKt.searchFrom(nextMatcher, nextStart, this.input);
      }
   }

   public static final MatchResult unwrapMatch(RegexMatchResult result) {
      return result.matchResult();
   }
}
