package unnamed;

/**
 * A test over two values whose types may differ.
 */
public interface PairPredicate<L, R> {
    /**
     * Test if the pair matches with the Predicate.
     *
     * @param left  the left pair element.
     * @param right the right pair element.
     * @return true if the arguments match the Predicate, otherwise false.
     */
    boolean test(L left, R right);
}
