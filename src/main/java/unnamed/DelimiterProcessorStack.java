/*
 * Groups ItemComparator processors that share one delimiter char and routes each call to one of
 * them by count: moveItem uses delimiterUse and compareItems uses o1.length(). The processors list
 * is kept in descending getWeight order with no repeated weight. minLength tracks the smallest
 * weight, which getWeight reports for the whole stack. At least one processor must be added first,
 * because find on an empty list throws NoSuchElementException.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.ListIterator;

public class DelimiterProcessorStack implements ItemComparator {
    public final char delimiterChar;
    public int minLength = 0;
    public LinkedList processors = new LinkedList();

    public DelimiterProcessorStack(char delimiterChar) {
        this.delimiterChar = delimiterChar;
    }

    @Override
    public void moveItem(TextNode opener, TextNode closer, int delimiterUse) {
        ItemComparator processor = find(delimiterUse);
        processor.moveItem(opener, closer, delimiterUse);
    }

    @Override
    public char getSymbol() {
        return this.delimiterChar;
    }

    @Override
    public int getWeight() {
        return this.minLength;
    }

    @Override
    public char getKey() {
        return this.delimiterChar;
    }

    @Override
    public int compareItems(Item o1, Item o2) {
        ItemComparator processor = find(o1.length());
        return processor.compareItems(o1, o2);
    }

    // Keeps processors ordered by descending minimum length
    public void add(ItemComparator dp) {
        int newMinLength = dp.getWeight();
        ListIterator iterator = this.processors.listIterator();
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }
            int existingMinLength = ((ItemComparator) iterator.next()).getWeight();
            // previous() steps back over the first smaller weight so the new processor lands in
            // front of it. For example, with weights [3, 1], adding 2 passes 3, stops at 1 and
            // gives [3, 2, 1].
            if (newMinLength > existingMinLength) {
                iterator.previous();
                iterator.add(dp);
                return;
            } else if (newMinLength == existingMinLength) {
                throw new IllegalArgumentException("Cannot add two delimiter processors for char '" + this.delimiterChar + "' and minimum length " + newMinLength);
            }
        }
        // Reached only when every existing weight is larger, so the new processor is the smallest
        // and minLength takes its weight.
        this.processors.add(dp);
        this.minLength = newMinLength;
    }

    public final ItemComparator find(int delimiterCount) {
        Iterator it = this.processors.iterator();
        while (it.hasNext()) {
            ItemComparator dp = (ItemComparator) it.next();
            // The first weight not above the count is the largest usable one: with [3, 1], a count
            // of 2 picks 1 and a count of 5 picks 3. A count below every weight, such as 0, falls
            // through to the largest processor.
            if (dp.getWeight() <= delimiterCount) {
                return dp;
            }
        }
        return (ItemComparator) this.processors.getFirst();
    }
}
