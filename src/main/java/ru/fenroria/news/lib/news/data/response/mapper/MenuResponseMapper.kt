/*
 * Builds a Realm-storable menu snapshot from a menu response, stamped with the current time.
 * Rubrics are required: without any, the whole menu is discarded as null. Themes may be absent and
 * then give an empty list; each theme image is resolved through parseImage with its resize masks
 * and 400. Hot news is kept only when all four of its fields are present.
 */
package ru.fenroria.news.lib.news.data.response.mapper

import io.realm.RealmList
import ru.fenroria.news.lib.core.utils.parseImage
import ru.fenroria.news.lib.news.data.response.MenuResponse
import ru.fenroria.news.lib.news.data.storage.entities.menu.HotNewStoreObject
import ru.fenroria.news.lib.news.data.storage.entities.menu.MenuStoredObject
import ru.fenroria.news.lib.news.data.storage.entities.menu.RubricStoredObject
import ru.fenroria.news.lib.news.data.storage.entities.menu.ThemeStoredObject

fun MenuResponse.parse(): MenuStoredObject? {
    if (this.rubrics?.data.isNullOrEmpty()) {
        return null
    }

    val rubrics = RealmList<RubricStoredObject>()
    val themes = RealmList<ThemeStoredObject>()

    this.rubrics?.data?.forEach { rubric ->
        rubrics.add(RubricStoredObject(rubric.id, rubric.path, rubric.title, rubric.url))
    }

    this.themes?.data?.forEach { theme ->
        themes.add(
            ThemeStoredObject(
                theme.link,
                theme.status,
                theme.title,
                parseImage(
                    theme.image?.resizeParams?.pathMask.orEmpty(),
                    theme.image?.resizeParams?.hashMask.orEmpty(),
                    400
                )
            )
        )
    }

    var hotNewsStoreObject: HotNewStoreObject? = null

    val type = this.hotNews?.data?.type
    val text = this.hotNews?.data?.text
    val url = this.hotNews?.data?.url
    val absoluteUrl = this.hotNews?.data?.absoluteUrl

    // If any one field is missing, hot news stays null instead of a partial record being stored.
    if (type != null && text != null && url != null && absoluteUrl != null) {
        hotNewsStoreObject = HotNewStoreObject(type, text, url, absoluteUrl)
    }

    return MenuStoredObject(
        rubrics,
        themes,
        hotNewsStoreObject,
        System.currentTimeMillis()
    )

}
