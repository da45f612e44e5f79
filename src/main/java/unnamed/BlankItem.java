/*
 * Adds no members of its own; all behaviour comes from BaseDataBinding2.
 */
package unnamed;

public class BlankItem extends BaseDataBinding2 {

}
