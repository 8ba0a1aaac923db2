/*
 * Holds the content URIs of the news provider, all under one authority with one path per table.
 * The nested classes have no instance use; most of them implement BaseColumns and so inherit the
 * _ID and _COUNT column names. CommentColumns and Favorites do not implement BaseColumns.
 * NewsListLoader builds its favorites query URI by appending "list/" to Favorites.CONTENT_URI.
 */
package ru.weltelor.android.news.app.news;

import android.net.Uri;
import android.provider.BaseColumns;

public class NewsContract {
    private NewsContract() {}

    public static final class ItemsColumns implements BaseColumns {
        private ItemsColumns() {}
        /**
         * Base URI of news items; the same authority is used by every constant below.
         */
        public static final Uri CONTENT_URI = Uri.parse("content://ru.weltelor.android.news.r76.provider.news/items");
    }

    public static final class PhotosColumns implements BaseColumns {
        private PhotosColumns() {}
        public static final Uri CONTENT_URI = Uri.parse("content://ru.weltelor.android.news.r76.provider.news/photos");
    }

    public static final class VideosColumns implements BaseColumns {
        private VideosColumns() {}
        public static final Uri CONTENT_URI = Uri.parse("content://ru.weltelor.android.news.r76.provider.news/videos");
    }

    public static final class ArticleColumns implements BaseColumns {
        private ArticleColumns() {}
        public static final Uri CONTENT_URI = Uri.parse("content://ru.weltelor.android.news.r76.provider.news/articleLinks");
    }

    public static final class PollColumns implements BaseColumns {
        private PollColumns() {}
        public static final Uri CONTENT_URI = Uri.parse("content://ru.weltelor.android.news.r76.provider.news/polls");
    }

    public static final class AnswerColumns implements BaseColumns {
        private AnswerColumns() {}
        public static final Uri CONTENT_URI = Uri.parse("content://ru.weltelor.android.news.r76.provider.news/answers");
    }

    public static final class CommentColumns {
        private CommentColumns() {}
        public static final Uri CONTENT_URI = Uri.parse("content://ru.weltelor.android.news.r76.provider.news/comments");
    }

    /**
     * Unlike the other nested classes, it has no private constructor and does not implement
     * BaseColumns.
     */
    public static final class Favorites {
        public static final Uri CONTENT_URI = Uri.parse("content://ru.weltelor.android.news.r76.provider.news/favorites");
    }
}
