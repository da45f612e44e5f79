/*
 * Holds two resource id constants, for the classics footer and header.
 */
package unnamed;

public abstract class SrlResourceIds {
  public static int srl_classics_footer = 2131428547;
  public static int srl_classics_header = 2131428548;
}
