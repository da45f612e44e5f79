/*
 * Base entity that adds a public text label for subclasses.
 */
package unnamed;

public abstract class LabeledItem2 extends BaseEntity {

	public String label;
}
