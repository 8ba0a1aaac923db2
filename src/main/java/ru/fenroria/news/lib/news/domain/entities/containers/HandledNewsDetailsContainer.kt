/*
 * Extends the news details wrapper with processed content blocks of any type and an optional
 * gallery. The gallery defaults to an empty list, so callers without photos can omit it.
 */
package ru.fenroria.news.lib.news.domain.entities.containers

import ru.fenroria.news.lib.news.domain.entities.NewsDetails
import ru.fenroria.news.lib.news.domain.entities.details.DetailsPhotoItem

class HandledNewsDetailsContainer(newsDetails: NewsDetails,
                                  val detailsBlocks: List<Any>,
                                  val galleryList: List<DetailsPhotoItem> = emptyList()
) : NewsDetailsContainer(newsDetails)
