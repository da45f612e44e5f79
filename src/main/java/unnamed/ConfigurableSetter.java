/*
 * Property type that also exposes a setter spec combining a view callback and a binary invoker.
 */
package unnamed;

public interface ConfigurableSetter extends PropertyBase, PropertyDescriptor {

    public interface SetterSpec extends ViewCallback, BinaryInvoker {
    }

    ConfigurableSetter.SetterSpec getSetter();
}
