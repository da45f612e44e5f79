/*
 * Gives the raw List type its own interface name without adding any members.
 */
package unnamed;

import java.util.List;

public interface ItemList extends List
{
}
