/*
 * Wheel list adapter that passes its list straight to ListAdapterBase.
 */
package unnamed;

import java.util.List;

public class ListWheelAdapter2 extends ListAdapterBase {

    public ListWheelAdapter2(List list) {
        super(list);
    }

}
