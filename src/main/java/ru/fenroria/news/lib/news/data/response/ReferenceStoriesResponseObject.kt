/*
 * Story reference with text and url that both default to null, so it can be built with no
 * arguments.
 */
package ru.fenroria.news.lib.news.data.response

data class ReferenceStoriesResponseObject(
  val text: String? = null,
  val url: String? = null
)
