/*
 * Forwards the message unchanged to AppKeyUtils.showMessage.
 */
package unnamed;

public abstract class ToastHelper {

    public static void showMessage(String message){
        AppKeyUtils.showMessage(message);
    }

}
