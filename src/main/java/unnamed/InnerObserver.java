/*
 * Callback contract with one method per value, one for a Throwable and one for completion.
 */
package unnamed;

/*
 * 内部观察者
 */
public interface InnerObserver {
    void innerNext(Object t);

    void innerError(Throwable e);

    void innerComplete();
}
