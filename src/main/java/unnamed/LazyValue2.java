/*
 * Caches the first non-null result of compute behind double-checked locking; a null result is
 * recomputed on each get.
 */
package unnamed;

public abstract class LazyValue2 {
	public volatile Object value;

	public abstract Object compute(Object... arg);

	public final Object get(Object... args) {
		if (value == null) {
			synchronized (this) {
				if (value == null) {
					value = compute(args);
				}
			}
		}
		return value;
	}
}
