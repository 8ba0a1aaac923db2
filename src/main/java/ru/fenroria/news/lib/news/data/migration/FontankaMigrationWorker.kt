/*
 * Runs as a WorkManager job that copies bookmarked articles out of the old fontanka_db database
 * into the current news storage. createWork reads every id from the bookmarks table, then fetches
 * each article through NewsProvider on the IO scheduler. It stores each fetched article and marks
 * it as a favorite. If every article succeeds, the job sets the migrated flag. Otherwise it raises
 * a try counter in MigrationStorage and sets the flag only once that counter goes past
 * TRIES_THRESHOLD. The job always reports Result.success, so WorkManager never retries it on its
 * own.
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

class FontankaMigrationWorker(appContext: Context, workerParameters: WorkerParameters) :
    RxWorker(appContext, workerParameters) {
    @Inject
    lateinit var ngsMigrationDbHelper: FontankaMigrationDbHelper
    @Inject
    lateinit var newsProvider: NewsProvider
    @Inject
    lateinit var newsStorage: NewsStorage
    @Inject
    lateinit var migrationStorage: MigrationStorage
    private val region: Int

    init {
        // Construction fails with a ClassCastException unless the application is a CoreApp whose
        // component is a NewsComponent, and injection has to happen here, before createWork reads
        // the lateinit fields.
        val coreApp = appContext as CoreApp
        val coreComponent = coreApp.newsFeatureComponent()
        (coreComponent as NewsComponent).inject(this)
        // When the input data has no REGION entry, the region defaults to 0.
        region = inputData.getInt(REGION, 0)
    }

    override fun createWork(): Single<Result> {
        return Single.fromCallable {
            val favouritesIds = mutableListOf<Long>()
            var cursor: Cursor? = null
            try {
                cursor = ngsMigrationDbHelper.readableDatabase
                    .rawQuery("select * from bookmarks", null)
                val index = cursor.getColumnIndex("id")
                while (cursor.moveToNext()) {
                    val id = cursor.getLong(index)
                    favouritesIds.add(id)
                }
                favouritesIds
            } catch (e: SQLiteException) {
                favouritesIds
            } finally {
                cursor?.close()
            }
        }.flattenAsObservable {
            it
        }.flatMap {
            newsProvider.getNewsDetails(it, null, region)
                .subscribeOn(Schedulers.io())
                .map {
                    val result = newsStorage.storeNewsDetails(it)
                    newsStorage.setFavorite(it.id, true)
                    result
                }
                .onErrorReturn { false }
                .toObservable()
        }.toList()
            .map {
                // After more than five failed attempts the migration is marked as done anyway
                for (r in it) {
                    // The counter rises once per run, not once per failed article. For example,
                    // three failed articles in one run add just one try.
                    if (!r) {
                        if (migrationStorage.incrementNumberOfTriesAndGet() > MigrationStorage.TRIES_THRESHOLD) {
                            migrationStorage.isMigrated = true
                        }
                        // This returns success even though the migration is not finished, so a
                        // later attempt needs the work to be enqueued again.
                        return@map Result.success()
                    }
                }
                migrationStorage.isMigrated = true
                return@map Result.success()
            }.onErrorReturn {
                if (migrationStorage.incrementNumberOfTriesAndGet() > MigrationStorage.TRIES_THRESHOLD) {
                    migrationStorage.isMigrated = true
                }
                return@onErrorReturn Result.success()
            }
    }

    companion object {
        const val REGION = "region_id"
    }
}
