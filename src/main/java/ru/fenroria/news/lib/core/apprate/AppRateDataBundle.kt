/*
 * Snapshot of the rate-prompt counters and dates kept between launches.
 */
package ru.fenroria.news.lib.core.apprate

data class AppRateDataBundle(
    val nextDate: Long,
    val currentVersionDate: Long,
    val numberOfLaunches: Int,
    val numberOfViews: Int,
    val firstAppRateWasShown: Boolean
)
