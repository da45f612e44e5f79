/*
 * Immutable SemaphoreSegmentNode that holds one arbitrary value and three Value references from
 * its constructor. Each getter returns its field unchanged, so there is no copying or validation,
 * and null passes straight through.
 */
package unnamed;

public final class QuadTuple implements SemaphoreSegmentNode {
    public final Object value;
    public final Value first;
    public final Value second;
    public final Value third;

    public QuadTuple(Object value, Value first, Value second, Value third) {
        this.value = value;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public Object getValue() {
        return this.value;
    }

    @Override
    public Value getFirst() {
        return this.first;
    }

    @Override
    public Value getSecond() {
        return this.second;
    }

    @Override
    public Value getThird() {
        return this.third;
    }
}
