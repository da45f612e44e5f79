/*
 * Property type that also supplies a Setter combining two callback interfaces.
 */
package unnamed;

public interface SetterProvider extends PropertyBase, PropertyDescriptor {
    Setter getSetter();

    public static interface Setter extends ViewCallback, UndeliveredHandler {
    }
}
