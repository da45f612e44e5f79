package unnamed;

import android.media.session.MediaSession;

public abstract class MediaSessionTokens {

    // Returns the token if it is a MediaSession.Token, otherwise reports it as invalid.
    public static Object requireToken(final Object token) {
        // Anything else, including null, is sent to ArgumentChecker.fail; null is returned only if
        // that call returns.
        if (token instanceof MediaSession.Token) {
            return token;
        }

        ArgumentChecker.fail("token is not a valid MediaSession.Token object");
        return null;
    }
}
