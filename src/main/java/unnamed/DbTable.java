/*
 * Runtime-visible annotation that names a class's database table, with an optional flag that
 * defaults to false.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface DbTable {
  /**
   * 表名
   */
  String tableName();

  /**
   * 标记为父类字段
   */
  boolean isSuperField() default false;
}
