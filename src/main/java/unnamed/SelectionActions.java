/*
 * Overrides four actions of BaseActionHandler to act on selection. Each of the three select
 * methods passes an index to applyIndex, hands the same index to selection.o and then calls
 * selection.x().g(). Cancel only calls selection.v().
 */
package unnamed;

import com.amap.api.col._3sl.i2;

/** Forwards index changes to the {@code i2} held by the base handler. */
public class SelectionActions extends BaseActionHandler {

    public SelectionActions(int viewId, i2 selection) {
        super(viewId, selection);
    }

    @Override
    public void selectAll() {
        applyIndex(selection.o);
        selection.o(selection.o);
        selection.x().g();
    }

    @Override
    public void selectAt(int position) {
        final int offset = selection.i(position);
        applyIndex(offset);
        selection.o(selection.i(position));
        selection.x().g();
    }

    @Override
    public void selectLast() {
        applyIndex(selection.n);
        selection.o(selection.n);
        selection.x().g();
    }

    @Override
    public void cancel() {
        selection.v();
    }
}
