package unnamed;

/**
 * The base of BlankItem and EmptyPlaceholder, which use none of its members.
 */
public class BaseDataBinding2 {
}
