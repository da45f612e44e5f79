/*
 * Collection subtype extending the raw Collection type, so the parameter E does not type
 * Collection's methods.
 */
package unnamed;

import java.util.Collection;

public interface ItemCollection<E extends Object > extends Collection {
}
