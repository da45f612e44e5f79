/*
 * Single-method contract returning a ProgressDialogController.
 */
package unnamed;

public interface PresenterProvider {
    ProgressDialogController getPresenter();
}
