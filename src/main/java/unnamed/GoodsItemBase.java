/*
 * Empty abstract subclass of CounterBase that adds no members, only a distinct type.
 */
package unnamed;

public abstract class GoodsItemBase extends CounterBase {
}
