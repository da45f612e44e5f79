/*
 * Declares a List that can register a listener, give a snapshot, expose raw elements and return a
 * backing list.
 */
package unnamed;

import com.amap.api.col._3sl.jd;

import java.util.List;

public interface ExtendedList extends List {
    void registerListener(jd item);

    ExtendedList toSnapshot();

    Object getRawElement(int index);

    List getUnderlyingList();
}
