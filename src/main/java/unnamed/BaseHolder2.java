/*
 * Abstract base that keeps one Environment2 target and rejects null at construction.
 */
package unnamed;

import java.util.Objects;

public abstract class BaseHolder2 {
    public final Environment2 target;

    public BaseHolder2(Environment2 target) {
        this.target = Objects.requireNonNull(target);
    }
}
