/*
 * Lists the app's theme choices. Each one applies itself by setting AppCompat's default night
 * mode: DARK forces night mode, LIGHT turns it off, and DEFAULT follows the system.
 * AppThemeController stores the constant's name.
 */
package ru.fenroria.news.lib.core.entity

import androidx.appcompat.app.AppCompatDelegate

enum class AppTheme
{
    DARK
            {
                override fun apply()
                {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                }
            },

    LIGHT
            {
                override fun apply()
                {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                }
            },
    DEFAULT
            {
                override fun apply()
                {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
                }
            };

    abstract fun apply()
}
