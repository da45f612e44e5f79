/*
 * Empty abstract class implementing ObserverContract without adding any members.
 */
package unnamed;

public abstract class AbstractObserver implements ObserverContract {}
