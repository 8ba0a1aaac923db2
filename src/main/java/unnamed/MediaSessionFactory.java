/*
 * Creates a MediaSession from a context, a tag and a session-info Bundle, and passes all three
 * straight to the platform constructor.
 */
package unnamed;

import android.content.Context;
import android.media.session.MediaSession;
import android.os.Bundle;

// Фабрика для MediaSession
public final class MediaSessionFactory {
    public static MediaSession create(Context context, String tag, Bundle sessionInfo) {
        return new MediaSession(context, tag, sessionInfo);
    }
}
