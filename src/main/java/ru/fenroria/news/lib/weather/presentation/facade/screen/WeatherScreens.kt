/*
 * Defines Cicerone navigation screens for the weather and news features. Each function returns a
 * FragmentScreen or ActivityScreen whose lambda builds its destination only when a router
 * navigates to it. The widget configuration screens pass the widget id, together with a fixed
 * widget type, to one of two configure fragments.
 */
package ru.fenroria.news.lib.weather.presentation.facade.screen

import android.content.Intent

import com.github.terrakok.cicerone.androidx.ActivityScreen
import com.github.terrakok.cicerone.androidx.FragmentScreen

import ru.fenroria.news.lib.weather.presentation.appwidget.fragment.NewsConfigureWidgetFragment
import ru.fenroria.news.lib.weather.presentation.appwidget.model.NewsWidgetType
import ru.fenroria.news.lib.weather.presentation.ui.activity.WeatherSettingsActivity
import ru.fenroria.news.lib.weather.presentation.ui.fragment.ConfigureWidgetFragment
import ru.fenroria.news.lib.weather.presentation.ui.fragment.WeatherPagerFragment
import ru.fenroria.news.lib.weather.presentation.widget.model.WidgetType

fun ForecastScreen() = FragmentScreen { WeatherPagerFragment.newInstance() }
/**
 * The ActivityScreen lambda receives the context, and Intent(Intent) copies the intent returned by
 * newIntent.
 */
fun CityListScreen() = ActivityScreen { context -> Intent(WeatherSettingsActivity.newIntent(context)) }

/**
 * Every weather widget config uses ConfigureWidgetFragment; only the WidgetType differs, and
 * widgetId is passed through unchanged.
 */
fun WidgetConfig2x1(widgetId: Int) =
    FragmentScreen { ConfigureWidgetFragment.newInstance(WidgetType.Widget2x1, widgetId) }

fun WidgetConfig4x1(widgetId: Int) =
    FragmentScreen { ConfigureWidgetFragment.newInstance(WidgetType.Widget4x1Forecast, widgetId) }

fun WidgetConfig4x1Info(widgetId: Int) =
    FragmentScreen { ConfigureWidgetFragment.newInstance(WidgetType.Widget4x1Info, widgetId) }

fun WidgetConfig4x2(widgetId: Int) =
    FragmentScreen { ConfigureWidgetFragment.newInstance(WidgetType.Widget4x2, widgetId) }

/**
 * News widgets use NewsConfigureWidgetFragment with a NewsWidgetType, following the same pattern.
 */
fun NewsWidgetConfig4x1(widgetId: Int) =
    FragmentScreen { NewsConfigureWidgetFragment.newInstance(NewsWidgetType.Widget4x1, widgetId) }

fun NewsWidgetConfig4x2(widgetId: Int) =
    FragmentScreen { NewsConfigureWidgetFragment.newInstance(NewsWidgetType.Widget4x2, widgetId) }

fun NewsWidgetConfig4x3(widgetId: Int) =
    FragmentScreen { NewsConfigureWidgetFragment.newInstance(NewsWidgetType.Widget4x3, widgetId) }

/**
 * This follows the same pattern as the other news configs, using the FONTANKA widget types.
 */
fun NewsWidgetConfigFONTANKA4x1(widgetId: Int) =
    FragmentScreen {
        NewsConfigureWidgetFragment.newInstance(
            NewsWidgetType.Widget4x1FONTANKA,
            widgetId
        )
    }

fun NewsWidgetConfigFONTANKA4x2(widgetId: Int) =
    FragmentScreen {
        NewsConfigureWidgetFragment.newInstance(
            NewsWidgetType.Widget4x2FONTANKA,
            widgetId
        )
    }
