/*
 * Holds a result together with the handler to run if the result is cancelled. Both fields are
 * final and set only in the constructor. Equality compares both fields through
 * ObjectEquality.areEqual, and hashCode is built from the same two fields.
 */
package unnamed;

/**
 * Pairs a result with the handler to run on cancellation.
 */
public final class CompletedWithCancellation {

    public final Object value;

    public final CancelHandler onCancellation;

    public CompletedWithCancellation(Object value, CancelHandler onCancellation) {
        this.value = value;
        this.onCancellation = onCancellation;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof CompletedWithCancellation)) {
            return false;
        }

        CompletedWithCancellation result = (CompletedWithCancellation) o;

        // Value and handler must both match. The first field that differs ends the comparison with
        // false.
        if (!ObjectEquality.areEqual(value, result.value)) {
            return false;
        }

        if (!ObjectEquality.areEqual(onCancellation, result.onCancellation)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // A null value counts as 0. The sum is value hash * 31 + handler hash, so a value hashing
        // to 2 and a handler hashing to 5 give 67.
        return (value == null ? 0 : value.hashCode()) * 31 + onCancellation.hashCode();
    }

    @Override
    public String toString() {
        return "CompletedWithCancellation(result=" + value + ", onCancellation=" + onCancellation + ")";
    }

}
