/*
 * Exposes the app's news SQLite tables through a content provider keyed by fixed URI paths. A
 * static UriMatcher turns each incoming URI into an integer code. Query, update and delete each
 * switch on that code to pick a table, or for favorites a comments-item join, and query also picks
 * a default sort order. Each data method first calls injectDependencies so the DatabaseHelper
 * field is filled from the application's component before use; onCreate does no work. Reads use
 * the readable database, writes use the writable one, and unmatched URIs throw
 * IllegalArgumentException.
 */
package ru.weltelor.android.news.app.news;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import androidx.annotation.NonNull;
import android.text.TextUtils;

import javax.inject.Inject;

import ru.weltelor.android.news.app.App;

public class NewsProvider extends ContentProvider {

    /**
     * Shared by every method; match() returns NO_MATCH for unregistered paths, which falls to each
     * switch's default branch and throws.
     */
    private static final UriMatcher uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);

    static {
        // Codes 1 through 10 are used, skipping 5; a code names the same table in query, update
        // and delete, so a new path needs a case in each switch that should handle it.
        uriMatcher.addURI("ru.weltelor.android.news.r76.provider.news", "items/list/", 1);
        uriMatcher.addURI("ru.weltelor.android.news.r76.provider.news", "items/listids/", 2);
        uriMatcher.addURI("ru.weltelor.android.news.r76.provider.news", "photos/list/", 3);
        uriMatcher.addURI("ru.weltelor.android.news.r76.provider.news", "videos/list/", 4);
        uriMatcher.addURI("ru.weltelor.android.news.r76.provider.news", "articleLinks/list/", 6);
        uriMatcher.addURI("ru.weltelor.android.news.r76.provider.news", "polls/item/", 7);
        uriMatcher.addURI("ru.weltelor.android.news.r76.provider.news", "answers/list/", 8);
        uriMatcher.addURI("ru.weltelor.android.news.r76.provider.news", "comments/list/", 9);
        uriMatcher.addURI("ru.weltelor.android.news.r76.provider.news", "favorites/list/", 10);
    }

    /**
     * Null until injectDependencies runs; onCreate does not set it, so any method that touches the
     * database must call injectDependencies first.
     */
    @Inject
    DatabaseHelper databaseHelper;
    /**
     * Used only by the listids code when the caller passes no projection, so that query returns
     * just these two id columns instead of every column.
     */
    private static String[] idProjection = new String[]{"_id", "object_id"};

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(@NonNull Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {

        // Must run before databaseHelper is read below.
        injectDependencies();
        SQLiteQueryBuilder queryBuilder = new SQLiteQueryBuilder();

        switch (uriMatcher.match(uri)) {
            case 1:
                queryBuilder.setTables("item");
                // A caller's non-empty sortOrder always wins; the default fills in only when it is
                // null or an empty string.
                if (TextUtils.isEmpty(sortOrder)) {
                    sortOrder = "created DESC";
                }
                break;
            case 2:
                queryBuilder.setTables("item");
                // Code 2 reads the same item table as code 1 and differs only by this projection
                // default; a non-null projection from the caller is used as given.
                if (projection == null) {
                    projection = idProjection;
                }
                if (TextUtils.isEmpty(sortOrder)) {
                    sortOrder = "created DESC";
                }
                break;
            case 3:
                queryBuilder.setTables("photos");
                if (TextUtils.isEmpty(sortOrder)) {
                    sortOrder = "ord ASC";
                }
                break;
            case 4:
                queryBuilder.setTables("videos");
                if (TextUtils.isEmpty(sortOrder)) {
                    sortOrder = "ord ASC";
                }
                break;
            case 6:
                queryBuilder.setTables("articleLinks");
                if (TextUtils.isEmpty(sortOrder)) {
                    sortOrder = "date DESC";
                }
                break;
            case 7:
                // Polls get no default order, so rows come back in whatever order SQLite chooses
                // unless the caller sorts.
                queryBuilder.setTables("polls");
                break;
            case 8:
                queryBuilder.setTables("answers");
                if (TextUtils.isEmpty(sortOrder)) {
                    // Groups answers by their poll and orders within a poll by _id; both columns
                    // sort ascending, poll_id by the SQL default.
                    sortOrder = "poll_id, _id ASC";
                }
                break;
            case 9:
                queryBuilder.setTables("comments");
                if (TextUtils.isEmpty(sortOrder)) {
                    sortOrder = "created DESC";
                }
                break;
            case 10:
                // Favorites are comments joined to their item rows on the shared object_id column,
                // so only comments with a matching item row appear.
                queryBuilder.setTables("comments JOIN item USING (object_id)");
                if (TextUtils.isEmpty(sortOrder)) {
                    // Qualified with the table because both comments and item have a created
                    // column (each is sorted by it above), so a bare name would be ambiguous in
                    // this join.
                    sortOrder = "comments.created DESC";
                }
                break;
            default:
                // no support for invalid URI's
                throw new IllegalArgumentException("Unknown URI " + uri);
        }

        SQLiteDatabase database = databaseHelper.getReadableDatabase();

        // No GROUP BY or HAVING; selection and its arguments pass through unchanged, and the
        // caller must close the returned cursor.
        return queryBuilder.query(database, projection, selection, selectionArgs, null, null, sortOrder);
    }

    @Override
    public String getType(@NonNull Uri uri) {
        // Codes 1 and 2 share one directory type and polls is the only single-item type; any code
        // without a case here, and any unmatched URI, throws.
        switch (uriMatcher.match(uri)) {
            case 2:
            case 1:
                return "vnd.android.cursor.dir/vnd.weltelor.news";
            case 3:
                return "vnd.android.cursor.dir/vnd.weltelor.news.photos";
            case 4:
                return "vnd.android.cursor.dir/vnd.weltelor.news.videos";
            case 6:
                return "vnd.android.cursor.dir/vnd.weltelor.news.articleLinks";
            case 7:
                return "vnd.android.cursor.item/vnd.weltelor.news.polls";
            case 8:
                return "vnd.android.cursor.dir/vnd.weltelor.news.answers";
            case 9:
                return "vnd.android.cursor.dir/vnd.weltelor.news.comments";
            default:
                throw new IllegalArgumentException("Unknown URI " + uri);
        }
    }

    @Override
    public Uri insert(@NonNull Uri uri, ContentValues values) {
        // Every insert is rejected with UnsupportedOperationException, whatever the URI.
        injectDependencies();
        throw new UnsupportedOperationException("Not implemented!");
    }

    @Override
    public int update(@NonNull Uri uri, ContentValues values, String where, String[] whereArgs) {
        injectDependencies();
        int count;
        SQLiteDatabase database = databaseHelper.getWritableDatabase();
        // Accepts the same codes as query except 2 and 10; those and unmatched URIs throw before
        // any row changes, and a null where clause updates every row of the table.
        switch (uriMatcher.match(uri)) {
            case 1:
                // count is the number of rows SQLiteDatabase reports as changed, for example 0
                // when the where clause matches nothing.
                count = database.update("item", values, where, whereArgs);
                break;
            case 3:
                count = database.update("photos", values, where, whereArgs);
                break;
            case 4:
                count = database.update("videos", values, where, whereArgs);
                break;
            case 6:
                count = database.update("articleLinks", values, where, whereArgs);
                break;
            case 7:
                count = database.update("polls", values, where, whereArgs);
                break;
            case 8:
                count = database.update("answers", values, where, whereArgs);
                break;
            case 9:
                count = database.update("comments", values, where, whereArgs);
                break;
            default:
                throw new IllegalArgumentException("Unknown URI " + uri);
        }

        return count;
    }

    @Override
    public int delete(@NonNull Uri uri, String where, String[] whereArgs) {
        injectDependencies();
        int count;
        SQLiteDatabase database = databaseHelper.getWritableDatabase();
        // Same code set as update; a null where deletes all rows of the chosen table and still
        // returns how many were removed.
        switch (uriMatcher.match(uri)) {
            case 1:
                count = database.delete("item", where, whereArgs);
                break;
            case 3:
                count = database.delete("photos", where, whereArgs);
                break;
            case 4:
                count = database.delete("videos", where, whereArgs);
                break;
            case 6:
                count = database.delete("articleLinks", where, whereArgs);
                break;
            case 7:
                count = database.delete("polls", where, whereArgs);
                break;
            case 8:
                count = database.delete("answers", where, whereArgs);
                break;
            case 9:
                count = database.delete("comments", where, whereArgs);
                break;
            default:
                throw new IllegalArgumentException("Unknown URI " + uri);
        }

        return count;
    }

    private void injectDependencies() {
        // Injects only on the first call per instance; later calls see the non-null field and
        // return at once. getContext() is non-null once the provider is attached.
        if (databaseHelper == null) {
            // injection happens lazily through the application's component
            ((App) getContext().getApplicationContext())
                    .appComponent
                    .injectAppNewsProvider(this);
        }
    }

}
