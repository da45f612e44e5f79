/*
 * Adds a name getter to KeyedContentStore.
 */
package unnamed;

public interface LabeledItem extends KeyedContentStore {
    String getName();
}
