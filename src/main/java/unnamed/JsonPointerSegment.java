/*
 * Describes one step of a JSON path as a kind code plus an array index, and leaves the key, the
 * value and copying to subclasses. The kind tests and kindName all read the same code. toString
 * renders the root as "/", an array step as "[n]", and any other kind as a braced, escaped key.
 */
package unnamed;

/**
 * JSON 路径中的一个节点（根、数组或对象）
 */
public abstract class JsonPointerSegment {
    // 0 = 根，1 = 数组，2 = 对象
    public int kind;
    /**
     * Array position of this step. It may be negative: getIndex clamps it, but nextIndex does not.
     */
    public int index;

    public JsonPointerSegment(int kind, int index) {
        this.kind = kind;
        this.index = index;
    }

    /**
     * Copies only kind and index; key and value come from the subclass's abstract accessors.
     */
    public JsonPointerSegment(JsonPointerSegment src) {
        this.kind = src.kind;
        this.index = src.index;
    }

    public JsonPointerSegment() {
    }

    /**
     * @return 数组下标
     */
    public final int getIndex() {
        // Negative indexes read as 0, so -1 gives 0.
        return index < 0 ? 0 : index;
    }

    /**
     * @return 下一个数组下标
     */
    public final int nextIndex() {
        // Uses the raw field, so index -1 gives 0 and index 2 gives 3.
        return index + 1;
    }

    /**
     * @return 是否是数组类型
     */
    public final boolean isArray() {
        return this.kind == 1;
    }

    /**
     * @return 是否是对象（或Map）类型
     */
    public final boolean isObject() {
        return this.kind == 2;
    }

    /**
     * @return 是否为根结点
     */
    public final boolean isRoot() {
        return this.kind == 0;
    }

    /**
     * @return 键
     */
    public abstract String getKey();

    /**
     * @return 值
     */
    public abstract Object getValue();

    /**
     * @param value 值
     */
    public abstract void setValue(Object value);

    /**
     * @return 节点类型名称
     */
    public String kindName() {
        switch (this.kind) {
            case 2:
                return "Object";
            case 1:
                return "Array";
            case 0:
                return "root";
            default:
                return "?";
        }
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(64);
        switch (this.kind) {
            case 0:
                sb.append("/");
                break;
            case 1:
                sb.append('[');
                sb.append(getIndex());
                sb.append(']');
                break;
            // Any kind other than 0 or 1 prints as an object step, so kind 7 renders in braces
            // while kindName returns "?". A null key prints as {?}.
            default:
                sb.append('{');
                String key = getKey();
                if (key != null) {
                    sb.append('"');
                    JsonEscaper.appendEscaped(sb, key);
                    sb.append('"');
                } else {
                    sb.append('?');
                }
                sb.append('}');
        }
        return sb.toString();
    }

    /**
     * @return 对象复制
     */
    public abstract JsonPointerSegment copy();
}
