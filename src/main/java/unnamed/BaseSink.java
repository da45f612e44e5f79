/*
 * Abstract class that implements BaseContract and declares no members of its own.
 */
package unnamed;

public abstract class BaseSink implements BaseContract {
}
