/*
 * Contract for showing, hiding, resetting and setting the progress of a progress display.
 */
package unnamed;

public interface ProgressDialogController {
    void show();

    void hide();

    void reset();

    void setProgress(int progress);
}
