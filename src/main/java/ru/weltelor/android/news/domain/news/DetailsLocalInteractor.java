/*
 * Rebuilds one full news item, with its photos, videos and linked articles, from the local content
 * provider and makes no network request. createObservable wraps the work in fromCallable, so the
 * queries run only once the Observable is subscribed. The main row is read from the items URI by
 * _id, and the photo and video lists come from NewsManager. Article rows whose item_id equals the
 * news id then become ArticleLink objects. The callable returns the finished NewsItem, or null
 * when no row matches.
 */
package ru.weltelor.android.news.domain.news;

import android.database.Cursor;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import javax.inject.Inject;
import javax.inject.Named;

import ru.weltelor.android.news.app.news.NewsContract;
import ru.weltelor.android.news.app.news.NewsManager;
import ru.weltelor.android.news.presentation.injection.module.NewsDomainModule;
import ru.weltelor.android.utils.library.DateTimeHelper;
import ru.weltelor.android.utils.library.domain.common.Interactor;
import ru.weltelor.android.utils.library.presentation.injection.module.DomainModule;

import rx.Observable;
import rx.Scheduler;

public class DetailsLocalInteractor extends Interactor {
    /**
     * Also used for its context field, whose ContentResolver serves both queries.
     */
    final NewsManager newsManager;

    @Inject
    public DetailsLocalInteractor(@Named(NewsDomainModule.LOCAL_SCHEDULER) Scheduler subscribeScheduler,
                                  @Named(DomainModule.MAIN_THREAD_SCHEDULER) Scheduler observeScheduler,
                                  NewsManager newsManager) {
        super(subscribeScheduler, observeScheduler);
        this.newsManager = newsManager;
    }

    @Override
    protected Observable createObservable(Object commandArg) {
        // commandArg must be a Long news id; it is final so the anonymous Callable can capture it.
        final Long newsId = (Long) commandArg;

        return Observable.fromCallable(new Callable() {
            @Override
            public Object call() throws Exception {
                NewsItem newsItem = null;

                // Passing null as the projection asks for every column; only the first row of the
                // result is read, so any further rows with the same _id are ignored.
                Cursor cursor = newsManager.context.getContentResolver().query(Uri.withAppendedPath(NewsContract.ItemsColumns.CONTENT_URI, "list/"), null, "_id=?", new String[]{String.valueOf(newsId.longValue())}, null);
                if (cursor != null && cursor.moveToFirst()) {
                    // Each index is looked up once before reading; getColumnIndex returns -1 for a
                    // column missing from the result, and reading at -1 fails, so every listed
                    // column must be present.
                    int newNewsIdIndex = cursor.getColumnIndex("_id");
                    int newTitleIndex = cursor.getColumnIndex("title");
                    int newTextIndex = cursor.getColumnIndex("text");
                    int newCreatedIndex = cursor.getColumnIndex("created");
                    int newAuthorIndex = cursor.getColumnIndex("author");
                    int newAnonIndex = cursor.getColumnIndex("anon");
                    int newViewsIndex = cursor.getColumnIndex("views");
                    int newObjectIdIndex = cursor.getColumnIndex("object_id");
                    int newShareDataIndex = cursor.getColumnIndex("share_data");
                    int newImageMediumIndex = cursor.getColumnIndex("image_medium");
                    int newPhotoCountIndex = cursor.getColumnIndex("count_photo");
                    int newVideoCountIndex = cursor.getColumnIndex("count_video");
                    int newFavoriteIndex = cursor.getColumnIndex("favorite");
                    int newUpdatedIndex = cursor.getColumnIndex("keeping");
                    int newIsNewIndex = cursor.getColumnIndex("is_new");
                    int newDigestIndex = cursor.getColumnIndex("digest");
                    int newFilesSourceIndex = cursor.getColumnIndex("files_source");
                    int newHasPollIndex = cursor.getColumnIndex("has_poll");
                    int newIsMainIndex = cursor.getColumnIndex("is_main");
                    int newIsDigestMainIndex = cursor.getColumnIndex("is_digest_main");
                    int newThemeIndex = cursor.getColumnIndex("theme");
                    int newCommentsEnabledIndex = cursor.getColumnIndex("c_enabled");
                    int newRatingEnabledIndex = cursor.getColumnIndex("c_rating");
                    int newLoginRequiredIndex = cursor.getColumnIndex("c_login_required");
                    int newCommentCountIndex = cursor.getColumnIndex("c_count");

                    // The _id column becomes the news id used later for photos, videos and article
                    // links.
                    newsItem = new NewsItem(cursor.getLong(newNewsIdIndex));
                    newsItem.setTitle(cursor.getString(newTitleIndex));
                    newsItem.setDate(DateTimeHelper.fromUnixSeconds(cursor.getLong(newCreatedIndex)));
                    newsItem.setAnon(cursor.getString(newAnonIndex));
                    newsItem.setAuthor(cursor.getString(newAuthorIndex));
                    newsItem.setText(cursor.getString(newTextIndex));
                    newsItem.setViews(cursor.getLong(newViewsIndex));
                    newsItem.setObjectId(cursor.getString(newObjectIdIndex));
                    newsItem.setShareData(cursor.getString(newShareDataIndex));
                    newsItem.setPhotoCount(cursor.getInt(newPhotoCountIndex));
                    newsItem.setVideoCount(cursor.getInt(newVideoCountIndex));
                    newsItem.setImageMedium(cursor.getString(newImageMediumIndex));
                    // Integer flag columns map to booleans by value > 0, so 1 gives true and 0 or
                    // a negative value gives false; the same rule holds for the other flags below.
                    newsItem.setFavorite(cursor.getInt(newFavoriteIndex) > 0);
                    // The keeping column, read as Unix seconds, becomes the updated date.
                    newsItem.setUpdated(DateTimeHelper.fromUnixSeconds(cursor.getLong(newUpdatedIndex)));
                    newsItem.setNew(cursor.getInt(newIsNewIndex) > 0);
                    newsItem.setDigest(cursor.getInt(newDigestIndex) > 0);
                    newsItem.setFilesSource(cursor.getString(newFilesSourceIndex));
                    newsItem.setHasPoll(cursor.getInt(newHasPollIndex) > 0);
                    // isMain and isDigestMain are written as fields directly, while the other
                    // values go through setters.
                    newsItem.isMain = cursor.getInt(newIsMainIndex) > 0;
                    newsItem.isDigestMain = cursor.getInt(newIsDigestMainIndex) > 0;
                    newsItem.setTheme(cursor.getString(newThemeIndex));
                    newsItem.setCommentsEnabled(cursor.getInt(newCommentsEnabledIndex) > 0);
                    newsItem.setRatingEnabled(cursor.getInt(newRatingEnabledIndex) > 0);
                    newsItem.setLoginRequired(cursor.getInt(newLoginRequiredIndex) > 0);
                    newsItem.setCommentCount(cursor.getLong(newCommentCountIndex));
                }
                // This runs whether or not a row was found, and before the follow-up lookups
                // start.
                if (cursor != null)
                    cursor.close();

                // Related data is loaded only for a found item; with no row, the callable returns
                // null without further queries.
                if (newsItem != null) {
                    // photoCount is read from count_photo, so this loads photos only when that
                    // count is positive.
                    if (newsItem.getPhotoCount() > 0) {
                        newsItem.setPhotos(newsManager.getPhotos(newsItem.getNewsId()));
                    }
                    // videoCount is read from count_video, so this loads videos only when that
                    // count is positive.
                    if (newsItem.getVideoCount() > 0) {
                        newsItem.setVideos(newsManager.getVideos(newsItem.getNewsId()));
                    }

                    // This holds getNewsId(), not getObjectId(); it is the value matched against
                    // item_id below.
                    long objectId = newsItem.getNewsId();

                    List<ArticleLink> articles = new ArrayList<>();
                    // Selects the article rows whose item_id equals the news id, again asking for
                    // all columns.
                    Cursor articlesCursor = newsManager.context.getContentResolver().query(Uri.withAppendedPath(NewsContract.ArticleColumns.CONTENT_URI, "list/"), null, "item_id=?", new String[]{String.valueOf(objectId)}, null);
                    if (articlesCursor != null && articlesCursor.moveToFirst()) {
                        int classTitle = articlesCursor.getColumnIndex("title");
                        int classUrl = articlesCursor.getColumnIndex("url");
                        int classRegionId = articlesCursor.getColumnIndex("region_id");
                        int classRecordId = articlesCursor.getColumnIndex("record_id");
                        int classDate = articlesCursor.getColumnIndex("date");
                        // The do/while reads the row that moveToFirst already positioned before
                        // moving on; each row, in cursor order, adds one ArticleLink, and its date
                        // column is read as Unix seconds.
                        do {
                            ArticleLink articleLink = new ArticleLink();
                            articleLink.title = articlesCursor.getString(classTitle);
                            articleLink.url = articlesCursor.getString(classUrl);
                            articleLink.regionId = articlesCursor.getString(classRegionId);
                            articleLink.recordId = articlesCursor.getString(classRecordId);
                            articleLink.date = DateTimeHelper.fromUnixSeconds(articlesCursor.getLong(classDate));
                            articles.add(articleLink);
                        } while (articlesCursor.moveToNext());
                    }

                    if (articlesCursor != null) articlesCursor.close();

                    // setArticleLinks is called with a non-null list, which is empty when no
                    // article row matched.
                    newsItem.setArticleLinks(articles);
                }

                // fromCallable passes any exception thrown above to the subscriber's onError
                // instead of returning it.
                return newsItem;
            }
        });
    }
}
