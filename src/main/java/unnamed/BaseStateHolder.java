/*
 * Abstract base that declares Emitter and adds no members.
 */
package unnamed;

public abstract class BaseStateHolder implements Emitter {

}
