/*
 * Pulls the numeric article id out of a news link, returning -1 when the link has no matching
 * part.
 */
package ru.weltelor.android.news.utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Класс для работы с линками внутри новостей
 */
public class NewsLinkHelper {

    private static Pattern pattern;

    public static long parseArticleId(String link) {
        long id = -1;
        if (pattern == null) {
            // Finds the first "text/<segment>/<digits>.html" in the link; for
            // ".../text/politics/12345.html" group 1 is "12345", giving 12345.
            pattern = Pattern.compile("text/[^/]*/(\\d+)\\.html");
        }
        Matcher matcher = pattern.matcher(link);
        if (matcher.find() && matcher.groupCount() > 0) {
            id = Long.valueOf(matcher.group(1));
        }

        return id;
    }
}
