/*
 * Gives subclasses a shared abstract base implementing BaseContract, adding no members.
 */
package unnamed;

public abstract class AbstractStateHolder implements BaseContract {}
