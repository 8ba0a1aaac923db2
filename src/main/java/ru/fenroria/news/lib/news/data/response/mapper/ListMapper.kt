/*
 * Maps category and clipped news response objects into domain items, replacing null strings with
 * empty ones; toNewsItem builds its rubrics, formats and themes through createCategoryListFrom.
 */
package ru.fenroria.news.lib.news.data.response.mapper

import ru.fenroria.news.lib.news.data.response.CategoryResponseObject
import ru.fenroria.news.lib.news.data.response.ClippedDetailsDataResponseObject
import ru.fenroria.news.lib.news.domain.entities.NewsDetails
import ru.fenroria.news.lib.news.domain.entities.containers.CategoryItem

fun createCategoryListFrom(categoryResponseObjectList: List<CategoryResponseObject>?): List<CategoryItem> {

    val list = mutableListOf<CategoryItem>()

    // Null and empty input both give an empty list, so callers never receive null.
    if (categoryResponseObjectList.isNullOrEmpty()) {
        return emptyList()
    }

    categoryResponseObjectList.forEach { categoryResponseObject ->
        list.add(
            CategoryItem(
                categoryResponseObject.id,
                categoryResponseObject.name.orEmpty(),
                categoryResponseObject.url.orEmpty()
            )
        )
    }

    return list
}

fun ClippedDetailsDataResponseObject.toNewsItem(metaThemeName: String?): NewsDetails {
    return NewsDetails(
        id = this.id,
        viewsCount = this.viewsCount,
        mainPhoto = createPhotoItem(this.mainPhoto, 0),
        commentsCount = this.commentsCount,
        title = this.header.orEmpty(),
        publishAt = this.publishAt.orEmpty(),
        subheader = this.subheader.orEmpty(),
        rubrics = createCategoryListFrom(this.rubrics),
        formats = createCategoryListFrom(this.formats),
        themes = createCategoryListFrom(this.themes),
        metaThemeName = metaThemeName.orEmpty(),
        isCommentsAllowed = this.isCommentsAllowed,
        hasMainPhotoCommercialLabel = this.hasMainPhotoCommercialLabel ?: false
    )
}
