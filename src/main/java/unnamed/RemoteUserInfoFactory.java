package unnamed;

import android.media.session.MediaSessionManager;

public abstract class RemoteUserInfoFactory {

    /**
     * The string is passed as the package name, followed by pid and uid.
     */
    public static MediaSessionManager.RemoteUserInfo createRemoteUserInfo(String uid, int pid, int uid1) {
        return new MediaSessionManager.RemoteUserInfo(uid, pid,uid1);
    }
}
