/*
 * Puts text on the system clipboard as a plain-text clip, replacing what was there, with a label
 * built from the comment_clipboard_label string formatted with the author's name.
 */
package ru.weltelor.android.news.utils;

import android.annotation.TargetApi;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;

import ru.weltelor.android.news.R;

/**
 * Static methods to copy text to clipboard.
 */
public class ClipboardHelper {
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static void copyToClipboard(Context ctx, String authorName, String text) {
        String label = ctx.getString(R.string.comment_clipboard_label, authorName);
        ClipboardManager clipboard = (ClipboardManager) ctx.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText(label, text);
        clipboard.setPrimaryClip(clip);
    }
}
