/*
 * Contract for emitting one value along with a Continuation.
 */
package unnamed;

public interface Flow {

    Object emit(Object value, Continuation continuation);
}
