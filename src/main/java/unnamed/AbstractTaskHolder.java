/*
 * Empty abstract base that implements BaseContract and adds only a public no-argument constructor.
 */
package unnamed;

public abstract class AbstractTaskHolder implements BaseContract {

    public AbstractTaskHolder() {
    }

}
