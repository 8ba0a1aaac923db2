/*
 * Turns plain or HTML text into clickable TextView content, and capitalizes strings. Both
 * linkifying methods build a SpannableString, attach URLSpans found by urlPattern, swap some of
 * them for CustomURLSpan, then set LinkMovementMethod so taps reach the spans. On each click,
 * CustomURLSpan decides whether to open an article inside the app or to follow the link normally.
 */
package ru.weltelor.android.news.utils;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.view.View;
import android.widget.TextView;

import java.util.regex.Pattern;

import ru.fenroria.news.navigation.presentation.ui.activity.BottomBarNavigationActivity;
import ru.weltelor.android.news.app.App;
import ru.weltelor.android.utils.library.HtmlCompat;

public class StringUtils {

    /**
     * Upper-cases only the first char, so "москва" becomes "Москва". value must be non-null and
     * non-empty, because charAt(0) throws otherwise.
     */
    public static String capitalize(String value) {
        StringBuilder sb = new StringBuilder(value);
        int firstLetterCode = sb.charAt(0);
        int upperCaseLetterCode = Character.toUpperCase(firstLetterCode);
        sb.setCharAt(0, (char) upperCaseLetterCode);
        return sb.toString();
    }

    /**
     * Matches an optional http or https scheme, then a host of digits, Latin or Cyrillic letters,
     * dots and hyphens, then a top-level part of 2 to 6 lowercase Latin letters or "рф", then
     * optional path and query characters.
     */
    public static final Pattern urlPattern = Pattern.compile("(https?:\\/\\/)?([\\dа-яА-Яa-zA-Z\\.-]+)\\.([a-z]{2,6}|рф)([\\/%\\w-]*)*\\/?(\\?[\\/=%\\w-]+)?");

    /**
     * Удаляет пробельные символы в конце строки
     */
    private static CharSequence trimTrailing(CharSequence charSequence) {
        // Null or empty input gives "". All-whitespace input leaves i at -1, which gives an empty
        // subsequence.
        if (TextUtils.isEmpty(charSequence)) {
            return "";
        }

        int i = charSequence.length() - 1;
        while (i >= 0 && Character.isWhitespace(charSequence.charAt(i))) {
            i--;
        }

        return charSequence.subSequence(0, i + 1);
    }

    public static void setLinkedHtml(TextView textView, String message) {
        Spanned text = HtmlCompat.fromHtml(message);
        // Anchors are read before Linkify runs, because the mask overload of Linkify.addLinks
        // discards existing URLSpans on the Spannable.
        URLSpan[] spans = text.getSpans(0, text.length(), URLSpan.class);

        SpannableString ss = new SpannableString(text);
        Linkify.addLinks(ss, Linkify.EMAIL_ADDRESSES | Linkify.PHONE_NUMBERS);
        Linkify.addLinks(ss, urlPattern, "https://");

        for (URLSpan span : spans) {
            int end = text.getSpanEnd(span);
            int start = text.getSpanStart(span);
            // Every URLSpan overlapping the anchor's range is removed, including the copied anchor
            // itself, so only the CustomURLSpan covers that range.
            URLSpan[] ourSpans = ss.getSpans(start, end, URLSpan.class);
            for (URLSpan ourSpan : ourSpans) {
                ss.removeSpan(ourSpan);
            }
            ss.setSpan(new CustomURLSpan(span.getURL()), start, end, 0);
        }

        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(trimTrailing(ss));
    }

    /**
     * Shows each matched URL as only its host, while the span keeps the full URL. For example, a
     * 15-char link at index 3 with a 5-char host becomes a span from 3 to 8, and all later text
     * shifts left by 10.
     */
    public static void shortenLinks(TextView textView, String text) {
        SpannableString spannable = new SpannableString(text);
        Linkify.addLinks(spannable, urlPattern, "");

        CharSequence result = text;

        URLSpan[] spans = spannable.getSpans(0, spannable.length(), URLSpan.class);
        if (spans.length != 0) {
            StringBuilder builder = new StringBuilder();
            CustomURLSpan[] customSpans = new CustomURLSpan[spans.length];
            int[] spanStarts = new int[spans.length];
            int[] spanEnds = new int[spans.length];

            int i = 0;
            int cursor = 0;
            // offset counts the chars removed so far and maps original indices to the rebuilt
            // string. This works only if the spans arrive in increasing start order.
            int offset = 0;
            for (URLSpan span : spans) {
                int spanStart = spannable.getSpanStart(span);
                int spanEnd = spannable.getSpanEnd(span);
                builder.append(text.substring(cursor, spanStart));
                Uri uri = Uri.parse(span.getURL());
                // A match without a scheme parses with no host, so its full text is shown instead.
                String shortUrl = uri.getHost();
                if (shortUrl == null) {
                    shortUrl = span.getURL();
                }
                builder.append(shortUrl);
                customSpans[i] = new CustomURLSpan(span.getURL());
                spanStarts[i] = spanStart - offset;
                spanEnds[i] = spanStart - offset + shortUrl.length();
                offset += spanEnd - spanStart - shortUrl.length();
                cursor = spanEnd;
                i++;
            }
            if (cursor < text.length()) {
                builder.append(text.substring(cursor));
            }

            SpannableString spannableString = new SpannableString(builder.toString());

            for (int j = 0; j < customSpans.length; j++) {
                spannableString.setSpan(customSpans[j], spanStarts[j], spanEnds[j], 0);
            }
            result = spannableString;
        }

        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(result);
    }

    @SuppressLint("ParcelCreator")
    private static class CustomURLSpan extends URLSpan {

        public CustomURLSpan(String url) {
            super(url);
        }

        @Override
        public void onClick(View widget) {
            // Only a host that the region helper maps to "76" is checked for an article id. A
            // positive id opens the in-app screen; anything else, including -1, takes the default
            // URLSpan click.
            long articleId = -1;
            Uri uri = Uri.parse(getURL());
            String host = uri.getHost();

            if (host != null && "76".equals(App.getRegionHelper().getRegion(host))) {
                articleId = NewsLinkHelper.parseArticleId(getURL());
            }

            if (articleId > 0) {
                Intent viewIntent = BottomBarNavigationActivity.Companion.newIntentForPush(widget.getContext(), articleId, "news");
                widget.getContext().startActivity(viewIntent);
            } else {
                // When no app can handle the URL, the exception is dropped and the tap does
                // nothing.
                try {
                    super.onClick(widget);
                } catch (ActivityNotFoundException ignored) {
                }
            }
        }
    }
}
