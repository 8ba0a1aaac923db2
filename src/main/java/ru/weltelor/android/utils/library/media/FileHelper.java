/*
 * Turns a file or content Uri into a file system path: file Uris give their path directly, content
 * Uris are asked for their MediaStore DATA column, and any other scheme returns null.
 */
package ru.weltelor.android.utils.library.media;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * Resolves a content or file address to a path in the file system.
 */
public class FileHelper {

    /** @return the file's path, or null when the address names no file */
    public static String getPath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            String[] projection = {MediaStore.MediaColumns.DATA};
            // query returns null when no provider answers the Uri, which also ends in null.
            Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);
            if (cursor != null) {
                try {
                    int column = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                    // A missing column (-1) or an empty cursor falls through to null.
                    if (column >= 0 && cursor.moveToFirst()) {
                        return cursor.getString(column);
                    }
                } finally {
                    // Runs even after the return above, so the cursor is always closed.
                    cursor.close();
                }
            }
        }
        return null;
    }
}
