/*
 * Jackson deserialization hook that returns the ValueInstantiator to use for a bean type, given
 * the default one. ValueInstantiatorModifierBase is an empty abstract implementation for
 * subclasses to extend.
 */
package unnamed;

import com.fasterxml.jackson.databind.DeserializationConfig;
import com.fasterxml.jackson.databind.deser.ValueInstantiator;

public interface ValueInstantiatorModifier {
  public abstract ValueInstantiator findValueInstantiator(DeserializationConfig config,
   BeanTypeInfo beanDesc,
   ValueInstantiator defaultInstantiator);

  public static abstract class ValueInstantiatorModifierBase
    implements ValueInstantiatorModifier
  {
  }
}
