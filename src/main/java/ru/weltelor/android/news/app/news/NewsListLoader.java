/*
 * Loads the news items of one theme in the background. The theme "Favorites" queries the
 * provider's favorites list and builds each NewsItem from fixed cursor column positions. Every
 * other theme is passed to NewsManager.getItemsByTheme. The NewsManager is injected in the
 * constructor, before any load runs.
 */
package ru.weltelor.android.news.app.news;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.weltelor.android.news.app.App;
import ru.weltelor.android.news.domain.news.NewsItem;
import ru.weltelor.android.utils.library.DateTimeHelper;
import ru.weltelor.android.utils.library.app.MyAsyncTaskLoader;
import ru.weltelor.android.utils.library.app.UniqueInt;

public class NewsListLoader extends MyAsyncTaskLoader {

    public static final int LOADER_ID = UniqueInt.next();

    @Inject
    NewsManager newsManager;

    /**
     * Replaced by the constructor argument. A null theme fails the "Favorites" check and goes to
     * getItemsByTheme.
     */
    private String theme = "";

    public NewsListLoader(Context context, String theme) {
        super(context);
        ((App)context.getApplicationContext()).appComponent.injectNewsListLoader(this);
        this.theme = theme;
    }

    @Override
    public Object loadInBackground() {
        List<NewsItem> list;
        if ("Favorites".equals(theme)) {
            // Favorites are read directly from the content provider
            list = new ArrayList<>();
            // The position of each column here fixes the index read below. Adding or removing a
            // column means shifting every getter index after it; for example, index 12,
            // "item.keeping", feeds setUpdated.
            String[] projection = {"item._id", "item.title", "item.created", "item.author", "item.anon", "item.views",
                    "item.object_id", "item.share_data", "item.image_small", "item.image_medium", "item.count_photo",
                    "item.count_video", "item.keeping", "item.is_new", "item.digest", "item.files_source",
                    "item.has_poll", "item.is_main", "item.is_digest_main", "item.theme", "item.c_enabled",
                    "item.c_rating", "item.c_login_required", "item.c_count"};
            Cursor cursor = newsManager.context.getContentResolver()
                    .query(Uri.withAppendedPath(NewsContract.Favorites.CONTENT_URI, "list/"), projection, null, null, null);
            // A null cursor or an empty result leaves the list empty, so the loader returns an
            // empty list rather than null.
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    // Index 0 is item._id, which becomes the item's id.
                    NewsItem item = new NewsItem(cursor.getLong(0));
                    item.setTitle(cursor.getString(1));
                    // The created and keeping columns hold Unix seconds, which are converted
                    // through DateTimeHelper.
                    item.setDate(DateTimeHelper.fromUnixSeconds(cursor.getLong(2)));
                    item.setAuthor(cursor.getString(3));
                    item.setAnon(cursor.getString(4));
                    item.setViews(cursor.getLong(5));
                    item.setObjectId(cursor.getString(6));
                    item.setShareData(cursor.getString(7));
                    item.setImageSmall(cursor.getString(8));
                    item.setImageMedium(cursor.getString(9));
                    item.setPhotoCount(cursor.getInt(10));
                    item.setVideoCount(cursor.getInt(11));
                    // Every row from this query is a favorite, so the flag is set without reading
                    // a column.
                    item.setFavorite(true);
                    item.setUpdated(DateTimeHelper.fromUnixSeconds(cursor.getLong(12)));
                    // Integer flags count as true only when positive, so 0 or negative values map
                    // to false.
                    item.setNew(cursor.getInt(13) > 0);
                    item.setDigest(cursor.getInt(14) > 0);
                    item.setFilesSource(cursor.getString(15));
                    item.setHasPoll(cursor.getInt(16) > 0);
                    item.isMain = cursor.getInt(17) > 0;
                    item.isDigestMain = cursor.getInt(18) > 0;
                    item.setTheme(cursor.getString(19));
                    item.setCommentsEnabled(cursor.getInt(20) > 0);
                    item.setRatingEnabled(cursor.getInt(21) > 0);
                    item.setLoginRequired(cursor.getInt(22) > 0);
                    item.setCommentCount(cursor.getLong(23));
                    list.add(item);
                } while (cursor.moveToNext());
            }
            // The cursor is closed whether or not it had rows.
            if (cursor != null) {
                cursor.close();
            }
        } else {
            list = newsManager.getItemsByTheme(theme);
        }
        return list;
    }
}
