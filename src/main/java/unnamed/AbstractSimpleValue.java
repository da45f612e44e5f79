/*
 * Abstract base for value types; implements BaseContract and adds no members.
 */
package unnamed;

public abstract class AbstractSimpleValue implements BaseContract {
}
