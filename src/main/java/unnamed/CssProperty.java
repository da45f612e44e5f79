/*
 * Mutable key/value pair. setKeyValue sets both fields together, and toString renders them as
 * CssProperty{key='color', value='red'}.
 */
package unnamed;

public class CssProperty {
  public String key;
  public String value;

  public String getKey() {
    return key;
  }
  public void setKeyValue(String key, String value) {
    this.key = key;
    this.value = value;
  }
  public String getValue() {
    return value;
  }
  @Override
   public String toString() {
      return "CssProperty{" +
              "key='" + key + '\'' +
              ", value='" + value + '\'' +
              '}';
  }
}
