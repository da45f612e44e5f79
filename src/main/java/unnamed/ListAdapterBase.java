/*
 * Abstract LineData subclass whose constructor only passes the list on.
 */
package unnamed;

import java.util.List;

public abstract class ListAdapterBase extends LineData {
    public ListAdapterBase(List list){
        super(list);
    }
}
