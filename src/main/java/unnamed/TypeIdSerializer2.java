/*
 * Jackson type serializer base that fills in a missing type id from a TypeIdHandler before writing
 * the type prefix. writeTypePrefix calls ensureTypeId, which uses idFromValue or
 * idFromValueAndType depending on whether a value type is set; both call onIdMissing when the
 * handler returns null, a no-op hook here.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.type.WritableTypeId;
import com.fasterxml.jackson.databind.BeanProperty;

import java.io.IOException;

public abstract class TypeIdSerializer2 extends TypeIdSerializer2TypeId {
  public final TypeIdHandler idResolver;

  public final BeanProperty property;

  public TypeIdSerializer2(TypeIdHandler idRes, BeanProperty property) {
    this.idResolver = idRes;
    this.property = property;
  }

  @Override
  public String getPropertyName() {
    return null;
  }

  @Override
  public WritableTypeId writeTypePrefix(JsonGenerator g, WritableTypeId typeId) throws IOException {
    ensureTypeId(typeId);
    return g.writeTypePrefix(typeId);
  }

  @Override
  public WritableTypeId writeTypeSuffix(JsonGenerator g, WritableTypeId typeId) throws IOException {
    // The suffix needs no id lookup, since writing the prefix already set it.
    return g.writeTypeSuffix(typeId);
  }

  public void ensureTypeId(WritableTypeId typeId) {
    // An id already on the WritableTypeId is kept, so a non-null id skips the resolver entirely.
    if (typeId.id == null) {
      Object value = typeId.forValue;
      Class<?> cls = typeId.forValueType;
      typeId.id = (cls == null) ? idFromValue(value) : idFromValueAndType(value, cls);
    }
  }

  public void onIdMissing(Object value) {
  }

  public String idFromValue(Object value) {
    String id = this.idResolver.idFromValue(value);
    if (id == null) {
      onIdMissing(value);
    }
    return id;
  }

  public String idFromValueAndType(Object value, Class<?> cls) {
    String id = this.idResolver.idFromValueAndType(value, cls);
    if (id == null) {
      onIdMissing(value);
    }
    return id;
  }
}
