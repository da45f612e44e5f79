/*
 * Wraps a Class and a label as a key whose equality, hash and text depend only on the class, so
 * the label never affects comparison.
 */
package unnamed;

public final class ClassKey implements TypeProvider {
    public final Class clazz;
    public final String label;

    public ClassKey(Class clazz, String str) {
        // Calling getClass() throws NullPointerException on a null argument, so neither field can
        // be null.
        clazz.getClass();
        str.getClass();
        this.clazz = clazz;
        this.label = str;
    }

    @Override
    public Class getDataClass() {
        return this.clazz;
    }

    @Override
    public boolean equals(Object obj) {
        return (obj instanceof ClassKey) && Equality.areEqual(getDataClass(), ((ClassKey) obj).getDataClass());
    }

    @Override
    public int hashCode() {
        return getDataClass().hashCode();
    }

    @Override
    public String toString() {
        return getDataClass() + " (Kotlin reflection is not available)";
    }
}
