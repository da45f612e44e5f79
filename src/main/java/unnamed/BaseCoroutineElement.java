package unnamed;

import kotlinx.coroutines.e;

/**
 * Adds no state of its own; both constructors give the same result.
 */
public abstract class BaseCoroutineElement extends ContextElementBase implements e {
    public BaseCoroutineElement() {
    }

    // The marker argument is ignored; it only selects this overload.
    public BaseCoroutineElement(ConstructorMarker constructorMarker) {
        this();
    }
}
