package unnamed;

public interface ItemTypeProvider {
    /**
     * Each item reports a type as an int; callers decide what it means.
     */
    int getItemType();
}
