/*
 * Contract for a view that lists Candidate items: it shows data from a BlockVisitor, gives the
 * selection, removes items, sets a title, creates holders and refreshes.
 */
package unnamed;

public interface ItemListView {

    void showData(BlockVisitor visitor);
    boolean isEmpty();
    boolean removeItem(Candidate item);
    Candidate getSelectedItem();
    void setTitle(CharSequence recommendedCandidateList);

    Label createHolder(ItemPosition viewType);

    boolean isAttached();

    void refresh();
}
