/*
 * Checks the core parsing helpers. Image URL masks are filled with the shown width, and frame
 * sizes keep the image's aspect ratio. Dates are formatted in a fixed zone, ISO dates are parsed
 * on several threads at once, and a news id is read from a comments link.
 */
package ru.fenroria.news.lib.core.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Test
import ru.fenroria.news.lib.core.entity.UrlContainer

class ParseUtilsTest {

    @Test
    fun imageUrlMaskTakesTheShownWidth() {
        // In both masks "##" becomes "_800", 800 being the container's last argument. In the first
        // mask the extension then follows after a dot.
        assertEquals("https://img.example/p/x_800.jpg",
            parseImageUrl(UrlContainer("https://img.example/p/x##jpg", 1000, 500, 800)))
        assertEquals("https://img.example/resize_800/x.jpg",
            parseImageUrl(UrlContainer("https://img.example/resize##/x.jpg", 1000, 500, 800)))
    }

    @Test
    fun frameKeepsTheAspectRatioAndCapsFullSizeImages() {
        // A 1000x500 image shown 800 wide keeps its 2:1 ratio as 800x400. A full-size 3000x1500
        // image comes out as 2000x1000, while a full-size 1200x600 image stays as it is. A 0x0
        // image gets 800x400.
        assertEquals(Pair(800, 400), calculateFrameSize(UrlContainer("", 1000, 500, 800)))
        assertEquals(Pair(2000, 1000), calculateFrameSize(UrlContainer("", 3000, 1500, 800, isFullSize = true)))
        assertEquals(Pair(1200, 600), calculateFrameSize(UrlContainer("", 1200, 600, 800, isFullSize = true)))
        assertEquals(Pair(800, 400), calculateFrameSize(UrlContainer("", 0, 0, 800)))
    }

    @Test
    fun datesAreFormattedAndTodayShowsTheTimeOnly() {
        val utc = SimpleDateFormat("d MMMM yyyy, HH:mm", russianLocale).apply { timeZone = TimeZone.getTimeZone("UTC") }
        // 14:30 at +0300 is 11:30 in UTC. Text that isn't an ISO date formats to an empty string.
        assertEquals("5 марта 2024, 11:30", formatDate("2024-03-05T14:30:00+0300", utc, false))
        assertEquals("", formatDate("yesterday", utc, false))

        val now = Date()
        // With the last flag set, a date from today is formatted with timeFormat alone.
        assertEquals(timeFormat.format(now), formatDate(iso8601Format.format(now), detailsDateFormat, true))
    }

    @Test
    fun datesParsedOnSeveralThreadsAtOnceComeOutRight() {
        // an article's loader and its votes loader read the same record's dates at the same time
        val dates = listOf("2026-12-12T12:00:00+0300", "2024-03-05T14:30:00+0300", "2019-07-01T08:15:45+0000")
        // Each expected value comes from its own SimpleDateFormat, since those instances are not
        // thread-safe. Any parsing state that isoToMillis shares across threads would show up as
        // mismatches among the 20,000 parses each thread runs.
        val expected = dates.map { SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", russianLocale).parse(it)!!.time }
        val pool = java.util.concurrent.Executors.newFixedThreadPool(dates.size)
        val results = dates.map { date -> pool.submit<List<Long>> { List(20_000) { isoToMillis(date) } } }
        results.forEachIndexed { i, result -> assertEquals(dates[i], 0, result.get().count { it != expected[i] }) }
        pool.shutdown()
    }

    @Test
    fun newsIdIsReadFromTheCommentsUrl() {
        // The id is the number in the path just before "comments".
        assertEquals(73312345L, "https://citynews.example/text/politics/2024/03/05/73312345/comments/".getNewsIdFromComments())
    }
}
