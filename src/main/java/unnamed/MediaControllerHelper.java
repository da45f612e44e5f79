/*
 * Wraps the platform MediaController behind Object-typed parameters, so callers can hold
 * controllers and session tokens as plain objects. Each method casts its argument and delegates.
 */
package unnamed;

import android.content.Context;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.view.KeyEvent;

public abstract class MediaControllerHelper {
    public static boolean dispatchMediaButtonEvent2(Object controller, KeyEvent event) {
        return ((MediaController) controller).dispatchMediaButtonEvent(event);
    }

    /**
     * sessionToken must be a MediaSession.Token, or the cast throws ClassCastException.
     */
    public static Object createMediaController(Context context, Object sessionToken) {
        return new MediaController(context, (MediaSession.Token) sessionToken);
    }

    public static void sendCommand2(Object controller, String command, Bundle extras,
            final ResultReceiver cb) {
        ((MediaController) controller).sendCommand(command, extras, cb);
    }
}
