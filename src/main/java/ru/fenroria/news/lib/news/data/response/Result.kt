/*
 * Quiz result entry with id, text, an optional image and a correctAnswersCount.
 */
package ru.fenroria.news.lib.news.data.response

data class Result(
  val correctAnswersCount: Int,
  val id: Int,
  val imageInfo: PhotoBlockResponseObject?,
  val text: String
)
