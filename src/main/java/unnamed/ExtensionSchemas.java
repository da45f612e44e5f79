/*
 * Exposes two ProtoSchema instances: a lite one built directly, and a full one created by
 * reflection during class initialisation, which getFullSchema reports as a failure when it is
 * absent.
 */
package unnamed;

import com.amap.api.col._3sl.f0;

public abstract class ExtensionSchemas {

  public static final ProtoSchema LITE_SCHEMA = new f0();

  public static final ProtoSchema FULL_SCHEMA = loadSchemaForFullRuntime();

  private static ProtoSchema loadSchemaForFullRuntime() {
    try {
      Class<?> clazz = Class.forName("com.google.protobuf.ExtensionSchemaFull");
      return (ProtoSchema) clazz.getDeclaredConstructor().newInstance();
    } catch (Exception e) {
      // Any reflection failure yields null here instead of failing class initialisation.
      return null;
    }
  }

  public static ProtoSchema getLiteSchema() {
    return LITE_SCHEMA;
  }

  public static ProtoSchema getFullSchema() {
    if (FULL_SCHEMA != null) {
      return FULL_SCHEMA;
    }
    // After fail the method still returns null.
    StateChecks.fail("Protobuf runtime is not correctly loaded.");
    return null;
  }
}
