/*
 * Mutable KeyedItem holding a version that starts at 1, a timestamp and a label.
 */
package unnamed;

public final class ValueHolder2 implements KeyedItem {

   public int version = 1;

   public long timestamp;

   public String label;
}
