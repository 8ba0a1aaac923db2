/*
 * Hands every media URI from a picker's result intent to the receiver, one call per URI. Clip
 * data, which carries multiple picks, takes precedence over the single data URI. A null intent or
 * an empty result produces no calls.
 */
package ru.weltelor.android.news.utils;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

/**
 * Reads the media files a picker returned: several in its clip data, or one in its data.
 */
public final class MediaUtils {

    public interface MediaReceiver {
        void onMediaReceived(Uri uri);
    }

    private MediaUtils() {
    }

    public static void extractUris(Intent data, MediaReceiver receiver) {
        if (data == null) {
            return;
        }
        final ClipData clipData = data.getClipData();
        if (clipData != null) {
            for (int i = 0; i < clipData.getItemCount(); i++) {
                final Uri uri = clipData.getItemAt(i).getUri();
                // A clip item may hold text or an intent instead of a URI; such items are skipped.
                if (uri != null) {
                    receiver.onMediaReceived(uri);
                }
            }
        } else if (data.getData() != null) {
            receiver.onMediaReceived(data.getData());
        }
    }
}
