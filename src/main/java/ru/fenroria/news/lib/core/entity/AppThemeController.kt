/*
 * Saves the chosen AppTheme by name in SharedPreferences and applies it. init seeds a stored value
 * when none exists and then applies the current theme, so it belongs at startup.
 * setCurrentAppTheme saves a new choice and applies it at once.
 */
package ru.fenroria.news.lib.core.entity

import android.content.Context
import android.content.SharedPreferences
import android.os.Build

import ru.fenroria.news.lib.core.R

class AppThemeController(private val sharedPreferences: SharedPreferences) {

    val currentAppTheme: AppTheme
        get() {
            var theme = sharedPreferences.getString(APP_THEME_KEY, "") ?: ""
            // When nothing is stored, API levels above P get DEFAULT and older ones fall back to
            // LIGHT. A stored name that is not an enum constant makes valueOf throw.
            if (theme.isEmpty() && Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                return AppTheme.DEFAULT
            }

            if (theme.isEmpty()) {
                theme = AppTheme.LIGHT.toString()
            }

            return AppTheme.valueOf(theme)
        }

    fun init(context: Context) {
        val currentTheme = sharedPreferences.getString(APP_THEME_KEY, "")
        if ((currentTheme ?: "").isEmpty()) {
            val appTheme = context.resources.getStringArray(R.array.app_theme_value)

            // DEFAULT is only offered when the resources list every theme
            val theme = if (appTheme.size == AppTheme.values().size) AppTheme.DEFAULT.toString() else AppTheme.LIGHT.toString()
            // commit writes before it returns, while setCurrentAppTheme uses apply, which writes
            // in the background.
            sharedPreferences.edit().putString(APP_THEME_KEY, theme).commit()
        }
        currentAppTheme.apply()
    }

    fun setCurrentAppTheme(theme: AppTheme) {
        sharedPreferences.edit().putString(APP_THEME_KEY, theme.toString()).apply()
        theme.apply()
    }

    companion object {

        const val APP_THEME_KEY = "app_theme_key"
    }
}
