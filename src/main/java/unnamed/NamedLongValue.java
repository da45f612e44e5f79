/*
 * Pairs a name with a long value, handing both to BaseReportData's constructor.
 */
package unnamed;

public class NamedLongValue extends BaseReportData {

  public NamedLongValue(String name, long value) {
    super(name, value);
  }
}
