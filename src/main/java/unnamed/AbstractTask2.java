/*
 * Empty abstract class implementing TaskContract without adding any members.
 */
package unnamed;

public abstract class AbstractTask2 implements TaskContract {}
