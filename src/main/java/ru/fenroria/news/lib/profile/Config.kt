/*
 * Lists other apps' links; the getter builds a fresh list per read.
 */
package ru.fenroria.news.lib.profile

import ru.fenroria.news.lib.profile.presentation.model.AppLink

val otherAppsList: List<AppLink>
    get() = listOf(
        AppLink.NBS
    )
