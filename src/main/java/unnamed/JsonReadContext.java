/*
 * Tracks where a JSON parser is within nested arrays and objects, with one context per nesting
 * level linked to its parent. Kind 0 is the root, 1 an array and 2 an object, as passed by the
 * factory methods. Each context keeps a single child that it reuses through reset, so opening a
 * new child invalidates the previous one. When a DuplicateKeyDetector is attached, each child gets
 * its own detector from createChild, and every setCurrentName checks the name against it.
 */
package unnamed;

import com.fasterxml.jackson.core.JsonLocation;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;

public final class JsonReadContext extends JsonPointerSegment {
    public final JsonReadContext parent;
    public int colNr;
    public int lineNr;
    public String currentName;
    public Object currentValue;
    public JsonReadContext child;
    public DuplicateKeyDetector dupDetector;

    public JsonReadContext(JsonReadContext parent, DuplicateKeyDetector dup, int ctxtType, int lineNr, int colNr) {
        this.parent = parent;
        this.dupDetector = dup;
        this.kind = ctxtType;
        this.lineNr = lineNr;
        this.colNr = colNr;
        // Index starts at -1 so that the first moveToNextEntry brings it to 0.
        this.index = -1;
    }

    public static JsonReadContext createRootContext(DuplicateKeyDetector dd) {
        return new JsonReadContext(null, dd, 0, 1, 0);
    }

    @Override
    public String getKey() {
        return currentName;
    }

    @Override
    public Object getValue() {
        return currentValue;
    }

    @Override
    public void setValue(Object value) {
        currentValue = value;
    }

    /**
     * The catch also takes the JsonParseException thrown here and passes it on unchecked through
     * rethrowUnchecked, so callers need no throws clause.
     */
    public final void checkDuplicate(DuplicateKeyDetector detector, String name) {
        try {
            if (detector.isDuplicate(name)) {
                Object source = detector.getSource();
                JsonParser jp = (source instanceof JsonParser) ? (JsonParser) source : null;
                throw new JsonParseException(jp, "Duplicate field '" + name + "'");
            }
        } catch (Throwable e) {
            throw rethrowUnchecked(e);
        }
    }

    public JsonReadContext clearAndGetParent() {
        currentValue = null;
        return parent;
    }

    public JsonReadContext createChildArrayContext(int lineNr, int colNr) {
        JsonReadContext ctxt = child;
        if (ctxt == null) {
            child = (ctxt = new JsonReadContext(this,
                    (dupDetector == null) ? null : dupDetector.createChild(),
                    1, lineNr, colNr));
        } else {
            // Reusing the child resets its kind, index, position, name, value and detector, so
            // state from the previous sibling does not carry over.
            ctxt.reset(1, lineNr, colNr);
        }
        return ctxt;
    }

    public JsonReadContext createChildObjectContext(int lineNr, int colNr) {
        JsonReadContext ctxt = child;
        if (ctxt == null) {
            child = (ctxt = new JsonReadContext(this,
                    (dupDetector == null) ? null : dupDetector.createChild(),
                    2, lineNr, colNr));
        } else {
            ctxt.reset(2, lineNr, colNr);
        }
        return ctxt;
    }

    public boolean moveToNextEntry() {
        // Returns true only from the second entry on, and never at the root: index -1 to 0 gives
        // false, while 0 to 1 gives true.
        int ix = ++index;
        return kind != 0 && ix > 0;
    }

    public DuplicateKeyDetector getDupDetector() {
        return dupDetector;
    }

    @Override
    public JsonReadContext copy() {
        // The copy shares the parent and detector but has no child, so creating children from it
        // builds a new chain.
        JsonReadContext ctxt = new JsonReadContext(parent, dupDetector, kind, lineNr, colNr);
        ctxt.index = index;
        ctxt.currentName = currentName;
        ctxt.currentValue = currentValue;
        return ctxt;
    }

    public JsonLocation getStartLocation(Object srcRef) {
        // -1 is passed as the character offset; only the line and column come from this context.
        return new JsonLocation(srcRef, -1L, lineNr, colNr);
    }

    public void reset(int type, int lineNr, int colNr) {
        kind = type;
        index = -1;
        this.lineNr = lineNr;
        this.colNr = colNr;
        currentName = null;
        currentValue = null;
        if (dupDetector != null) {
            dupDetector.reset();
        }
    }

    public void setCurrentName(String name) {
        currentName = name;
        if (dupDetector != null) {
            checkDuplicate(dupDetector, name);
        }
    }

    public JsonReadContext withDupDetector(DuplicateKeyDetector dd) {
        dupDetector = dd;
        return this;
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable toThrow) throws T {
        throw (T) toThrow;
    }
}
