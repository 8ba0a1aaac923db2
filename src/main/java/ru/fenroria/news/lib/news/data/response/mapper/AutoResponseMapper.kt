/*
 * Converts an auto listing response into an AutoContainer stamped with the current time, turning
 * protocol-relative image and page links into absolute https links.
 */
package ru.fenroria.news.lib.news.data.response.mapper

import ru.fenroria.news.lib.news.data.response.AutoDataResponse
import ru.fenroria.news.lib.news.domain.entities.AutoItem
import ru.fenroria.news.lib.news.domain.entities.containers.AutoContainer

fun handleLink(link: String): String {
    // Only a link of the form //host/path gains the https: scheme; every other string, including
    // an empty one, passes through unchanged.
    return if (link.startsWith("//")) {
        "https:$link"
    } else {
        link
    }
}

fun AutoDataResponse.parse(): AutoContainer {
    val autos = mutableListOf<AutoItem>()

    this.data.forEach { autoItem ->
        autos.add(
            AutoItem(
                handleLink(autoItem.images.image320x240),
                handleLink(autoItem.images.image92x69),
                autoItem.mark,
                autoItem.mileage,
                autoItem.model,
                autoItem.price,
                autoItem.transmission,
                handleLink(autoItem.url),
                autoItem.year
            )
        )
    }

    return AutoContainer(autos, System.currentTimeMillis())
}
