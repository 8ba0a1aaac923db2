/*
 * Stores and reads news items, their photos, videos, article links, poll state and favorites in
 * the app's SQLite store, and turns API objects into domain objects. Reads go through the
 * ContentResolver with provider URIs from NewsContract and map each cursor row onto NewsItem,
 * Photo, Video or FavoriteItem. Bulk saves, poll votes, favorites and comment counts compile SQL
 * directly on dbHelper's writable database, and all of these except updateCommentCount run inside
 * one transaction. toNewsItem and its converters build the NewsItem graph that saveItems writes
 * across the item, photos, videos and articleLinks tables; video sources go in as JSON text that
 * getVideos parses back. itemLimit caps both how many items one save writes and how many
 * non-favorite items a theme keeps.
 */
package ru.weltelor.android.news.app.news;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.net.Uri;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import ru.weltelor.android.news.api.news.pojo.Above;
import ru.weltelor.android.news.api.news.pojo.Item;
import ru.weltelor.android.news.api.news.pojo.Stream;
import ru.weltelor.android.news.data.news.NewsStorage;
import ru.weltelor.android.news.domain.news.ArticleLink;
import ru.weltelor.android.news.domain.news.FavoriteItem;
import ru.weltelor.android.news.domain.news.NewsItem;
import ru.weltelor.android.news.domain.news.Photo;
import ru.weltelor.android.news.domain.news.Video;
import ru.weltelor.android.news.domain.news.VideoSource;
import ru.weltelor.android.utils.library.DateTimeHelper;
import ru.weltelor.android.utils.library.LongHelper;
import ru.weltelor.android.utils.library.StringUtils;

public class NewsManager {

    /**
     * Holds the settings and SharedPreferences that the theme state, digest and timestamp methods
     * near the end delegate to.
     */
    public NewsStorage storage;
    /**
     * Supplies the writable database for every direct SQL write; each write method fetches it
     * again on each call rather than keeping a handle.
     */
    public DatabaseHelper dbHelper;
    /**
     * Used only to reach the ContentResolver for the provider queries and the two provider
     * updates.
     */
    public Context context;
    /**
     * Serves two roles in saveItems: the most items one call writes, and the number of
     * non-favorite, non-digest items a theme keeps after a cleaning save.
     */
    private int itemLimit = 200;

    public NewsManager(Context context, NewsStorage storage, DatabaseHelper dbHelper) {
        this.context = context;
        this.storage = storage;
        this.dbHelper = dbHelper;
    }

    /**
     * Passes each value through a formatter that wraps it in single quotes and joins the results
     * with commas, so a value abc becomes 'abc'; each element is cast to String, so the array must
     * hold strings.
     */
    public final String quoteJoin(String[] values) {
        return StringUtils.joinFormatted(Arrays.asList(values), new StringUtils.Format() {
            @Override
            public final String format(Object v) {
                return "'" + ((String) v) + "'";
            }
        }, ",");
    }

    /**
     * The where text is handed to the provider unchanged as the selection, with no selection
     * arguments, so callers must build it already escaped, as getItemsByTheme does.
     */
    public final List<NewsItem> queryItems(String where) {
        List<NewsItem> items = new ArrayList<NewsItem>();
        // A null projection asks the provider for all of its columns, and a null sort order leaves
        // row order to the provider.
        Cursor itemsCursor = context.getContentResolver().query(
                Uri.withAppendedPath(NewsContract.ItemsColumns.CONTENT_URI, "list/"), null,
                where, null, null);
        // An empty result, where moveToFirst returns false, or a null cursor both yield an empty
        // list.
        if (itemsCursor != null && itemsCursor.moveToFirst()) {
            // Column indexes are looked up once before the loop, and the loop reads every one of
            // them, so the provider's result must contain all of these columns.
            int idIndex = itemsCursor.getColumnIndex("_id");
            int titleIndex = itemsCursor.getColumnIndex("title");
            int createdIndex = itemsCursor.getColumnIndex("created");
            int authorIndex = itemsCursor.getColumnIndex("author");
            int anonIndex = itemsCursor.getColumnIndex("anon");
            int viewsIndex = itemsCursor.getColumnIndex("views");
            int objectIdIndex = itemsCursor.getColumnIndex("object_id");
            int shareDataIndex = itemsCursor.getColumnIndex("share_data");
            int imageSmallIndex = itemsCursor.getColumnIndex("image_small");
            int imageMediumIndex = itemsCursor
                    .getColumnIndex("image_medium");
            int countPhotoIndex = itemsCursor.getColumnIndex("count_photo");
            int countVideoIndex = itemsCursor.getColumnIndex("count_video");
            int favoriteIndex = itemsCursor.getColumnIndex("favorite");
            int keepingIndex = itemsCursor.getColumnIndex("keeping");
            int isNewIndex = itemsCursor.getColumnIndex("is_new");
            int digestIndex = itemsCursor.getColumnIndex("digest");
            int filesSourceIndex = itemsCursor
                    .getColumnIndex("files_source");
            int hasPollIndex = itemsCursor.getColumnIndex("has_poll");
            int isMainIndex = itemsCursor.getColumnIndex("is_main");
            int isDigestMainIndex = itemsCursor
                    .getColumnIndex("is_digest_main");
            int themeIndex = itemsCursor.getColumnIndex("theme");
            int commentsEnabledIndex = itemsCursor.getColumnIndex("c_enabled");
            int ratingEnabledIndex = itemsCursor.getColumnIndex("c_rating");
            int loginRequiredIndex = itemsCursor
                    .getColumnIndex("c_login_required");
            int commentCountIndex = itemsCursor.getColumnIndex("c_count");
            do {
                long id = itemsCursor.getLong(idIndex);
                NewsItem item = new NewsItem(id);
                item.setTheme(itemsCursor.getString(themeIndex));
                item.setTitle(itemsCursor.getString(titleIndex));
                // Dates are stored as Unix seconds and turned back into date objects through
                // DateTimeHelper, the inverse of what saveItems writes.
                long created = itemsCursor.getLong(createdIndex);
                item.setDate(DateTimeHelper.fromUnixSeconds(created));
                item.setAnon(itemsCursor.getString(anonIndex));
                String author = itemsCursor.getString(authorIndex);
                item.setAuthor(author);
                item.setViews(itemsCursor.getLong(viewsIndex));
                item.setObjectId(itemsCursor.getString(objectIdIndex));

                item.setShareData(itemsCursor.getString(shareDataIndex));
                item.setPhotoCount(itemsCursor.getInt(countPhotoIndex));
                item.setVideoCount(itemsCursor.getInt(countVideoIndex));
                String smallImageUrl = itemsCursor.getString(imageSmallIndex);
                item.setImageSmall(smallImageUrl);
                String mediumImageUrl = itemsCursor.getString(imageMediumIndex);
                item.setImageMedium(mediumImageUrl);
                // Boolean flags are stored as integers; any value above zero reads as true.
                int favorite = itemsCursor.getInt(favoriteIndex);
                item.setFavorite(favorite > 0);
                // The keeping column carries the item's update time, written by saveItems from
                // getUpdated or from the current time when that is null.
                long keeping = itemsCursor.getLong(keepingIndex);
                item.setUpdated(DateTimeHelper.fromUnixSeconds(keeping));
                int isNew = itemsCursor.getInt(isNewIndex);
                item.setNew(isNew > 0);
                int isDigest = itemsCursor.getInt(digestIndex);
                item.setDigest(isDigest > 0);
                String filesSource = itemsCursor.getString(filesSourceIndex);
                item.setFilesSource(filesSource);
                int hasPoll = itemsCursor.getInt(hasPollIndex);
                item.setHasPoll(hasPoll > 0);
                int isMain = itemsCursor.getInt(isMainIndex);
                // isMain and isDigestMain are set as public fields rather than through setters.
                item.isMain = isMain > 0;
                int isDigestMain = itemsCursor.getInt(isDigestMainIndex);
                item.isDigestMain = isDigestMain > 0;
                int commentsEnabled = itemsCursor.getInt(commentsEnabledIndex);
                item.setCommentsEnabled(commentsEnabled > 0);
                int loginRequired = itemsCursor.getInt(loginRequiredIndex);
                item.setLoginRequired(loginRequired > 0);
                int ratingEnabled = itemsCursor.getInt(ratingEnabledIndex);
                item.setRatingEnabled(ratingEnabled > 0);
                long commentCount = itemsCursor.getLong(commentCountIndex);
                item.setCommentCount(commentCount);
                items.add(item);
            } while (itemsCursor.moveToNext());
        }
        // The cursor is closed on every path that got one, including the empty-result case.
        if (itemsCursor != null) {
            itemsCursor.close();
        }
        return items;
    }

    /**
     * sqlEscapeString wraps the value in single quotes and doubles any quote inside it, so a theme
     * it's becomes 'it''s'; a null theme becomes the text null through String.valueOf and matches
     * only that literal.
     */
    public final List<NewsItem> getItemsByTheme(String theme) {
        String where = "theme=" + DatabaseUtils.sqlEscapeString(String.valueOf(theme));
        return queryItems(where);
    }

    /**
     * Returns the photos stored for one news item; the id is passed as a bound selection argument,
     * and a missing item or cursor gives an empty list.
     */
    public final List<Photo> getPhotos(long newsId) {
        List<Photo> photos = new ArrayList<Photo>();
        Cursor photosCursor = context.getContentResolver().query(
                Uri.withAppendedPath(NewsContract.PhotosColumns.CONTENT_URI, "list/"), null,
                "item_id=?", new String[] {String.valueOf(newsId)},
                null);
        if (photosCursor != null && photosCursor.moveToFirst()) {
            int titleIndex = photosCursor.getColumnIndex("title");
            int urlIndex = photosCursor.getColumnIndex("src");
            int widthIndex = photosCursor.getColumnIndex("width");
            int heightIndex = photosCursor.getColumnIndex("height");
            do {
                Photo photo = new Photo();
                photo.setCaption(photosCursor.getString(titleIndex));
                photo.setUrl(photosCursor.getString(urlIndex));
                // Width and height are stored as longs and narrowed to int through
                // LongHelper.toIntClamped.
                photo.setWidth(LongHelper.toIntClamped(photosCursor.getLong(widthIndex)));
                photo.setHeight(LongHelper.toIntClamped(photosCursor.getLong(heightIndex)));
                photos.add(photo);
            } while (photosCursor.moveToNext());
        }
        if (photosCursor != null) {
            photosCursor.close();
        }
        return photos;
    }

    /**
     * Returns the videos stored for one news item in the same way as getPhotos, adding type,
     * external id and a source list decoded from JSON.
     */
    public final List<Video> getVideos(long newsId) {
        List<Video> videos = new ArrayList<Video>();
        Cursor videosCursor = context.getContentResolver().query(
                Uri.withAppendedPath(NewsContract.VideosColumns.CONTENT_URI, "list/"), null,
                "item_id=?", new String[] {String.valueOf(newsId)},
                null);
        if (videosCursor != null && videosCursor.moveToFirst()) {
            int titleIndex = videosCursor.getColumnIndex("title");
            int imageIndex = videosCursor.getColumnIndex("image");
            int videoIndex = videosCursor.getColumnIndex("video");
            int widthIndex = videosCursor.getColumnIndex("width");
            int heightIndex = videosCursor.getColumnIndex("height");
            int typeIndex = videosCursor.getColumnIndex("type");
            int externalIdIndex = videosCursor.getColumnIndex("external_id");
            do {
                Video video = new Video();
                video.setTitle(videosCursor.getString(titleIndex));
                video.setThumbnailUrl(videosCursor.getString(imageIndex));
                // The video column holds the JSON array written by serializeSources; text that
                // fails to parse gives a list without the unreadable entries rather than an
                // exception.
                video.setSources(parseSources(videosCursor.getString(videoIndex)));
                video.setWidth(LongHelper.toIntClamped(videosCursor.getLong(widthIndex)));
                video.setHeight(LongHelper.toIntClamped(videosCursor.getLong(heightIndex)));
                video.type = videosCursor.getString(typeIndex);
                video.externalId = videosCursor.getString(externalIdIndex);
                videos.add(video);
            } while (videosCursor.moveToNext());
        }
        if (videosCursor != null) {
            videosCursor.close();
        }
        return videos;
    }

    /**
     * Writes a batch of items in one transaction, updating ids already stored and inserting new
     * ones, then rewrites each item's child rows. With isDigest true the old digest set is cleared
     * first and digest columns are updated; with clean true and a non-empty theme the oldest
     * surplus items of that theme are deleted afterwards.
     */
    public final int saveItems(List<NewsItem> items, boolean clean, boolean isDigest) {
        // The theme used for cleaning comes only from the first item and stays empty for digest
        // saves, which therefore never reach the cleaning step.
        String theme = "";
        if (!isDigest && items.size() > 0) {
            theme = items.get(0).getTheme();
        }
        // Collected before the transaction and used only to choose between the UPDATE and INSERT
        // path for each item.
        List<Long> existingIds = new ArrayList<Long>();
        String selection = null;
        String[] args = null;
        // Existing ids are looked up across all themes
        String themeFilter = null;
        boolean thematic = !TextUtils.isEmpty(themeFilter);
        if (thematic) {
            selection = "theme=?";
            args = new String[] {themeFilter};
        }
        Cursor idsCursor = context.getContentResolver().query(
                Uri.withAppendedPath(NewsContract.ItemsColumns.CONTENT_URI, "listids/"),
                new String[] {"_id"}, selection, args, null);
        if (idsCursor != null && idsCursor.moveToFirst()) {
            int idIndex = idsCursor.getColumnIndex("_id");
            do {
                long id = idsCursor.getLong(idIndex);
                existingIds.add(id);
            } while (idsCursor.moveToNext());
        }
        if (idsCursor != null) {
            idsCursor.close();
        }

        // Everything below runs in one transaction; if any statement throws, endTransaction in the
        // finally block rolls it all back because setTransactionSuccessful was never reached.
        SQLiteDatabase database = dbHelper.getWritableDatabase();
        try {
            database.beginTransaction();
            SQLiteStatement updateStatement;
            // The update binds 21 columns plus the id as parameter 22; digest saves add two digest
            // columns, pushing the id to parameter 24. Non-digest saves leave digest flags of
            // existing rows untouched this way.
            String sql = "UPDATE item SET title=?,created=?,anon=?,text=?,author=?,views=?,object_id=?,share_data=?,image_small=?,image_medium=?,keeping=?,theme=?,c_enabled=?,c_login_required=?,c_rating=?,c_count=?,count_photo=?,count_video=?,files_source=?,has_poll=?,is_main=?"
                    + (isDigest ? ",digest=?,is_digest_main=?" : "") + " WHERE _id=?";
            updateStatement = database.compileStatement(sql);
            // The insert always writes all 24 columns including digest and is_digest_main, since a
            // new row has no earlier values to keep.
            SQLiteStatement insertStatement = database
                    .compileStatement("INSERT OR REPLACE INTO item (_id,title,created," +
                            "anon,text,author,views,object_id,share_data,image_small,image_medium,keeping,theme,c_enabled," +
                            "c_login_required,c_rating,c_count,count_photo,count_video,digest,files_source,has_poll,is_main," +
                            "is_digest_main) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)");
            SQLiteStatement photoInsertStatement = database.compileStatement(
                    "INSERT OR REPLACE INTO photos (item_id,title,ord,src,width,height) VALUES (?, ?, ?, ?, ?," +
                            " ?)");
            // Removes child rows whose ord is above the number just written, so rows from a longer
            // earlier save do not linger.
            SQLiteStatement photoDeleteStatement = database
                    .compileStatement("DELETE FROM photos WHERE item_id=? AND ord>?");
            SQLiteStatement videoInsertStatement = database.compileStatement(
                    "INSERT OR REPLACE INTO videos (item_id,title,ord,video,image,width,height," +
                            "type,external_id) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)");
            SQLiteStatement videoDeleteStatement = database
                    .compileStatement("DELETE FROM videos WHERE item_id=? AND ord>?");
            SQLiteStatement articleLinksInsertStatement = database.compileStatement(
                    "INSERT OR REPLACE INTO articleLinks (item_id,title,ord,url,region_id,record_id,date)" +
                            " VALUES (?, ?, ?, ?, ?, ?, ?)");
            SQLiteStatement articleLinksDeleteStatement = database
                    .compileStatement("DELETE FROM articleLinks WHERE item_id=? AND ord>?");
            // Compiled once before the loop with the batch theme built into its text; only the
            // LIMIT is bound later. The innermost SELECT picks the oldest rows first by created.
            SQLiteStatement cleanStatement = database
                    .compileStatement("DELETE FROM item WHERE _id IN (SELECT _id FROM item WHERE "
                            + (TextUtils.isEmpty(theme) ? "" : "theme=" + DatabaseUtils.sqlEscapeString(theme) + " AND ")
                            + "(favorite<>1 OR favorite is NULL) AND digest<>1 ORDER BY created ASC LIMIT ?)");
            // Before a digest batch, every row currently marked as digest loses its digest and
            // is_digest_main flags and gets was_digest=1, so only this batch ends up marked as
            // digest.
            if (isDigest) {
                database.compileStatement("UPDATE item SET digest=0,is_digest_main=0,was_digest=1 WHERE digest=1")
                        .executeUpdateDelete();
            }
            int count = 0;
            // count is incremented before the limit test, and the loop stops at the first item
            // beyond itemLimit, so at most itemLimit items are written.
            for (NewsItem item : items) {
                count++;
                if (count > itemLimit) {
                    break;
                }
                // A linear search of the id list; items whose id was stored before this call take
                // the UPDATE path.
                if (existingIds.contains(item.getNewsId())) {
                    updateStatement.clearBindings();
                    // SQLiteStatement.bindString rejects null, so every string field bound here
                    // and below must be non-null on the item.
                    updateStatement.bindString(1, item.getTitle());
                    long createdSec = DateTimeHelper.toUnixSeconds(item.getDate());
                    updateStatement.bindLong(2, createdSec);
                    String anon = item.getAnon();
                    updateStatement.bindString(3, anon);
                    String text = item.getText();
                    updateStatement.bindString(4, text);
                    String author = item.getAuthor();
                    updateStatement.bindString(5, author);
                    long views = item.getViews();
                    updateStatement.bindLong(6, views);
                    String objectId = item.getObjectId();
                    updateStatement.bindString(7, objectId);
                    String shareData = item.getShareData();
                    updateStatement.bindString(8, shareData);
                    String smallImageUrl = item.getImageSmall();
                    updateStatement.bindString(9, smallImageUrl);
                    String mediumImageUrl = item.getImageMedium();
                    updateStatement.bindString(10, mediumImageUrl);
                    // A null update time is replaced by the current time, so the keeping column is
                    // always filled.
                    long updatedSec = DateTimeHelper.toUnixSeconds(item.getUpdated() == null ? DateTimeHelper.now() : item.getUpdated());
                    updateStatement.bindLong(11, updatedSec);
                    String itemTheme = item.getTheme();
                    updateStatement.bindString(12, itemTheme);
                    long commentsEnabled = item.isCommentsEnabled() ? 1 : 0;
                    updateStatement.bindLong(13, commentsEnabled);
                    long loginRequired = item.isLoginRequired() ? 1 : 0;
                    updateStatement.bindLong(14, loginRequired);
                    long ratingEnabled = item.isRatingEnabled() ? 1 : 0;
                    updateStatement.bindLong(15, ratingEnabled);
                    long commentCount = item.getCommentCount();
                    updateStatement.bindLong(16, commentCount);
                    long photoCount = item.getPhotoCount();
                    updateStatement.bindLong(17, photoCount);
                    long videoCount = item.getVideoCount();
                    updateStatement.bindLong(18, videoCount);
                    String filesSource = item.getFilesSource();
                    updateStatement.bindString(19, filesSource);
                    long hasPoll = item.hasPoll() ? 1 : 0;
                    updateStatement.bindLong(20, hasPoll);
                    long isMain = item.isMain ? 1 : 0;
                    updateStatement.bindLong(21, isMain);
                    // Parameter positions follow the SQL built above: 22 and 23 are the digest
                    // columns and 24 the id when isDigest is true, otherwise the id is 22.
                    if (isDigest) {
                        long digest = item.isDigest() ? 1 : 0;
                        updateStatement.bindLong(22, digest);
                        long isDigestMain = item.isDigestMain ? 1 : 0;
                        updateStatement.bindLong(23, isDigestMain);
                        long newsId = item.getNewsId();
                        updateStatement.bindLong(24, newsId);
                    } else {
                        long newsId = item.getNewsId();
                        updateStatement.bindLong(22, newsId);
                    }
                    // executeStatement runs the update and drops the affected-row count.
                    executeStatement(updateStatement);
                } else {
                    insertStatement.clearBindings();
                    long newsId = item.getNewsId();
                    insertStatement.bindLong(1, newsId);
                    String title = item.getTitle();
                    insertStatement.bindString(2, title);
                    long createdSec = DateTimeHelper.toUnixSeconds(item.getDate());
                    insertStatement.bindLong(3, createdSec);
                    String anon = item.getAnon();
                    insertStatement.bindString(4, anon);
                    String text = item.getText();
                    insertStatement.bindString(5, text);
                    String author = item.getAuthor();
                    insertStatement.bindString(6, author);
                    long views = item.getViews();
                    insertStatement.bindLong(7, views);
                    String objectId = item.getObjectId();
                    insertStatement.bindString(8, objectId);
                    String shareData = item.getShareData();
                    insertStatement.bindString(9, shareData);
                    String smallImageUrl = item.getImageSmall();
                    insertStatement.bindString(10, smallImageUrl);
                    String mediumImageUrl = item.getImageMedium();
                    insertStatement.bindString(11, mediumImageUrl);
                    long updatedSec = DateTimeHelper.toUnixSeconds(item.getUpdated() == null ? DateTimeHelper.now() : item.getUpdated());
                    insertStatement.bindLong(12, updatedSec);
                    String itemTheme = item.getTheme();
                    insertStatement.bindString(13, itemTheme);
                    long commentsEnabled = item.isCommentsEnabled() ? 1 : 0;
                    insertStatement.bindLong(14, commentsEnabled);
                    long loginRequired = item.isLoginRequired() ? 1 : 0;
                    insertStatement.bindLong(15, loginRequired);
                    long ratingEnabled = item.isRatingEnabled() ? 1 : 0;
                    insertStatement.bindLong(16, ratingEnabled);
                    long commentCount = item.getCommentCount();
                    insertStatement.bindLong(17, commentCount);
                    long photoCount = item.getPhotoCount();
                    insertStatement.bindLong(18, photoCount);
                    long videoCount = item.getVideoCount();
                    insertStatement.bindLong(19, videoCount);
                    // Unlike the update path, a new item always records its own digest flag even
                    // in a non-digest save.
                    long digest = item.isDigest() ? 1 : 0;
                    insertStatement.bindLong(20, digest);
                    String filesSource = item.getFilesSource();
                    insertStatement.bindString(21, filesSource);
                    long hasPoll = item.hasPoll() ? 1 : 0;
                    insertStatement.bindLong(22, hasPoll);
                    long isMain = item.isMain ? 1 : 0;
                    insertStatement.bindLong(23, isMain);
                    long isDigestMain = item.isDigestMain ? 1 : 0;
                    insertStatement.bindLong(24, isDigestMain);
                    insertStatement.executeInsert();
                }
                // Photos are numbered from 1 in list order into ord, with at most 100 per item;
                // with INSERT OR REPLACE a row that conflicts on a uniqueness constraint is
                // replaced instead of failing.
                int photoCount = 0;
                for (Photo photo : item.getPhotos()) {
                    photoCount++;
                    if (photoCount > 100) {
                        break;
                    }
                    photoInsertStatement.clearBindings();
                    long newsId = item.getNewsId();
                    photoInsertStatement.bindLong(1, newsId);
                    String title = photo.getCaption();
                    photoInsertStatement.bindString(2, title);
                    long ord = photoCount;
                    photoInsertStatement.bindLong(3, ord);
                    String src = photo.getUrl();
                    photoInsertStatement.bindString(4, src);
                    long width = photo.getWidth();
                    photoInsertStatement.bindLong(5, width);
                    long height = photo.getHeight();
                    photoInsertStatement.bindLong(6, height);
                    photoInsertStatement.executeInsert();
                }
                // Example: an item saved earlier with 5 photos and now with 3 writes ord 1 to 3
                // and this delete removes ord 4 and 5; with no photos photoCount is 0 and all of
                // the item's photos are removed.
                photoDeleteStatement.clearBindings();
                bindItemAndOrd(photoDeleteStatement, item.getNewsId(), photoCount);
                executeStatement(photoDeleteStatement);

                // Videos follow the same numbering and trailing-delete scheme as photos, capped at
                // 10 per item.
                int videoCount = 0;
                for (Video video : item.getVideos()) {
                    videoCount++;
                    if (videoCount > 10) {
                        break;
                    }
                    videoInsertStatement.clearBindings();
                    long newsId = item.getNewsId();
                    videoInsertStatement.bindLong(1, newsId);
                    String title = video.getTitle();
                    videoInsertStatement.bindString(2, title);
                    long ord = videoCount;
                    videoInsertStatement.bindLong(3, ord);
                    // Sources are stored as one JSON text column. parseSources reads them back in
                    // getVideos.
                    String sources = serializeSources(video.getSources());
                    videoInsertStatement.bindString(4, sources);
                    String image = video.getUrl();
                    videoInsertStatement.bindString(5, image);
                    long width = video.getWidth();
                    videoInsertStatement.bindLong(6, width);
                    long height = video.getVideoHeight();
                    videoInsertStatement.bindLong(7, height);
                    videoInsertStatement.bindString(8, video.type);
                    videoInsertStatement.bindString(9, video.externalId);
                    videoInsertStatement.executeInsert();
                }
                videoDeleteStatement.clearBindings();
                bindItemAndOrd(videoDeleteStatement, item.getNewsId(), videoCount);
                executeStatement(videoDeleteStatement);

                // Article links follow the same scheme, capped at 2000 per item.
                int articleLinkCount = 0;
                for (ArticleLink articleLink : item.getArticleLinks()) {
                    articleLinkCount++;
                    if (articleLinkCount > 2000) {
                        break;
                    }
                    articleLinksInsertStatement.clearBindings();
                    long newsId = item.getNewsId();
                    articleLinksInsertStatement.bindLong(1, newsId);
                    String title = articleLink.title;
                    articleLinksInsertStatement.bindString(2, title);
                    long ord = articleLinkCount;
                    articleLinksInsertStatement.bindLong(3, ord);
                    String url = articleLink.url;
                    articleLinksInsertStatement.bindString(4, url);
                    String regionId = articleLink.regionId;
                    articleLinksInsertStatement.bindString(5, regionId);
                    String recordId = articleLink.recordId;
                    articleLinksInsertStatement.bindString(6, recordId);
                    // The link date is stored as Unix seconds, like the item dates.
                    long date = DateTimeHelper.toUnixSeconds(articleLink.date);
                    articleLinksInsertStatement.bindLong(7, date);
                    articleLinksInsertStatement.executeInsert();
                }
                articleLinksDeleteStatement.clearBindings();
                bindItemAndOrd(articleLinksDeleteStatement, item.getNewsId(), articleLinkCount);
                executeStatement(articleLinksDeleteStatement);
            }
            // Cleaning runs only when asked and only for a themed batch, after all of the batch's
            // rows are written, so the new items take part in the count.
            if (clean && !TextUtils.isEmpty(theme)) {
                // Drop the oldest non-favorite items of the theme beyond the limit
                String countSql = "SELECT COUNT(*) FROM item WHERE theme=" + DatabaseUtils.sqlEscapeString(theme)
                        + " AND (favorite<>1 OR favorite is NULL) AND digest<>1";
                SQLiteStatement countStatement = database.compileStatement(countSql);
                long totalCount = countStatement.simpleQueryForLong();
                // Example: 230 matching items with itemLimit 200 binds 30 as the LIMIT, deleting
                // the 30 oldest non-favorite items of the theme; 200 or fewer deletes nothing.
                if (totalCount > itemLimit) {
                    cleanStatement.bindLong(1, totalCount - itemLimit);
                    executeStatement(cleanStatement);
                }
            }
            // Marks the transaction for commit; the return value is the loop counter, e.g. 3 for a
            // batch of three items.
            database.setTransactionSuccessful();
            return count;
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Binds the shared parameter layout of the three child delete statements: parameter 1 is the
     * item id and 2 the ord above which rows are removed.
     */
    private static void bindItemAndOrd(SQLiteStatement statement, long inID, int ord) {
        statement.bindLong(1, inID);
        statement.bindLong(2, ord);
    }

    /**
     * Runs an UPDATE or DELETE statement and discards the number of rows it changed.
     */
    public static void executeStatement(SQLiteStatement statement) {
        statement.executeUpdateDelete();
    }

    /**
     * Writes is_new through the provider rather than the database directly and returns the
     * provider's count of updated rows, 0 when no item has that id.
     */
    public final int setItemNew(Long newsId, boolean isNew) {
        ContentResolver resolver = context.getContentResolver();
        Uri uri = Uri.withAppendedPath(NewsContract.ItemsColumns.CONTENT_URI, "list/");
        ContentValues contentValues = new ContentValues();
        contentValues.put("is_new", isNew ? 1 : 0);
        String where = "_id=?";
        return resolver.update(uri, contentValues, where, new String[] {String.valueOf(newsId)});
    }

    /**
     * Returns the voted text of the first poll row for the news item, or the empty string when
     * there is no such row or no cursor.
     */
    public final String getPollVoted(long newsId) {
        String voted = "";
        Cursor cursor = context.getContentResolver().query(
                Uri.withAppendedPath(NewsContract.PollColumns.CONTENT_URI, "item/"),
                new String[] {"voted"},
                "news_id=?",
                new String[] {String.valueOf(newsId)}, null);
        if (cursor != null && cursor.moveToFirst()) {
            int votedIndex = cursor.getColumnIndex("voted");
            voted = cursor.getString(votedIndex);
        }
        if (cursor != null) {
            cursor.close();
        }
        return voted;
    }

    /**
     * Clears can_vote on the poll of one news item inside its own transaction; no matching poll
     * leaves the table unchanged.
     */
    public final void disablePoll(long newsId) {
        SQLiteDatabase database = dbHelper.getWritableDatabase();
        try {
            database.beginTransaction();
            String sql = "UPDATE polls SET can_vote=0" +
                    " WHERE news_id=?";
            SQLiteStatement updatePollStatement = database.compileStatement(sql);
            updatePollStatement.bindLong(1, newsId);
            NewsManager.executeStatement(updatePollStatement);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Records a vote: the poll gets can_vote=0 and voted set to the answer ids joined with commas
     * by StringUtils.join, the text getPollVoted later returns, and each chosen answer's votes
     * rises by one.
     */
    public final void saveVotes(long newsId, Collection<Long> result) {
        SQLiteDatabase database = dbHelper.getWritableDatabase();
        try {
            database.beginTransaction();
            String sql = "UPDATE polls SET can_vote=0, " +
                    "voted=?" +
                    " WHERE news_id=?";
            SQLiteStatement updatePollStatement = database.compileStatement(sql);
            String voted = StringUtils.join(result, ",");
            updatePollStatement.bindString(1, voted);
            updatePollStatement.bindLong(2, newsId);
            NewsManager.executeStatement(updatePollStatement);
            sql = "UPDATE answers SET votes=votes+1" +
                    " WHERE poll_id=?" +
                    " AND _id=?";
            SQLiteStatement updateAnswersStatement = database.compileStatement(sql);
            // The news id is bound as poll_id, so answers are matched by the same id as the polls
            // row's news_id. An id repeated in the collection is counted once per occurrence.
            for (long answerId : result) {
                updateAnswersStatement.clearBindings();
                updateAnswersStatement.bindLong(1, newsId);
                updateAnswersStatement.bindLong(2, answerId);
                NewsManager.executeStatement(updateAnswersStatement);
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Sets the favorite flag and keeps the comments table in step with it in one transaction.
     * Marking creates a comments row from the item, unmarking deletes the rows for the item's
     * object id. Returns 1 whenever no exception is thrown.
     */
    public final int setFavorite(long newsId, boolean favorite, String text) {
        SQLiteDatabase database = dbHelper.getWritableDatabase();
        try {
            database.beginTransaction();
            SQLiteStatement updateItemStatement = database.compileStatement(
                    "UPDATE item" +
                            " SET favorite=?" +
                            " WHERE _id=?");
            updateItemStatement.clearBindings();
            updateItemStatement.bindLong(1, favorite ? 1 : 0);
            updateItemStatement.bindLong(2, newsId);
            NewsManager.executeStatement(updateItemStatement);
            if (favorite) {
                // The INSERT takes its count_total and object_id from the item row through a
                // SELECT, so if no item has this id the SELECT yields no row and nothing is
                // inserted.
                SQLiteStatement insertCommentStatement = database.compileStatement(
                        "INSERT OR REPLACE INTO comments (count_total,object_id,text,created,updated,count_new)" +
                                " SELECT item.c_count, item.object_id, ?, ?, ?, ? FROM item WHERE item._id=?");
                insertCommentStatement.clearBindings();
                long nowSec = DateTimeHelper.toUnixSeconds(DateTimeHelper.now());
                insertCommentStatement.bindString(1, text);
                insertCommentStatement.bindLong(2, nowSec);
                insertCommentStatement.bindLong(3, nowSec);
                // count_new starts at 0 and created and updated both at the current time in Unix
                // seconds; updateCommentCount later moves these forward.
                insertCommentStatement.bindLong(4, 0);
                insertCommentStatement.bindLong(5, newsId);
                insertCommentStatement.executeInsert();
            } else {
                // Matches by the item's object id, since the comments row has no item id column.
                SQLiteStatement deleteCommentStatement = database.compileStatement(
                        "DELETE FROM comments WHERE object_id IN (SELECT object_id FROM item WHERE _id=?)");
                deleteCommentStatement.clearBindings();
                deleteCommentStatement.bindLong(1, newsId);
                NewsManager.executeStatement(deleteCommentStatement);
            }
            database.setTransactionSuccessful();
            return 1;
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Reads each comments row joined with its item through the favorites provider URI; values are
     * read by position, so the order of this column array must match the indexes 0 to 15 used
     * below.
     */
    public final List<FavoriteItem> getFavorites() {
        String[] columns = new String[] {
                "comments.object_id",
                "comments.text",
                "comments.created",
                "comments.updated",
                "comments.count_total",
                "comments.count_new",

                "item._id",
                "item.theme",
                "item.title",
                "item.created",
                "item.c_count",
                "item.count_photo",
                "item.count_video",
                "item.image_small",
                "item.image_medium",
                "item.c_enabled",
        };
        Cursor favoritesCursor = context.getContentResolver().query(
                Uri.withAppendedPath(NewsContract.Favorites.CONTENT_URI, "list/"), columns, null,
                null, null);

        List<FavoriteItem> favoriteItems = new ArrayList<FavoriteItem>();
        if (favoritesCursor != null && favoritesCursor.moveToFirst()) {
            do {
                FavoriteItem favoriteItem = new FavoriteItem();
                // Indexes 0 to 5 are the comments columns and 6 to 15 the item columns, in the
                // order listed above.
                favoriteItem.objectId = favoritesCursor.getString(0);
                favoriteItem.commentText = favoritesCursor.getString(1);
                long commentCreatedSec = favoritesCursor.getLong(2);
                favoriteItem.commentCreated = DateTimeHelper.fromUnixSeconds(commentCreatedSec);
                long commentUpdatedSec = favoritesCursor.getLong(3);
                favoriteItem.commentUpdated = DateTimeHelper.fromUnixSeconds(commentUpdatedSec);
                favoriteItem.commentsCount = favoritesCursor.getInt(4);
                favoriteItem.newCommentsCount = favoritesCursor.getInt(5);

                NewsItem news = new NewsItem(favoritesCursor.getLong(6));
                news.setTheme(favoritesCursor.getString(7));
                news.setTitle(favoritesCursor.getString(8));
                long createdSec = favoritesCursor.getLong(9);
                news.setDate(DateTimeHelper.fromUnixSeconds(createdSec));
                news.setCommentCount(favoritesCursor.getLong(10));
                news.setPhotoCount(favoritesCursor.getInt(11));
                news.setVideoCount(favoritesCursor.getInt(12));
                news.setImageSmall(favoritesCursor.getString(13));
                news.setImageMedium(favoritesCursor.getString(14));
                // Here only a stored value of exactly 1 counts as enabled, where queryItems treats
                // any positive value as true.
                news.setCommentsEnabled(favoritesCursor.getInt(15) == 1);

                // The object id comes from the comments row, and favorites are always shown as not
                // new.
                news.setObjectId(favoriteItem.objectId);
                news.setNew(false);

                favoriteItem.newsItem = news;
                favoriteItems.add(favoriteItem);
            } while (favoritesCursor.moveToNext());
        }
        if (favoritesCursor != null) {
            favoritesCursor.close();
        }
        return favoriteItems;
    }

    /**
     * Sets the item's comment count through the provider, then updates the comments row with
     * direct SQL, outside any transaction. Returns the sum of rows changed in both tables.
     */
    public final int updateCommentCount(String objectId, int count, boolean clean) {
        ContentResolver resolver = context.getContentResolver();
        Uri uri = Uri.withAppendedPath(NewsContract.ItemsColumns.CONTENT_URI, "list/");
        ContentValues contentValues = new ContentValues();
        contentValues.put("c_count", count);
        String where = "object_id=?";
        int itemsCount = resolver
                .update(uri, contentValues, where, new String[] {objectId});

        SQLiteDatabase database = dbHelper.getWritableDatabase();
        // Without clean, new comments grow by the rise in total: total 10, new 2 and count 15 give
        // count_new 15-10+2=7 and count_total 15. With clean, count_new is reset to 0.
        String sql = "UPDATE comments SET " +
                (clean ? "count_new=?, " :
                        "count_new=?-count_total+count_new, "
                ) +
                "count_total=?, " +
                "updated=? " +
                "WHERE object_id=?";
        SQLiteStatement updateCommentStatement = database.compileStatement(sql);
        long nowSec = DateTimeHelper.toUnixSeconds(DateTimeHelper.now());
        // Parameter 1 feeds whichever count_new expression was chosen above: 0 when cleaning,
        // otherwise the new total.
        updateCommentStatement.bindLong(1, clean ? 0 : count);
        updateCommentStatement.bindLong(2, count);
        updateCommentStatement.bindLong(3, nowSec);
        updateCommentStatement.bindString(4, objectId);
        int commentsCount = updateCommentStatement.executeUpdateDelete();

        return itemsCount + commentsCount;
    }

    /**
     * Maps an API Item onto a NewsItem with its article links, photos and videos; the files and
     * media parts of the Item are read without null checks, so they must be present.
     */
    public static NewsItem toNewsItem(Item newsItem) {
        NewsItem item;
        item = new NewsItem(newsItem.getId());
        // Subject and region are turned into text with String.valueOf, so a null value becomes the
        // text null.
        item.setTheme(String.valueOf(newsItem.getSubject()));
        item.setDate(DateTimeHelper.fromUnixSeconds(newsItem.getCreated()));
        item.setViews(newsItem.getViews());
        item.setRegion(String.valueOf(newsItem.getRegion()));
        item.setObjectId(newsItem.getObjectID());
        item.setLoginRequired(newsItem.isCLoginRequired());
        item.setRatingEnabled(newsItem.isCRating());
        item.setCommentsEnabled(newsItem.isCEnabled());
        item.setCommentCount(newsItem.getCCount());
        item.setTitle(newsItem.getTitle());
        item.setAnon(newsItem.getAnon());
        item.setText(newsItem.getText());
        item.setAuthor(newsItem.getAuthor());
        item.setShareData(newsItem.getShareData());
        List<Above> aboveList = newsItem.getAbove();
        List<ArticleLink> articleLinks = new ArrayList<ArticleLink>();
        // Each Above entry becomes an ArticleLink, with record and region ids stored as text and
        // its date converted from Unix seconds.
        for (Above above : aboveList) {
            ArticleLink link = new ArticleLink();
            link.title = above.getTitle();
            link.date = DateTimeHelper.fromUnixSeconds(above.getDate());
            link.recordId = String.valueOf(above.getRecordID());
            link.regionId = String.valueOf(above.getRegionID());
            link.url = above.getUrl();
            articleLinks.add(link);
        }
        item.setArticleLinks(articleLinks);
        // The small and medium files are each used only when present.
        if (newsItem.getFiles().getSmall() != null) {
            item.setImageSmall(newsItem.getFiles().getSmall().getSrc());
        }
        item.setFilesSource(newsItem.getFilesSource());
        // The photo list must be set before the medium image is inserted at index 0 below, since
        // that insert goes into this list.
        item.setPhotos(convertPhotos(newsItem.getMedia().getPhotos()));
        if (newsItem.getFiles().getMedium() != null) {
            item.setImageMedium(newsItem.getFiles().getMedium().getSrc());
            // A medium image wider than 600 pixels also becomes the first photo of the gallery.
            if (newsItem.getFiles().getMedium().getWidth() > 600) {
                item.getPhotos().add(0, convertPhoto(newsItem.getFiles().getMedium()));
            }
        }
        // The count comes from the raw media list: 5 media photos with 2 under 300 pixels keep 3,
        // a wide medium image makes the list 4, and photoCount is 5.
        item.setPhotoCount(newsItem.getMedia().getPhotos().size());
        item.setVideos(convertVideos(newsItem.getMedia().getVideos()));
        item.setVideoCount(newsItem.getMedia().getVideos().size());
        item.setHasPoll(newsItem.isHasPoll());
        item.isMain = newsItem.isMain();
        return item;
    }

    /**
     * Keeps only photos at least 300 pixels in both width and height, so a 300 by 299 photo is
     * dropped; order is kept.
     */
    private static List<Photo> convertPhotos(List<ru.weltelor.android.news.api.news.pojo.Photo> pojoPhotos) {
        List<Photo> photos = new ArrayList<Photo>();
        for (ru.weltelor.android.news.api.news.pojo.Photo p : pojoPhotos) {
            if (p.getWidth() >= 300 && p.getHeight() >= 300) {
                Photo np = convertPhoto(p);
                photos.add(np);
            }
        }
        return photos;
    }

    /**
     * Copies title, size and source URL; width and height are narrowed to int through
     * LongHelper.toIntClamped.
     */
    private static Photo convertPhoto(ru.weltelor.android.news.api.news.pojo.Photo p) {
        Photo np = new Photo();
        np.setCaption(p.getTitle());
        np.setHeight(LongHelper.toIntClamped(p.getHeight()));
        np.setWidth(LongHelper.toIntClamped(p.getWidth()));
        np.setUrl(p.getSrc());
        return np;
    }

    /**
     * Converts every API video without filtering; the stored width and height are those of the
     * video's image, and the playable streams become the source list.
     */
    private static List<Video> convertVideos(List<ru.weltelor.android.news.api.news.pojo.Video> pojoVideos) {
        List<Video> videos = new ArrayList<Video>();
        for (ru.weltelor.android.news.api.news.pojo.Video pojoVideo : pojoVideos) {
            Video video = new Video();
            video.setTitle(pojoVideo.getTitle());
            video.setHeight(LongHelper.toIntClamped(pojoVideo.getImage().getHeight()));
            video.setWidth(LongHelper.toIntClamped(pojoVideo.getImage().getWidth()));
            video.setThumbnailUrl(pojoVideo.getImage().getSrc());
            video.setSources(convertStreams(pojoVideo.getStream()));
            // Type and external id are copied only when the API gives them, otherwise whatever the
            // new Video holds stays in place.
            if (pojoVideo.getType() != null) {
                video.type = pojoVideo.getType();
            }
            if (pojoVideo.getExternalId() != null) {
                video.externalId = pojoVideo.getExternalId();
            }
            videos.add(video);
        }
        return videos;
    }

    /**
     * Copies quality, size and src of each stream one to one, keeping their order.
     */
    private static List<VideoSource> convertStreams(List<Stream> pojoStreams) {
        List<VideoSource> sources = new ArrayList<VideoSource>();
        for (Stream pojoStream : pojoStreams) {
            VideoSource source = new VideoSource();
            source.quality = pojoStream.getQuality();
            source.height = pojoStream.getHeight();
            source.width = pojoStream.getWidth();
            source.src = pojoStream.getSrc();
            sources.add(source);
        }
        return sources;
    }

    /**
     * Saves a theme value in the NewsStorage settings; getStoredString reads it back.
     */
    public final void setStoredString(String theme) {
        storage.getSettings().setStateTheme(theme);
    }

    public final String getStoredString() {
        return storage.getSettings().getStateTheme();
    }

    /**
     * Returns whatever the settings report through isExpired for the key digest_last_update with
     * an empty second argument.
     */
    public final boolean isDigestUpdated() {
        // Whether the digest was updated recently enough (digest_last_update) to be used as stored.
        return storage.getSettings().isExpired("digest_last_update", "");
    }

    /**
     * SharedPreferences apply writes the value in memory at once and to disk in the background, so
     * the call does not block.
     */
    public final void saveTimestamp(String key, long time) {
        storage.getPreferences().edit().putLong(key, time).apply();
    }

    /**
     * Encodes each source as a JSON object with quality, src, width and height in a JSON array; on
     * any exception the text stays [], so the column always gets valid JSON array text.
     */
    private static String serializeSources(List<VideoSource> sources) {
        String sourcesStr = "[]";
        try {
            JSONArray sourcesArray = new JSONArray();
            for (VideoSource source : sources) {
                JSONObject sourceObject = new JSONObject();
                sourceObject.put("quality", source.quality);
                sourceObject.put("src", source.src);
                sourceObject.put("width", source.width);
                sourceObject.put("height", source.height);
                sourcesArray.put(sourceObject);
            }
            sourcesStr = sourcesArray.toString();
        } catch (Exception e) {
        }
        return sourcesStr;
    }

    /**
     * Decodes the text written by serializeSources; optString and optLong give an empty string or
     * 0 for missing keys. A failure partway keeps the sources read before it, and text that is not
     * a JSON array gives an empty list.
     */
    private static List<VideoSource> parseSources(String sourcesStr) {
        List<VideoSource> sources = new ArrayList<VideoSource>();
        try {
            JSONArray sourcesArray = new JSONArray(sourcesStr);
            for (int i = 0; i < sourcesArray.length(); i++) {
                JSONObject sourceObject = sourcesArray.getJSONObject(i);
                VideoSource source = new VideoSource();
                source.quality = sourceObject.optString("quality");
                source.src = sourceObject.optString("src");
                source.width = sourceObject.optLong("width");
                source.height = sourceObject.optLong("height");
                sources.add(source);
            }
        } catch (Exception e) {
        }
        return sources;
    }

}
