package unnamed;

/**
 * Defines a class that changes one value to another.
 */
public interface Transformer {
    /**
     * One method, so a lambda can implement it.
     */
    Object apply(Object in);
} // interface Transformer
