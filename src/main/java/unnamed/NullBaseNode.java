/*
 * Abstract ListAdapterBase subclass whose constructor always passes null to super.
 */
package unnamed;

public abstract class NullBaseNode extends ListAdapterBase {
    
    protected NullBaseNode() {
        super(null);
    }

}
