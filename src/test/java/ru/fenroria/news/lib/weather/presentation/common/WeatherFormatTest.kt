package ru.fenroria.news.lib.weather.presentation.common

import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * How temperatures are written on the Weather tab and the widgets: a plus for warmth, a
 * typographic minus for frost, no sign for zero.
 */
class WeatherFormatTest {

    @Test
    fun temperaturesCarryTheirSign() {
        assertEquals("+12°", formatTemperature("12"))
        assertEquals("\u22125°", formatTemperature("-5"))
        assertEquals("0°", formatTemperature("0"))
        assertEquals("+3°", addSign("3°"))
    }
}
