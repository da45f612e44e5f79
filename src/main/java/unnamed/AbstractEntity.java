/*
 * Abstract BaseEntity subtype that adds no members of its own.
 */
package unnamed;

public abstract class AbstractEntity extends BaseEntity {
}
