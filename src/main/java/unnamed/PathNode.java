/*
 * Node of a path tree holding a path, an attached value and a link to its parent, all fixed at
 * construction, so following parent links walks back toward the root. Only the children iterator
 * can be set later.
 */
package unnamed;

import java.nio.file.Path;
import java.util.Iterator;

public final class PathNode {
    public final Path path;
    public Iterator children;
    public final Object value;
    public final PathNode parent;

    public PathNode(Path path, Object value, PathNode parent) {
        this.path = path;
        this.value = value;
        this.parent = parent;
    }

    public final Iterator getChildren() {
        return this.children;
    }

    public final void setChildren(Iterator children) {
        this.children = children;
    }

    public final Object getValue() {
        return this.value;
    }

    public final PathNode getParent() {
        return this.parent;
    }

    public final Path getPath() {
        return this.path;
    }
}
