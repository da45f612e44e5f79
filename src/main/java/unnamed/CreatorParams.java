/*
 * Holds, for one Jackson creator (an AnnotatedWithParams), each parameter together with its
 * matching property definition and its JacksonInject value. create builds every entry once by
 * asking the AnnotationIntrospector about each parameter, and the getters then read those entries
 * by index. Any index passed in must be below getParamCount.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JacksonInject;
import com.fasterxml.jackson.databind.AnnotationIntrospector;
import com.fasterxml.jackson.databind.PropertyName;
import com.fasterxml.jackson.databind.introspect.AnnotatedParameter;
import com.fasterxml.jackson.databind.introspect.AnnotatedWithParams;

public final class CreatorParams {
    public final AnnotationIntrospector _intr;
    public final AnnotatedWithParams _owner;
    public final ParamEntry[] _paramDefs;
    public final int _paramCount;

    public CreatorParams(final AnnotationIntrospector intr, final AnnotatedWithParams owner, final ParamEntry[] paramDefs, final int count) {
        this._intr = intr;
        this._owner = owner;
        this._paramDefs = paramDefs;
        this._paramCount = count;
    }

    /**
     * When msgProps is not null it needs at least as many entries as the creator has parameters,
     * since element i is paired with parameter i. A null array leaves every definition null.
     */
    public static CreatorParams create(final AnnotationIntrospector intr, final AnnotatedWithParams owner, final PropertyDefinition[] msgProps) {
        final int pc = owner.getParameterCount();
        ParamEntry[] entries = new ParamEntry[pc];
        for (int i = 0; i < pc; i++) {
            final AnnotatedParameter param = owner.getParameter(i);
            final JacksonInject.Value injectId = intr.findInjectableValue(param);
            entries[i] = new ParamEntry(param, msgProps == null ? null : msgProps[i], injectId);
        }
        return new CreatorParams(intr, owner, entries, pc);
    }

    public AnnotatedWithParams getCreator() {
        return this._owner;
    }

    /**
     * Returns a name only when the paired definition is marked as explicitly included; otherwise
     * it returns null, even if the definition has a name.
     */
    public PropertyName getExplicitParamName(final int index) {
        final PropertyDefinition msg = this._paramDefs[index].definition;
        if (msg != null && msg.isExplicitlyIncluded()) {
            return msg.getFullName();
        }
        return null;
    }

    /**
     * Asks the introspector for a name taken from the parameter itself; both null and an empty
     * string give null.
     */
    public PropertyName getImplicitParamName(final int index) {
        String str = this._intr.findImplicitPropertyName(this._paramDefs[index].parameter);
        if (str != null && !str.isEmpty()) {
            return PropertyName.construct(str);
        }
        return null;
    }

    /**
     * Finds the one parameter that has no injectable value. It returns that index when exactly one
     * exists, and -1 when there are none or more than one; for example, injectables [set, null,
     * set] give 1, while [null, set, null] give -1.
     */
    public int findUnnamedParamIndex() {
        int ix = -1;
        ParamEntry[] pdefs = this._paramDefs;
        for (int i = 0, len = this._paramCount; i < len; i++) {
            if (pdefs[i].injectable == null) {
                // A second parameter without an injectable makes the answer ambiguous, so the scan
                // stops here.
                if (ix >= 0) {
                    return -1;
                }
                ix = i;
            }
        }
        return ix;
    }

    public JacksonInject.Value getInjectableValue(final int index) {
        return this._paramDefs[index].injectable;
    }

    public int getParamCount() {
        return this._paramCount;
    }

    /**
     * Unlike getExplicitParamName, this returns the definition's name whether or not it was
     * explicitly included.
     */
    public PropertyName getParamName(final int index) {
        final PropertyDefinition msg = this._paramDefs[index].definition;
        return msg == null ? null : msg.getFullName();
    }

    public AnnotatedParameter getParameter(final int index) {
        return this._paramDefs[index].parameter;
    }

    public PropertyDefinition getParamDefinition(final int index) {
        return this._paramDefs[index].definition;
    }

    @Override
    public String toString() {
        return this._owner.toString();
    }

    /**
     * One parameter's record; its definition and its injectable may each be null.
     */
    public static final class ParamEntry {
        public final AnnotatedParameter parameter;
        public final PropertyDefinition definition;
        public final JacksonInject.Value injectable;

        public ParamEntry(final AnnotatedParameter param, final PropertyDefinition msg, final JacksonInject.Value inject) {
            this.parameter = param;
            this.definition = msg;
            this.injectable = inject;
        }
    }
}
