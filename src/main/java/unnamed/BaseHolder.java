/*
 * An abstract type that extends BaseEntity and adds no members.
 */
package unnamed;

public abstract class BaseHolder extends BaseEntity {

}
