package unnamed;

/**
 * Provides three Value accessors plus an untyped getValue result.
 */
public interface ValueProvider {

    public Value getFirst();

    public Value getSecond();

    public Value getThird();

    public Object getValue();

}
