/*
 * A widget's current weather snapshot; isExpired checks updateTime, in milliseconds, against the
 * system clock.
 */
package ru.fenroria.news.lib.weather.presentation.widget.model

open class WidgetData(
    val temperature: Int,
    val icon: String,
    val temperatureMorning: Int,
    val temperatureEvening: Int,
    val updateTime: Long
) {

    /**
     * True once more than 900000 ms (15 minutes) has passed; empty() sets updateTime 0, so it
     * reads as expired.
     */
    val isExpired: Boolean
        get() {
            val currentTime = System.currentTimeMillis()
            val delta = currentTime - updateTime
            return  delta > EXPIRE_TIME
        }

    companion object {
        fun empty(): WidgetData = WidgetData(0, "", 0, 0, 0)

        const val EXPIRE_TIME = 15 * 60 * 1000
    }
}
