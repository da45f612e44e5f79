/*
 * Empty abstract base for BaseContract implementations, adding no state or behaviour.
 */
package unnamed;

public abstract class AbstractFlow2 implements BaseContract {
   public AbstractFlow2() {
      super();
   }
}
