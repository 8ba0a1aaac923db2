/*
 * Reads the ids of items flagged as favorite from the old news.db and refetches their full details
 * for the region given in the input data. Each result is saved through NewsStorage and marked as
 * favorite again. The success flags are then reduced to a single outcome in MigrationStorage: the
 * migration is marked finished, or the try counter goes up. The counter going past TRIES_THRESHOLD
 * also marks the migration finished. Every branch reports success to WorkManager.
 */
package ru.fenroria.news.lib.news.data.migration

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteException
import android.provider.BaseColumns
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

class WeltelorMigrationWorker(appContext: Context, workerParameters: WorkerParameters) :
    RxWorker(appContext, workerParameters) {

    @Inject
    lateinit var newsProvider: NewsProvider
    @Inject
    lateinit var newsStorage: NewsStorage
    @Inject
    lateinit var migrationStorage: MigrationStorage

    @Inject
    lateinit var weltelorMigrationDbHelper: WeltelorMigrationDbHelper

    /**
     * Evaluated during construction; an absent key yields 0, which every details request receives.
     */
    private val region: Int = inputData.getInt(REGION, 0)

    override fun createWork(): Single<Result> {
        return Single.fromCallable {
            val weltelorIds = ArrayList<Long>()
            var cursor: Cursor? = null
            try {
                // Missing tables or a failed open raise SQLiteException, which is ignored; with no
                // ids the final check finds no false, so migration is recorded as complete.
                val weltelorDb = weltelorMigrationDbHelper.readableDatabase
                cursor = weltelorDb.query(
                    "item",
                    arrayOf(BaseColumns._ID),
                    "favorite = 1",
                    null,
                    null,
                    null, null, null
                )
                val idIndex = cursor!!.getColumnIndex(BaseColumns._ID)
                while (cursor.moveToNext()) {
                    weltelorIds.add(cursor.getLong(idIndex))
                }
            } catch (ignored: SQLiteException) {
            } finally {
                cursor?.close()
            }
            weltelorIds
        }
            .flattenAsObservable { ids -> ids }
            .flatMap { newsId ->
                newsProvider.getNewsDetails(newsId, alias = null, regionId = region)
                    .subscribeOn(Schedulers.io())
                    .map {
                        val inserted = newsStorage.storeNewsDetails(it)

                        newsStorage.setFavorite(it.id, true)

                        inserted
                    }
                    .onErrorReturn {
                        // Turns any per-id failure into false so the remaining ids are still
                        // processed.
                        false
                    }
                    .toObservable()
            }
            .toList()
            .map { insertedList ->
                for (inserted in insertedList) {
                    // The loop exits on the first false, so one run increments the counter at most
                    // once, however many ids failed.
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
                // Errors escaping the per-id handling count as one failed try, the same as a false
                // entry.
                val numberOfTries = migrationStorage.incrementNumberOfTriesAndGet()
                if (numberOfTries > MigrationStorage.TRIES_THRESHOLD) {
                    migrationStorage.isMigrated = true
                }
                Result.success()
            }
    }

    init {
        // Injects the lateinit dependencies from the news feature component; the cast fails if the
        // context is not a CoreApp.
        val component = (appContext as CoreApp).newsFeatureComponent() as NewsComponent
        component.inject(this)
    }

    companion object {
        const val REGION = "region_id"
    }
}
