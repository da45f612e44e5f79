/*
 * Describes one mapped field by its position, Java type, name, primary-key flag and column name;
 * eq turns it into a WhereCondition that holds the value as a separate argument.
 */
package unnamed;

public class Property {

  public final int ordinal;
  public final Class<?> type;
  public final String name;
  public final boolean primaryKey;
  public final String columnName;

  public Property(int ordinal, Class<?> type, String name, boolean primaryKey, String columnName) {
    this.ordinal = ordinal;
    this.type = type;
    this.name = name;
    this.primaryKey = primaryKey;
    this.columnName = columnName;
  }

  /** Creates an equal ("=?") condition for this property. */
  public WhereCondition eq(Object value) {
    return new WhereCondition.PropertyCondition(this, "=?", value);
  }

}
