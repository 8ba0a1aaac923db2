/*
 * Quiz question holding its id, text, an optional image and a correctAnswerId.
 */
package ru.fenroria.news.lib.news.data.response

data class Question(
  val correctAnswerId: Int,
  val id: Int,
  val imageInfo: PhotoBlockResponseObject?,
  val text: String
)
