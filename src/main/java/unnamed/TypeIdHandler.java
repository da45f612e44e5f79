/*
 * Declares a Jackson contract for turning values or classes into string type ids, and a string
 * type id back into a JavaType.
 */
package unnamed;

import com.fasterxml.jackson.databind.JavaType;

import java.io.IOException;

public interface TypeIdHandler
{
  public abstract void init(JavaType baseType);

  public abstract String idFromValue(Object value);

  public abstract String idFromValueAndType(Object value, Class<?> clazz);

  public abstract String idFromBaseType();

  public abstract JavaType typeFromId(TypeContext ctxt, String id) throws IOException;

  public abstract String getMechanism();
}
