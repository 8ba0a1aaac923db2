/*
 * Poll settings, mostly boolean flags, where every field has a default so callers can pass any
 * subset by name.
 */
package ru.fenroria.news.lib.news.domain.entities.details

data class PollOption(
		val isMultipleChoice: Boolean = false,
		val isHidden: Boolean = false,
		val date: String = "",
		val totalAsNumber: Boolean = false,
		val isForAuthorized: Boolean = false
)
