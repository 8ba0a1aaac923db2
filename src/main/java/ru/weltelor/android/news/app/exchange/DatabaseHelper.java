/*
 * Manages one SQLite database for exchange data with three tables: cbrf, offers, and currencies,
 * whose rows belong to an offer through a cascading foreign key. getInstance hands out one shared
 * helper. onUpgrade either patches version 25 in place or drops and rebuilds all tables, and
 * onOpen turns on foreign keys for every connection so the cascade takes effect.
 */
package ru.weltelor.android.news.app.exchange;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseHelper extends SQLiteOpenHelper
{
	private static final int DATABASE_VERSION = 26;

	private static final String DATABASE_NAME = "exchange.db";

	private static DatabaseHelper instance;
	
	public static DatabaseHelper getInstance(Context context)
	{
		// The first call creates the helper with its context; later calls ignore their argument
		// and return that same helper.
		if (instance == null) {
			instance = new DatabaseHelper(context);
		}
		return instance;
	}
	
	private DatabaseHelper(Context context)
	{
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db)
	{
		db.execSQL("CREATE TABLE cbrf ("
				 + "ord INTEGER,"
				 + "valuta TEXT,"
				 + "count INTEGER,"
				 + "name TEXT,"
				 + "metal INTEGER,"
				 + "cost DECIMAL(3,2),"
				 + "abs DECIMAL(3,2),"
				 + "relative DECIMAL(2,2)"
				 + ");");
		db.execSQL("CREATE TABLE offers ("
				 + "_id INTEGER PRIMARY KEY,"
				 + "bank_name TEXT,"
				 + "work_hours TEXT,"
				 + "street TEXT,"
				 + "house TEXT,"
				 + "phones TEXT,"
				 + "city_code TEXT,"
				 + "longitude DECIMAL(3,6),"
				 + "latitude DECIMAL(3,6),"
				 + "span_x REAL,"
				 + "span_y REAL"
				 + ");");
		// Deleting or re-keying an offer removes or updates its currency rows through the cascade.
		db.execSQL("CREATE TABLE currencies ("
				 + "valuta TEXT,"
				 + "buy DECIMAL(5,2),"
				 + "sell DECIMAL(5,2),"
				 + "metal INTEGER,"
				 + "offer_id INTEGER,"
				 + "FOREIGN KEY(offer_id) REFERENCES offers(_id) ON DELETE CASCADE ON UPDATE CASCADE"
				 + ");");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
	{
		boolean handled = false;
		// Below 25 all three tables are dropped and rebuilt from onCreate.
		if (oldVersion < 25 && newVersion >= 25) {
			db.execSQL("DROP TABLE IF EXISTS cbrf");
			db.execSQL("DROP TABLE IF EXISTS offers");
			db.execSQL("DROP TABLE IF EXISTS currencies");
			this.onCreate(db);
			handled = true;
		}
		// Exactly version 25 keeps its data: only the metal and work_hours columns that onCreate
		// defines are added.
		if (oldVersion == 25 && newVersion >= 26) {
			db.execSQL("ALTER TABLE cbrf ADD COLUMN metal INTEGER DEFAULT 0");
			db.execSQL("ALTER TABLE offers ADD COLUMN work_hours TEXT DEFAULT NULL");
			handled = true;
		}
		
		// Any other path, for example upgrading 26 to 27, drops and recreates all three tables,
		// losing stored rows.
		if (!handled) {
			db.execSQL("DROP TABLE IF EXISTS cbrf");
			db.execSQL("DROP TABLE IF EXISTS offers");
			db.execSQL("DROP TABLE IF EXISTS currencies");
			this.onCreate(db);
		}
	}
	
	@Override
	public void onOpen(SQLiteDatabase db)
	{
		super.onOpen(db);
		// SQLite leaves foreign-key enforcement off per connection by default, so it must be
		// switched on at each open for the cascade to apply.
		db.execSQL("PRAGMA foreign_keys=ON;");
	}
}
