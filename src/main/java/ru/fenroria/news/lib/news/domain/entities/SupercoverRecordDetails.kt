package ru.fenroria.news.lib.news.domain.entities

import ru.fenroria.news.lib.news.domain.entities.containers.CategoryItem
import ru.fenroria.news.lib.news.domain.entities.details.DetailsItem
import ru.fenroria.news.lib.news.domain.entities.details.DetailsPhotoItem

/**
 * Класс для хранения детализации записи
 */
data class SupercoverRecordDetails(
        val id: Long,
        val commentsCount: Long = 0,
        val formats: List<CategoryItem> = emptyList(),
        val header: String = "",
        val leadList: List<DetailsItem> = emptyList(),
        val mainPhoto: DetailsPhotoItem? = null,
        val publishAt: String = "",
        val rubrics: List<CategoryItem> = emptyList(),
        val subheader: String = "",
        val themes: List<CategoryItem> = emptyList(),
        val type: String = "",
        val url: String = "",
        val urlComments: String = "",
        val viewsCount: Long = 0,
        val updateTimeStamp: Long = 0,
        var lastVisitedTimeStamp: Long = 0
)
