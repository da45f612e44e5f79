/*
 * Contract for moving TextNode values, reporting a symbol, weight and key, and comparing two Item
 * values.
 */
package unnamed;

public interface ItemComparator {
    void moveItem(TextNode textNode, TextNode textNode2, int i);

    char getSymbol();
    int getWeight();
    char getKey();

    int compareItems(Item item, Item item2);
}
