/*
 * Block handler that is always enabled, accepts every node and ignores input changes. It turns
 * each NavigatorTitleItem into a continuation at that item's index, and its state is one
 * AcceptingNode created along with the handler.
 */
package unnamed;

public class IndexedItemHandler extends AbstractBlock {
    public final AcceptingNode state = new AcceptingNode();

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public void onInputChanged(CharSequence currentContent) {
        //Unused.
    }

    @Override
    public boolean accepts(Visitable currentNode) {
        return true;
    }

    @Override
    public BlockContinuation createItem(NavigatorTitleItem item) {
        return BlockContinuation.atIndex(item.getIndex());
    }

    @Override
    public AcceptingNode getState() {
        return state;
    }
}
