/*
 * Pins the shared weather formatting helpers with fixed inputs: temperature strings, condition
 * icons by drawable id, moon drawables by lit part and phase, and the trend arrow. The icon set is
 * passed in as LightWeatherIcons. Unknown or null conditions, and a zero trend, all give the
 * transparent colour, so nothing is drawn.
 */
package ru.fenroria.news.lib.weather.presentation.common

import org.junit.Assert.assertEquals
import org.junit.Test
import ru.fenroria.news.lib.weather.R

/**
 * How the Weather tab and the widgets write and draw the weather: a plus for warmth, a typographic
 * minus for frost, no sign for zero; the icon by the condition's prefix, the moon by its phase and
 * lit part in tens, the trend arrow by its sign.
 */
class WeatherFormatTest {

    @Test
    fun temperaturesCarryTheirSign() {
        assertEquals("+12°", formatTemperature("12"))
        // The expected minus is U+2212, not the ASCII hyphen from the input.
        assertEquals("\u22125°", formatTemperature("-5"))
        assertEquals("0°", formatTemperature("0"))
        // addSign takes text that is already formatted, degree sign included.
        assertEquals("+3°", addSign("3°"))
    }

    @Test
    fun iconsFollowTheConditionsPrefixAndUnknownOnesStayEmpty() {
        val icons = LightWeatherIcons()
        // A condition with extra words after its known prefix still finds the prefix's icon.
        assertEquals(R.drawable.ic_partly_cloudy_night, getWeatherIcon("partly_cloudy_none_night", icons))
        assertEquals(R.drawable.ic_cloudy_light_snow, getWeatherIcon("cloudy_snow", icons))
        assertEquals(android.R.color.transparent, getWeatherIcon("fog", icons))
        assertEquals(android.R.color.transparent, getWeatherIcon(null, icons))
    }

    @Test
    fun theMoonWaxesOrWanesInTensOfItsLitPart() {
        // 42 and 91 give steps 4 and 9, but 10 gives step 0, so the step is not plain division by
        // ten. A phase text without "waning", the empty one included, gives the waxing set.
        assertEquals(R.drawable.moon_gray_4_waxing, getMoonGray(42, "растущая луна"))
        assertEquals(R.drawable.moon_gray_5_waning, getMoonGray(42, "waning"))
        assertEquals(R.drawable.moon_gray_0_waxing, getMoonGray(10, ""))
        assertEquals(R.drawable.moon_gray_9_waxing, getMoonGray(91, "waxing"))
    }

    @Test
    fun theTrendArrowShowsOnlyARiseOrAFall() {
        assertEquals(R.drawable.ic_arrow_upward_black_24dp, getTemperatureTrendIcon(1))
        assertEquals(R.drawable.ic_arrow_downward_black_24dp, getTemperatureTrendIcon(-1))
        assertEquals(android.R.color.transparent, getTemperatureTrendIcon(0))
    }
}
