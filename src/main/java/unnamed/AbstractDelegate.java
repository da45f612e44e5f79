/*
 * Abstract base implementing BaseContract; it declares no members of its own.
 */
package unnamed;

public abstract class AbstractDelegate implements BaseContract {
}
