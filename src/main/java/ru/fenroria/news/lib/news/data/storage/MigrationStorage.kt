/*
 * Stores migration and update-prompt flags in shared preferences and reads values left by an older
 * preference file. Two stores are used: the injected SharedPreferences for the try counter and
 * migration flag, and the named preference file for the update flag, last-shown timestamp,
 * favourites backup and region. Favourite ids are read from a comma-separated string and paired
 * with a region id.
 */
package ru.fenroria.news.lib.news.data.storage

import android.content.Context
import android.content.SharedPreferences
import io.reactivex.Single
import ru.fenroria.news.lib.config.presentation.PreferencesFacade

class MigrationStorage(
    private val context: Context,
    private val sharedPreferences: SharedPreferences,
    private val preferencesFacade: PreferencesFacade,
) {

    companion object {
        private const val KEY_NUMBER_OF_TRIES = "key_number_of_tries"
        private const val KEY_IS_MIGRATED = "key_is_migrated"
        private const val KEY_IS_UPDATE_SHOWN = "key_is_update_shown"
        private const val KEY_TIMESTAMP = "key_region_timestamp"
        /**
         * One day in milliseconds: 1000 × 60 × 60 × 24 = 86,400,000.
         */
        const val DAY = 1000 * 60 * 60 * 24
        const val TRIES_THRESHOLD = 5
    }

    /**
     * Reads true when the key was never written.
     */
    var isUpdateShown
        get() = context
            .getSharedPreferences("ru.fenroria.news.preference", Context.MODE_PRIVATE)
            .getBoolean(KEY_IS_UPDATE_SHOWN, true)
        set(isShown) = context
            .getSharedPreferences("ru.fenroria.news.preference", Context.MODE_PRIVATE)
            .edit()
            .putBoolean(KEY_IS_UPDATE_SHOWN, isShown)
            .apply()

    /**
     * Reads 0 when no timestamp was saved.
     */
    var lastShowTimeStamp
        get(): Long =
            context.getSharedPreferences("ru.fenroria.news.preference", Context.MODE_PRIVATE)
                .getLong(KEY_TIMESTAMP, 0)
        set(timestamp) {
            context.getSharedPreferences("ru.fenroria.news.preference", Context.MODE_PRIVATE)
                .edit()
                .putLong(
                    KEY_TIMESTAMP,
                    timestamp
                )
                .apply()
        }

    /**
     * Read, add one, write. The first call returns 1. apply() updates the in-memory value at once,
     * so the next call sees it.
     */
    fun incrementNumberOfTriesAndGet(): Int {
        val result = sharedPreferences.getInt(KEY_NUMBER_OF_TRIES, 0) + 1
        sharedPreferences.edit().putInt(KEY_NUMBER_OF_TRIES, result).apply()
        return result
    }

    /**
     * Reads false until it is set.
     */
    var isMigrated
        get() = sharedPreferences.getBoolean(KEY_IS_MIGRATED, false)
        set(isMigrated) {
            sharedPreferences.edit()
                .putBoolean(KEY_IS_MIGRATED, isMigrated)
                .apply()
        }

    fun getFavoriteNewsId(): List<Pair<Long, Int>> = try {
        val sharedPreferences = context.getSharedPreferences(
            "ru.fenroria.news.preference",
            Context.MODE_PRIVATE
        )
        // A missing or blank value splits into [""], whose toLong() throws, so the result is an
        // empty list. Any non-numeric piece also empties the whole result. For example, "12,34"
        // with region 54 gives [(12, 54), (34, 54)].
        val hashMap = (sharedPreferences.getString("favorite_ngs_backup", "") ?: "").split(",")
        // Falls back to the facade's current region when city_region was never stored.
        val regionId = sharedPreferences.getInt("city_region", preferencesFacade.currentRegionId)
        hashMap.map { it.toLong() to regionId }
    } catch (e: Exception) {
        emptyList()
    }

    fun getCurrentRegion(): Single<Int> =
        Single.fromCallable {
            context.getSharedPreferences(
                "ru.fenroria.news.preference",
                Context.MODE_PRIVATE
            ).getInt("city_region", 0)
        }

}
