/*
 * Immutable holder of a value, two clauses and a state that SelectKt.c() supplies when the entry
 * is built; the getters return the stored fields unchanged.
 */
package unnamed;

import kotlinx.coroutines.selects.SelectKt;

public final class SelectEntry implements SelectClause {

    public final Object value;
    public final Value firstClause;
    public final Value secondClause;
    public final Value state;

    public SelectEntry(Object value, Value firstClause, Value secondClause) {
        this.value = value;
        this.firstClause = firstClause;
        this.secondClause = secondClause;
        this.state = SelectKt.c();
    }

    // Default-argument form: bit 4 of the mask leaves the second clause unset
    public SelectEntry(Object value, Value firstClause, Value secondClause, int mask, DefaultArgsMarker marker) {
        // Only bit 4 of the mask is tested: mask 4 or 6 drops the second clause to null, mask 3
        // keeps it, and the marker is never read.
        this(value, firstClause, (mask & 4) != 0 ? null : secondClause);
    }

    @Override
    public Value getFirstClause() {
        return this.firstClause;
    }

    @Override
    public Value getSecondClause() {
        return this.secondClause;
    }

    @Override
    public Value getState() {
        return this.state;
    }

    @Override
    public Object getValue() {
        return this.value;
    }
}
