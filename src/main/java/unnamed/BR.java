package unnamed;

/** The binding-variable ids the data-binding compiler generates; the layouts bind no variables. */
public class BR {
    public static final int _all = 0;
}
