/*
 * Names four parts of the day in index order.
 */
package ru.fenroria.news.lib.weather.domain.entities

enum class DayTime {
    NIGHT,
    MORNING,
    NOON,
    EVENING;

    companion object {
        /**
         * Any index other than 0, 1 or 2 maps to EVENING, so both 3 and -1 give EVENING.
         */
        fun getDayTimeByIndex(index: Int): DayTime = when (index) {
            0 -> NIGHT
            1 -> MORNING
            2 -> NOON
            else -> EVENING
        }
    }
}
