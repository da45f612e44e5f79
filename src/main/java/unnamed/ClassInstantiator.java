package unnamed;

/**
 * Creates instances of the given class through its default constructor.
 */
public class ClassInstantiator implements InstanceCreator {
    public ClassInstantiator(Class targetClass) {
        this.targetClass = targetClass;

    }

    public Class targetClass;

    /**
     * Creates and returns a new instance of the class {@link #targetClass}.
     */
    public Object create() {
        try {
            // Needs an accessible no-argument constructor. Any exception, including one thrown by
            // the constructor, escapes.
            return targetClass.newInstance();
        } catch (Throwable thrown) {
            // sneakyThrow always throws; the throw keyword here only satisfies the compiler.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows the throwable unchanged, checked exceptions included
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
