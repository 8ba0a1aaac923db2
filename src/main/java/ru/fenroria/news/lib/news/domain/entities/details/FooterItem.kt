/*
 * Bundles authors, view count, optional commercial label, tags and votes container into one
 * details entry; commercialLabel may be null.
 */
package ru.fenroria.news.lib.news.domain.entities.details

import ru.fenroria.news.lib.news.domain.entities.containers.ArticleVotesContainer

data class FooterItem(val authors: String,
                      val views: Long,
                      val commercialLabel: CommercialLabel?,
                      val tags: List<String>,
                      val votesContainer: ArticleVotesContainer) : DetailsItem
