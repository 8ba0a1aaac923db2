/*
 * Parses an HTML string into styled text, using the Html.fromHtml overload that takes flags on API
 * 24 and later and the one-argument form on older versions.
 */
package ru.weltelor.android.utils.library;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;

/**
 * Compatibility wrapper for {@link Html}.
 *
 */
public class HtmlCompat {

    /**
     * @return {@link Spanned}
     */
    public static Spanned fromHtml(String source) {
        if (Build.VERSION.SDK_INT >= 24) {
            // FROM_HTML_MODE_LEGACY keeps the same parsing as the older overload.
            return Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY);
        } else {
            return Html.fromHtml(source);
        }
    }
}
