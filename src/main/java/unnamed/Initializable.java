/*
 * Contract for objects that need a separate setup step after construction.
 */
package unnamed;

public interface Initializable {
  void initialize();
}
