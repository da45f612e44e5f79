/*
 * Abstract base that adds no members to BaseContract, leaving every implementation detail to
 * subclasses.
 */
package unnamed;

public abstract class AbstractTaskBase implements BaseContract {
}
