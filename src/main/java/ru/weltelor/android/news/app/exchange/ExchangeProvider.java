/*
 * Serves three SQLite tables ("cbrf", "offers", "currencies") through one content provider
 * authority, with one list path per table. URI_MATCHER turns a URI into a match code, and query,
 * insert and delete each switch on that code to pick the table; an unmatched URI throws
 * IllegalArgumentException. The database handle comes from DatabaseHelper.getInstance in onCreate,
 * so onCreate must run before any data call. Query fills in a per-table default sort order when
 * the caller gives none. Insert checks the required columns for each table and adds defaults
 * before writing.
 */
package ru.weltelor.android.news.app.exchange;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import androidx.annotation.NonNull;
import android.text.TextUtils;

public class ExchangeProvider extends ContentProvider {

    /**
     * Match codes returned by URI_MATCHER; the switch statements in query, getType, insert and
     * delete branch on these values.
     */
    private final static int CBRF_ROWS = 4;
    private final static int OFFERS_ROWS = 5;
    private final static int CURRENCIES_ROWS = 6;

    /**
     * NO_MATCH is the code for URIs that fit no registered path, and each switch sends that code
     * to its default branch, which throws.
     */
    private final static UriMatcher URI_MATCHER = new UriMatcher(UriMatcher.NO_MATCH);
    static {
        URI_MATCHER.addURI("ru.weltelor.android.news.r76.provider.exchange", "cbrf/list/", CBRF_ROWS);
        URI_MATCHER.addURI("ru.weltelor.android.news.r76.provider.exchange", "offers/list/", OFFERS_ROWS);
        URI_MATCHER.addURI("ru.weltelor.android.news.r76.provider.exchange", "currency/list/", CURRENCIES_ROWS);
    }

    /**
     * Set once in onCreate and read by query, insert and delete to get readable or writable
     * databases.
     */
    private DatabaseHelper databaseHelper;

    public ExchangeProvider() {
    }

    @Override
    public boolean onCreate() {
        databaseHelper = DatabaseHelper.getInstance(getContext());
        return true;
    }

    @Override
    public Cursor query(@NonNull Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        String tableName;
        String orderBy = null;
        String groupBy = null;

        SQLiteQueryBuilder queryBuilder =  new SQLiteQueryBuilder();

        // Null and empty sortOrder both count as absent, so the table default below applies; for
        // example, "" on the cbrf list becomes "ord DESC, metal ASC, name ASC".
        if (!TextUtils.isEmpty(sortOrder))
            orderBy = sortOrder;

        switch (URI_MATCHER.match(uri)) {
            case CBRF_ROWS:
                tableName = "cbrf";
                // Rows with a higher ord come first, then rows are ordered by metal, then
                // alphabetically by name.
                if(orderBy == null) orderBy = "ord DESC, metal ASC, name ASC";
                break;
            case OFFERS_ROWS:
                tableName = "offers";
                if(orderBy == null) orderBy = "bank_name ASC";
                break;
            case CURRENCIES_ROWS:
                tableName = "currencies";
                if(orderBy == null) orderBy = "metal ASC";
                break;
            default:
                throw new IllegalArgumentException("Unknown URI " + uri);
        }

        // Because groupBy stays null and no having clause is passed, rows come back ungrouped. The
        // caller receives the open cursor and must close it.
        queryBuilder.setTables(tableName);
        Cursor cursor = queryBuilder.query(databaseHelper.getReadableDatabase(),
                projection, selection, selectionArgs, groupBy, null, orderBy);

        return cursor;
    }

    @Override
    public String getType(@NonNull Uri uri) {
        // Only the cbrf and offers paths have a MIME type here; the currency list path reaches the
        // default branch and throws.
        switch (URI_MATCHER.match(uri)) {
            case CBRF_ROWS:
                return "vnd.android.cursor.dir/vnd.weltelor.exchange.cbrf";
            case OFFERS_ROWS:
                return "vnd.android.cursor.dir/vnd.weltelor.exchange.offers";
            default:
                throw new IllegalArgumentException("Unknown URI " + uri);
        }
    }

    @Override
    public Uri insert(@NonNull Uri uri, ContentValues initialValues) {
        // The caller's values are copied so the defaults added below do not change the caller's
        // object. A null argument becomes an empty set, which then fails the first required-column
        // check for either table.
        ContentValues values;
        if (initialValues != null)
            values = new ContentValues(initialValues);
        else
            values = new ContentValues();

        String tableName;

        switch (URI_MATCHER.match(uri)) {
            case CBRF_ROWS:
                tableName = "cbrf";
                // The six columns valuta, count, name, cost, abs and relative must be present.
                // Metal and ord are optional and default to 0; under query's default "ord DESC"
                // sort, such rows come after any row with a positive ord.
                if (!values.containsKey("valuta"))
                    throw new IllegalArgumentException("Undefined column valuta on URI " + uri);
                if (!values.containsKey("count"))
                    throw new IllegalArgumentException("Undefined column count on URI " + uri);
                if (!values.containsKey("name"))
                    throw new IllegalArgumentException("Undefined column name on URI " + uri);
                if (!values.containsKey("cost"))
                    throw new IllegalArgumentException("Undefined column cost on URI " + uri);
                if (!values.containsKey("abs"))
                    throw new IllegalArgumentException("Undefined column abs on URI " + uri);
                if (!values.containsKey("relative"))
                    throw new IllegalArgumentException("Undefined column relative on URI " + uri);
                if (!values.containsKey("metal"))
                    values.put("metal", 0);
                if (!values.containsKey("ord"))
                    values.put("ord", 0);
                break;
            case OFFERS_ROWS:
                tableName = "offers";
                // All ten offers columns are required, and no defaults are filled for this table.
                if (!values.containsKey("bank_name"))
                    throw new IllegalArgumentException("Undefined column bank_name on URI " + uri);
                if (!values.containsKey("work_hours"))
                    throw new IllegalArgumentException("Undefined column work_hours on URI " + uri);
                if (!values.containsKey("street"))
                    throw new IllegalArgumentException("Undefined column street on URI " + uri);
                if (!values.containsKey("house"))
                    throw new IllegalArgumentException("Undefined column house on URI " + uri);
                if (!values.containsKey("phones"))
                    throw new IllegalArgumentException("Undefined column phones on URI " + uri);
                if (!values.containsKey("city_code"))
                    throw new IllegalArgumentException("Undefined column city_code on URI " + uri);
                if (!values.containsKey("longitude"))
                    throw new IllegalArgumentException("Undefined column longitude on URI " + uri);
                if (!values.containsKey("latitude"))
                    throw new IllegalArgumentException("Undefined column latitude on URI " + uri);
                if (!values.containsKey("span_x"))
                    throw new IllegalArgumentException("Undefined column span_x on URI " + uri);
                if (!values.containsKey("span_y"))
                    throw new IllegalArgumentException("Undefined column span_y on URI " + uri);

                break;
            default:
                throw new IllegalArgumentException("Unknown URI " + uri);
        }

        SQLiteDatabase db = databaseHelper.getWritableDatabase();
        // SQLiteDatabase.insert returns the new row id, or -1 on failure. Only a positive id
        // counts as success, and the same list URI passed in is returned. Anything else raises
        // SQLException.
        long rowId = db.insert(tableName, null, values);
        if (rowId > 0) {
            return uri;
        }
        throw new SQLException("Failed to insert row into " + uri);
    }

    @Override
    public int delete(@NonNull Uri uri, String selection, String[] selectionArgs) {
        String tableName;
        // Only the cbrf and offers lists accept deletes. A null selection makes
        // SQLiteDatabase.delete remove every row of the table, and the returned count is the
        // number of rows deleted.
        switch (URI_MATCHER.match(uri)) {
            case CBRF_ROWS:
                tableName = "cbrf";
                break;
            case OFFERS_ROWS:
                tableName = "offers";
                break;
            default:
                throw new IllegalArgumentException("Unknown URI " + uri);
        }
        SQLiteDatabase db = databaseHelper.getWritableDatabase();
        return db.delete(tableName, selection, selectionArgs);
    }

    @Override
    public int update(@NonNull Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // Updates are not applied; the database is not touched and 0 rows are reported.
        return 0;
    }
}
