/*
 * Moves favorite news out of a legacy local database. One query collects the favorite ids. Each id
 * is then fetched again through NewsProvider for the region from the input data, stored and
 * flagged as favorite. All the per-id outcomes are gathered into one list, and MigrationStorage
 * records either completion or one more failed attempt. Every path returns Result.success, so
 * WorkManager is never told to retry.
 */
package ru.fenroria.news.lib.news.data.migration

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteException
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import ru.fenroria.news.lib.core.CoreApp
import ru.fenroria.news.lib.news.data.provider.NewsProvider
import ru.fenroria.news.lib.news.data.storage.MigrationStorage
import ru.fenroria.news.lib.news.data.storage.NewsStorage
import ru.fenroria.news.lib.news.presentation.di.NewsComponent

class NgsMigrationWorker(appContext: Context, workerParameters: WorkerParameters) :
    RxWorker(appContext, workerParameters) {

    @Inject
    lateinit var newsProvider: NewsProvider
    @Inject
    lateinit var newsStorage: NewsStorage
    @Inject
    lateinit var migrationStorage: MigrationStorage

    @Inject
    lateinit var ngsMigrationDbHelper: NgsMigrationDbHelper

    private val region: Int = inputData.getInt(REGION, 0)

    override fun createWork(): Single<Result> {
        return Single.fromCallable {
            val kokoIds = ArrayList<Long>()
            var cursor: Cursor? = null
            try {
                // A SQLiteException here is swallowed and leaves the list empty; an empty list
                // holds no false entry, so the run marks the migration done.
                val kokoDb = ngsMigrationDbHelper.readableDatabase
                cursor = kokoDb.query(
                    "cached_news_details_table",
                    arrayOf("_id"),
                    "is_favorite = 1",
                    null,
                    null,
                    null, null, null
                )
                val idIndex = cursor!!.getColumnIndex("_id")
                while (cursor.moveToNext()) {
                    kokoIds.add(cursor.getLong(idIndex))
                }
            } catch (ignored: SQLiteException) {
            } finally {
                cursor?.close()
            }
            kokoIds
        }
            .flattenAsObservable { ids -> ids }
            .flatMap { newsId ->
                newsProvider.getNewsDetails(newsId, alias = null, regionId = region)
                    .subscribeOn(Schedulers.io())
                    .map {
                        val inserted = newsStorage.storeNewsDetails(it)

                        // The favorite flag is set whatever storeNewsDetails returns; only that
                        // Boolean feeds the retry check below.
                        newsStorage.setFavorite(it.id, true)

                        inserted
                    }
                    .onErrorReturn {
                        // A failed fetch or store becomes false rather than an error, so one bad
                        // id does not cancel the other requests.
                        false
                    }
                    .toObservable()
            }
            .toList()
            .map { insertedList ->
                for (inserted in insertedList) {
                    // Returns at the first false, so a run adds at most one try: three failures
                    // out of ten ids still increment the counter once.
                    if (!inserted) {
                        val numberOfTries = migrationStorage.incrementNumberOfTriesAndGet()
                        if (numberOfTries > MigrationStorage.TRIES_THRESHOLD) {
                            migrationStorage.isMigrated = true
                        }
                        return@map Result.success()
                    }
                }

                migrationStorage.isMigrated = true
                Result.success()
            }
            .onErrorReturn {
                // Handles errors not absorbed per id, such as a non-SQLite failure while reading
                // ids, counting them as one failed try.
                val numberOfTries = migrationStorage.incrementNumberOfTriesAndGet()
                if (numberOfTries > MigrationStorage.TRIES_THRESHOLD) {
                    migrationStorage.isMigrated = true
                }
                Result.success()
            }
    }

    init {
        // Fills the lateinit fields before createWork runs; the cast throws if the application
        // context is not a CoreApp.
        val component = (appContext as CoreApp).newsFeatureComponent() as NewsComponent
        component.inject(this)
    }

    companion object {
        const val REGION = "region_id"
    }

}
