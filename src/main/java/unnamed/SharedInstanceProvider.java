/*
 * Holds one eagerly created instance that getInstance returns as an InstanceMarker.
 */
package unnamed;

public class SharedInstanceProvider implements InstanceMarker {
    public static final SharedInstanceProvider INSTANCE = new SharedInstanceProvider();

    public static InstanceMarker getInstance() {
        return INSTANCE;
    }
}
