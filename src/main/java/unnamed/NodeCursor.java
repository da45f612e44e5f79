package unnamed;

import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.Iterator;
import java.util.Map;

/**
 * Cursors used to walk through JSON node trees.
 */
public abstract class NodeCursor extends JsonPointerSegment
{
    public final NodeCursor _parent;

    /**
     * Name of the field of which value is being processed; only used
     * by OBJECT contexts.
     */
    public String _currentName;

    public Object _currentValue;

    /**
     * index starts at -1 so the first advancing nextToken makes it 0. Subclasses pass type 0 for
     * root, 1 for array and 2 for object.
     */
    public NodeCursor(int contextType, NodeCursor parent) {
        this.type = contextType;
        this.index = -1;
        _parent = parent;
    }

    @Override
    public final String getKey() {
        return _currentName;
    }

    @Override
    public Object getValue() {
        return _currentValue;
    }

    @Override
    public void setValue(Object value) {
        _currentValue = value;
    }

    public final NodeCursor getParentCursor() {
        return _parent;
    }

    /**
     * Creates a cursor over the current node as an array, with this
     * cursor as its parent.
     */
    public abstract NodeCursor startArray();

    public abstract NodeCursor startObject();
    
    public abstract JsonToken nextToken();

    /**
     * Method that can be called to get the node that cursor points to,
     * or what node it is originally created from (for root values)
     */
    public abstract JsonTreeNode currentNode();

    /**
     * Context for iterating over OBJECT Nodes
     */
    public final static class ObjectCursor
    extends NodeCursor
    {
        public Iterator _contents;
        /**
         * True means the next call fetches a new entry. False means it returns the value of the
         * entry just fetched.
         */
        public boolean _needEntry;
        public Map.Entry _currentEntry;
        
        /**
         * n must be an ObjectNode, or the cast throws ClassCastException.
         */
        public ObjectCursor(JsonTreeNode n, NodeCursor p) {
            super(2, p);
            _contents = ((ObjectNode) n).fields();
            _needEntry = true;
        }

        @Override
        public JsonPointerSegment copy() { return getParentCursor(); }
 
        @Override
        public final JsonTreeNode currentNode() {
            // Null before the first FIELD_NAME and after END_OBJECT. startArray and startObject
            // read it, so call them right after the value token.
            return (_currentEntry == null) ?
                null  : (JsonTreeNode) _currentEntry.getValue();
        }

        /**
         * Each entry yields two tokens, FIELD_NAME and then the value's own token, and index grows
         * once per entry. Example: {"a":1,"b":2} gives FIELD_NAME, value, FIELD_NAME, value,
         * END_OBJECT, ending with index 1.
         */
        @Override
        public JsonToken nextToken() {
            // Any entries left?
            if (_needEntry) {
                if (!_contents.hasNext()) {
                    // Clearing both fields means getKey and currentNode return null once
                    // END_OBJECT has been returned.
                    _currentName = null;
                    _currentEntry = null;
                    return JsonToken.END_OBJECT;
                }
                ++index;
                _needEntry = false;
                _currentEntry = (Map.Entry) _contents.next();
                _currentName = (_currentEntry == null) ? null
                        : (String) _currentEntry.getKey();
                return JsonToken.FIELD_NAME;
            }
            _needEntry = true;
            return ((JsonTreeNode) _currentEntry.getValue()).asToken();
        }

        @Override
        public NodeCursor startArray() {
            return new ArrayCursor(currentNode(), this);
        }

        @Override
        public NodeCursor startObject() {
            return new ObjectCursor(currentNode(), this);
        }
    }

    /**
     * Context for iterating over ARRAY Nodes
     */
	public final static class ArrayCursor
	extends NodeCursor
	{
		public Iterator _contents;

		public JsonTreeNode _currentNode;

		/**
		 * n must not be null, because elements() is called on it at once.
		 */
		public ArrayCursor(JsonTreeNode n, NodeCursor p)
		{
			super(1, p);
			_contents = n.elements();
		}

		@Override
		public JsonPointerSegment copy() { return getParentCursor(); }

		@Override
		public final JsonTreeNode currentNode() {
			return _currentNode;
		}

		/**
		 * One token per element, and index is that element's position. After reading [x,y], index
		 * is 1; END_ARRAY leaves it unchanged.
		 */
		@Override
		public JsonToken nextToken() {
			// Any entries left?
			if (!_contents.hasNext()) {
				// Once the end is reached, currentNode, startArray and startObject all see null.
				_currentNode = null;
				return JsonToken.END_ARRAY;
			}
			++index;
			_currentNode = (JsonTreeNode) _contents.next();
			return _currentNode.asToken();
		}

        @Override
        public NodeCursor startArray() {
            return new ArrayCursor(_currentNode, this);
        }

        @Override
        public NodeCursor startObject() {
            return new ObjectCursor(_currentNode, this);
        }
	}

	/**
	 * Cursor that represents start-marker, at which point only value
	 * access is allowed
	 */
	public final static class RootCursor
	extends NodeCursor
	{
		public JsonTreeNode _node;

		public boolean _done = false;
		
		public RootCursor(JsonTreeNode n, NodeCursor p) {
			super(0,  p);
			_node = n;
		}

		@Override
        public JsonPointerSegment copy() { return getParentCursor(); }
 
		@Override
		public final JsonTreeNode currentNode() {
			// The node is exposed only after the first nextToken has returned its token.
			return _done ? _node : null;
		}

		@Override
		public JsonToken nextToken() {
			// Yields exactly one token, the node's own. Any later call drops the node and returns
			// null, which marks the input as used up.
			if (!_done) {
				++index;
				_done = true;
				return _node.asToken();
			}
			_node = null;
			return null;
		}

        @Override
        public NodeCursor startArray() {
            // Uses _node directly, so after a second nextToken this passes null.
            return new ArrayCursor(_node, this);
        }

        @Override
        public NodeCursor startObject() {
            return new ObjectCursor(_node, this);
        }
	}
}
