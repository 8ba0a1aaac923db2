/*
 * Carries a poll's results: counts keyed by answer, the poll's flags, status, end time, user count
 * and the voted entries.
 */
package ru.fenroria.news.lib.news.data.response

class PollResultResponse(
  val answers: Map<String, Long>,
  val isMultiple: Boolean,
  val status: String,
  val timeEnd: String,
  val totalAsNumber: Boolean,
  val users: Long,
  val voted: List<String>
)
