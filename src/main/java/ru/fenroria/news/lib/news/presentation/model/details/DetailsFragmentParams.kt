/*
 * Carries a record's nullable id and alias, plus a region id defaulting to 0.
 */
package ru.fenroria.news.lib.news.presentation.model.details

class DetailsFragmentParams(val recordId: Long?, val recordAlias: String?, val regionId: Int = 0)
