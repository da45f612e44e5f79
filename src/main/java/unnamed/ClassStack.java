package unnamed;

import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.type.ResolvedRecursiveType;

import java.util.ArrayList;

/**
 * Helper class used to keep track of classes that are currently being
 * resolved, from root to leaf, along with self-reference placeholders
 * for recursive types.
 */
public final class ClassStack {
    /**
     * Parent stack frame, if any; `null` if this is the root.
     */
    public final ClassStack _parent;

    /**
     * Class being resolved in this frame. It is compared by identity in find.
     */
    public final Class _current;

    /**
     * Optional list of self-reference placeholders; created lazily.
     */
    public ArrayList<ResolvedRecursiveType> _selfRefs;

    public ClassStack(Class rootType) {
        this(null, rootType);
    }

    public ClassStack(ClassStack parent, Class curr) {
        _parent = parent;
        _current = curr;
    }

    /**
     * Factory method to use for creating a new context with specified
     * class as primary, and this context as parent
     */
    public ClassStack child(Class cls) {
        return new ClassStack(this, cls);
    }

    /**
     * Searches from this frame toward the root and returns the nearest frame for the class, or
     * null. A hit means the class is already being resolved, which signals a recursive type.
     */
    public ClassStack find(Class cls) {
        if (_current == cls) {
            return this;
        }
        ClassStack curr = _parent;

        while (curr != null) {
            if (curr._current == cls) {
                return curr;
            }
            curr = curr._parent;
        }
        return null;
    }

    /**
     * Method that allows recursive type to "inject itself" as placeholder,
     * for use in resolving self-references.
     */
    public void addSelfReference(ResolvedRecursiveType ref) {
        if (_selfRefs == null) {
            _selfRefs = new ArrayList<ResolvedRecursiveType>();
        }
        _selfRefs.add(ref);
    }

    /**
     * Method called to resolve self-reference placeholders, if any,
     * with actual located binding root.
     */
    public void resolveSelfReferences(JavaType resolved) {
        // A no-op when no placeholder was ever added.
        if (_selfRefs != null) {
            for (ResolvedRecursiveType ref : _selfRefs) {
                ref.setReference(resolved);
            }
        }
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Frames are listed leaf first. For example, child B of root A prints "[ClassStack
        // (self-refs: 0) B A]".
        sb.append("[ClassStack (self-refs: ").append(_selfRefs == null ? "0" : String.valueOf(_selfRefs.size())).append(')');
        for (ClassStack curr = this; curr != null; curr = curr._parent) {
            sb.append(' ');
            sb.append(curr._current.getName());
        }
        sb.append(']');
        return sb.toString();
    }
}
