/*
 * Guesses a file's MIME type from its extension using Android's MimeTypeMap, and falls back to a
 * generic binary type when there is no extension or no mapping for it.
 */
package ru.weltelor.android.utils.library;

import android.net.Uri;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import java.io.File;

/**
 * Provides helper functionality to work with MIME.
 */
public final class MimeHelper {

    /**
     * Returns mime type for file.
     */
    public static String getMimeType(File file) {
        // The extension is read from the file's URI string, so a name without a dot gives an empty
        // extension and goes to the fallback.
        String extension = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(file).toString());
        if (!TextUtils.isEmpty(extension)) {
            // Lowercasing lets names such as PHOTO.JPG match the lowercase extensions the map
            // looks up.
            extension = extension.toLowerCase();
            MimeTypeMap mime = MimeTypeMap.getSingleton();
            String type = mime.getMimeTypeFromExtension(extension);
            if (!TextUtils.isEmpty(type)) {
                return type;
            }
        }

        return "application/octet-stream"; // binary data
    }
}
