/*
 * Abstract class that adds nothing to ColorRes3 and only gives it another name.
 */
package unnamed;

public abstract class ColorIds extends ColorRes3 {
}
