/*
 * Holds a mutable static layout resource id.
 */
package unnamed;

public abstract class LayoutIdHolder {
    public static int applog_activity_simulate = 2131427563;
}
