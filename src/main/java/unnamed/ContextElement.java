/*
 * Declares no members of its own; it only extends d.b.
 */
package unnamed;

import kotlin.coroutines.d;

public interface ContextElement extends d.b {
}
