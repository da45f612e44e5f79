/*
 * Error handler that forwards config to its base and always returns false from handleError,
 * ignoring the throwable.
 */
package unnamed;

public final class NoOpErrorHandler extends ErrorHandler {

    public NoOpErrorHandler(FlowConfig config) {
        super(config);
    }

    @Override
    public boolean handleError(Throwable error) {
        return false;
    }
}
