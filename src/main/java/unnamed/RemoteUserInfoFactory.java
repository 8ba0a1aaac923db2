/*
 * Builds a RemoteUserInfo from a package name, a process id and a user id, which pass to the
 * constructor in that order.
 */
package unnamed;

import android.media.session.MediaSessionManager;

// Фабрика для MediaSessionManager.RemoteUserInfo
public final class RemoteUserInfoFactory {
    public static MediaSessionManager.RemoteUserInfo create(String packageName, int pid, int uid) {
        return new MediaSessionManager.RemoteUserInfo(packageName, pid, uid);
    }
}
