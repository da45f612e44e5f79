/*
 * Lets an object finish setting itself up using a Jackson deserialization context.
 */
package unnamed;

import com.fasterxml.jackson.databind.DeserializationContext;

public interface Resolvable {
  void resolve(DeserializationContext ctxt);
}
