/*
 * Abstract base that keeps one Jackson ObjectMapper, fixed at construction, for subclasses.
 */
package unnamed;

import com.fasterxml.jackson.databind.ObjectMapper;

public abstract class JsonMapperHolder {

  public final ObjectMapper mapper;

  public JsonMapperHolder(ObjectMapper mapper) {
    this.mapper = mapper;
  }
}
