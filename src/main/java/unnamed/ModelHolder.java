/*
 * Base type holding a ZoomState passed at construction, in a public reassignable field.
 */
package unnamed;

public abstract class ModelHolder {
    public ZoomState viewModel;

    public ModelHolder(ZoomState zoomState){
        this.viewModel = zoomState;
    }
}
