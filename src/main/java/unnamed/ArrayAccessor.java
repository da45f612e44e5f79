/*
 * Contract for element size, type name, index lookup and array allocation.
 */
package unnamed;

public interface ArrayAccessor {

    int getElementSize();

    String getTypeName();

    int indexOf(Object obj);

    Object newArray(int i);
}
