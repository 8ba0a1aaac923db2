/*
 * Holds a poll's fetched results, with checks for a blank instance and for staleness measured from
 * the fetch time.
 */
package ru.fenroria.news.lib.news.domain.entities.details

class PollResult(
    val answers: Map<String, Long> = emptyMap(),
    val isMultipleChoice: Boolean = false,
    val status: String = "",
    val timeToFinish: String = "",
    val totalAsNumber: Boolean = false,
    val totalCount: Long = 0,
    val pollId: String = "",
    /** Коды ответов, за которые проголосовал пользователь **/
    val votedAnswers: List<String> = emptyList(),
    /**
     * Время получения результатов
     */
    val timeStamp: Long = 0
) {
    val isEmpty: Boolean
        get() = pollId.isEmpty() && status.isEmpty() && timeStamp == 0L

    /**
     * Stale once more than EXPIRATION_TIMEOUT ms pass after timeStamp; an unset timeStamp of 0
     * reads as expired.
     */
    val isExpired: Boolean
        get() = System.currentTimeMillis() - timeStamp > EXPIRATION_TIMEOUT

    companion object {
        /**
         * 5 * 60 * 1000 = 300000 ms, five minutes.
         */
        const val EXPIRATION_TIMEOUT = 5 * 60 * 1000

        fun empty(): PollResult = PollResult()
    }
}
