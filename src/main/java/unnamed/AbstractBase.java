/*
 * Empty abstract class implementing BaseContract without adding any members.
 */
package unnamed;

public abstract class AbstractBase implements BaseContract {}
