/*
 * Lists other apps by package id, icon and title resources; each constant overrides isMetricLink,
 * and NBS, the only entry, returns false.
 */
package ru.fenroria.news.lib.profile.presentation.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import ru.fenroria.news.lib.profile.R

enum class AppLink(val packageId: String, @DrawableRes val iconId: Int, @StringRes val titleId: Int) {

    NBS("ru.sgp.news.russia", R.drawable.ic_nbs, R.string.other_apps_nbs) {
        override fun isMetricLink(): Boolean = false
    };

    abstract fun isMetricLink(): Boolean
}
