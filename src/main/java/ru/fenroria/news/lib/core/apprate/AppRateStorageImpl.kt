/*
 * Keeps the rate-prompt bundle and the version in SharedPreferences, with one key per field.
 */
package ru.fenroria.news.lib.core.apprate

import android.content.SharedPreferences

class AppRateStorageImpl(
    private val sharedPreferences: SharedPreferences
) : AppRateStorage {

    companion object {
        private const val NEXT_DAY_KEY = "next_day_key"
        private const val CURRENT_VERSION_KEY = "current_version_key"
        private const val CURRENT_VERSION_DAY_KEY = "current_version_day_key"
        private const val NUMBER_OF_VIEWS_KEY = "number_of_views_key"
        private const val NUMBER_OF_LAUNCHES_KEY = "number_of_launches_key"
        private const val WAS_FIRST_APP_RATE_SHOWN = "was_first_app_rate_shown"
    }

    override val bundle: AppRateDataBundle?
        get() {
            // A nextDate of 0 means nothing is stored, so the getter returns null; a bundle saved
            // with nextDate 0 also reads back as null.
            val nextDate = sharedPreferences.getLong(NEXT_DAY_KEY, 0L)
            if (nextDate == 0L) {
                return null
            }
            val currentVersionDate = sharedPreferences.getLong(CURRENT_VERSION_DAY_KEY, 0L)
            val numberOfLaunches = sharedPreferences.getInt(NUMBER_OF_LAUNCHES_KEY, 0)
            val numberOfViews = sharedPreferences.getInt(NUMBER_OF_VIEWS_KEY, 0)
            // A missing flag reads as true.
            val wasFirst = sharedPreferences.getBoolean(WAS_FIRST_APP_RATE_SHOWN, true)
            return AppRateDataBundle(
                nextDate,
                currentVersionDate,
                numberOfLaunches,
                numberOfViews,
                wasFirst
            )
        }

    override fun storeBundle(dataBundle: AppRateDataBundle) {
        // All fields go through one editor; apply updates the in-memory values at once and writes
        // to disk in the background.
        sharedPreferences.edit()
            .putLong(NEXT_DAY_KEY, dataBundle.nextDate)
            .putLong(CURRENT_VERSION_DAY_KEY, dataBundle.currentVersionDate)
            .putInt(NUMBER_OF_VIEWS_KEY, dataBundle.numberOfViews)
            .putInt(NUMBER_OF_LAUNCHES_KEY, dataBundle.numberOfLaunches)
            .putBoolean(WAS_FIRST_APP_RATE_SHOWN, dataBundle.firstAppRateWasShown)
            .apply()
    }

    override var version: String
        get() {
            // The elvis turns a null from getString into an empty string, the same result as a
            // missing key.
            return sharedPreferences.getString(CURRENT_VERSION_KEY, "") ?: ""
        }
        set(version) {
            sharedPreferences.edit().putString(CURRENT_VERSION_KEY, version).apply()
        }

}
