/*
 * Creates and migrates the "news.db" SQLite database from SQL scripts held as raw resources.
 * onCreate runs db_create. onUpgrade steps through per-version scripts named from_N_to_N+1, and
 * drops and rebuilds everything when the chain does not end at the target version. onOpen turns on
 * foreign keys for each connection. runRawScript opens a resource, and executeScript splits it
 * into statements and runs them.
 */
package ru.weltelor.android.news.app.news;

import android.content.Context;
import android.content.res.Resources;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.crashlytics.android.Crashlytics;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import ru.weltelor.android.news.R;

public class DatabaseHelper extends SQLiteOpenHelper {

    private Context context;

    public DatabaseHelper(Context context) {
        // Schema version 51; when the stored version is lower, SQLiteOpenHelper calls onUpgrade
        // with both versions.
        super(context, "news.db", null, 51);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        runRawScript(db, R.raw.db_create);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // This flag becomes true only when the step that reaches newVersion runs without an
        // exception.
        boolean restored = false;
        // Перебираем все версии один за другим
        for (int i=oldVersion; i < newVersion; i++) {
            String currentUpgrade = String.format("from_%d_to_%d", i, i+1);
            // getIdentifier returns 0 when no raw resource has that name, and that step is
            // skipped. For example, going from 49 to 51 with only from_50_to_51 present: step 49
            // is skipped, step 50 runs, and restored becomes true because 51 equals newVersion.
            int resId = context.getResources().getIdentifier(currentUpgrade, "raw", context.getPackageName());
            if (resId != 0) {
                try {
                    runRawScript(db, resId);
                    restored = i+1 == newVersion;
                } catch (SQLException e) {
                    // A failing script is logged and the loop stops. Only the final step can set
                    // restored to true, so any failure leads to the rebuild below.
                    Crashlytics.logException(e);
                    break;
                }
            }
        }
        // The rebuild runs drop_tables and then db_create, so all stored rows are lost.
        if (!restored) {
            runRawScript(db, R.raw.drop_tables);
            onCreate(db);
        }
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        super.onOpen(db);
        // SQLite leaves foreign-key enforcement off on each new connection, so it is enabled every
        // time the database opens.
        db.execSQL("PRAGMA foreign_keys=ON;");
    }

    /**
     * IOExceptions from reading are rethrown as RuntimeException. SQLExceptions from statements
     * pass through unchanged to the caller, which is what lets onUpgrade catch them.
     */
    private void runRawScript(SQLiteDatabase db, int resourceId) {
        Resources res = context.getResources();
        try {
            InputStream stream = res.openRawResource(resourceId);
            InputStreamReader reader = new InputStreamReader(stream);
            BufferedReader buff = new BufferedReader(reader);

            executeScript(db, buff);

            buff.close();
            reader.close();
            stream.close();
        } catch (IOException e) {
            throw new RuntimeException("Unable to read SQL script", e);
        }
    }

    private static void executeScript(SQLiteDatabase db, BufferedReader buff) throws IOException {
        boolean ownTransaction = false;
        try {
            StringBuilder sb = new StringBuilder();
            String read = null;

            // Outside an open transaction the whole script runs in one, so a failing statement
            // rolls back everything before it; inside one the caller owns the outcome.
            ownTransaction = !db.inTransaction();
            if (ownTransaction) {
                db.beginTransaction();
            }
            // Lines are collected until one ends with ';', so a statement may span several lines.
            // A ';' followed by trailing spaces does not end a statement, and text after the last
            // ';' is never run.
            while ((read = buff.readLine()) != null) {
                sb.append(read).append("\n");
                if (read.endsWith(";")) {
                    db.execSQL(sb.toString());
                    sb = new StringBuilder();
                }
            }

            if (ownTransaction) {
                db.setTransactionSuccessful();
            }
        } finally {
            if (ownTransaction) {
                db.endTransaction();
            }
        }
    }
}
