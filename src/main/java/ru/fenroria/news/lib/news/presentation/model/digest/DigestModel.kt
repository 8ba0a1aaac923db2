/*
 * Pairs a list of sections with a timestamp in one value.
 */
package ru.fenroria.news.lib.news.presentation.model.digest

import ru.fenroria.news.lib.news.domain.entities.section.SectionItem

class DigestModel(val itemList: List<SectionItem>, val timeStamp: Long)
