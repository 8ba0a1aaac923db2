/*
 * Binds one day's weather forecast into a list row that switches between a compact preview and an
 * expanded breakdown over four six-hour periods. Construction looks up the views and fills two
 * four-slot arrays indexed by period. bind sets the day label, date, sunrise/sunset text and moon
 * icon. It then asks the ExpandedStateSaver for this position's state to decide which group to
 * fill and show. A click flips the stored state, but no view changes until the row is bound again.
 */
package ru.fenroria.news.lib.weather.presentation.ui.adapter.holders

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import java.util.Calendar
import java.util.Locale
import ru.fenroria.news.lib.core.utils.dateTranslate
import ru.fenroria.news.lib.core.utils.dayOfTheWeekTranslate
import ru.fenroria.news.lib.core.utils.simpleDateFormatShort
import ru.fenroria.news.lib.core.utils.isTablet
import ru.fenroria.news.lib.weather.R
import ru.fenroria.news.lib.weather.domain.entities.DetailsForecast
import ru.fenroria.news.lib.weather.domain.entities.Hour
import ru.fenroria.news.lib.weather.presentation.common.getMoonGray
import ru.fenroria.news.lib.weather.presentation.ui.interfaces.ExpandedStateSaver
import ru.fenroria.news.lib.weather.presentation.ui.widget.WeatherDayTimeFullWidget
import ru.fenroria.news.lib.weather.presentation.ui.widget.WeatherDayTimePreviewWidget

class ForecastViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    private val detailsDayOfWeek: TextView = itemView.findViewById(R.id.detailsDayOfWeek)
    private val detailsDate: TextView = itemView.findViewById(R.id.detailsDate)
    private val previewNight: WeatherDayTimePreviewWidget = itemView.findViewById(R.id.previewNight)
    private val previewDay: WeatherDayTimePreviewWidget = itemView.findViewById(R.id.previewDay)
    private val night: WeatherDayTimeFullWidget = itemView.findViewById(R.id.night)
    private val morning: WeatherDayTimeFullWidget = itemView.findViewById(R.id.morning)
    private val day: WeatherDayTimeFullWidget = itemView.findViewById(R.id.day)
    private val evening: WeatherDayTimeFullWidget = itemView.findViewById(R.id.evening)
    private val sunriseSet: TextView? = itemView.findViewById(R.id.sunriseSet)
    private val moon: ImageView = itemView.findViewById(R.id.moon)
    private val expanderButton: ImageView = itemView.findViewById(R.id.expander)
    private val detailsGroup: Group = itemView.findViewById(R.id.detailsGroup)
    private val previewGroup: Group = itemView.findViewById(R.id.previewGroup)

    /**
     * Slot order is night, morning, day, evening, matching the index returned by getDayTimeIndex;
     * filled once in initDetailsGroup.
     */
    private val dayTime = arrayOfNulls<WeatherDayTimeFullWidget>(4)
    /**
     * Only slots 0 and 2 hold widgets, so preview data for hours falling in the morning or evening
     * slots is dropped.
     */
    private val previewDayTime = arrayOfNulls<WeatherDayTimePreviewWidget>(4)

    var expandedStateSaver: ExpandedStateSaver? = null
    /**
     * Stays 0 until the first bind, so a click before binding reads and writes the state of
     * position 0, or does nothing while no saver is set.
     */
    private var itemPosition = 0

    init {
        initDetailsGroup()
        initPreviewGroup()

        itemView.setOnClickListener { onItemClick() }
    }

    /**
     * The saver and position are stored first because updateExpandableViews and later clicks look
     * up the expanded state by them.
     */
    fun bind(forecast: DetailsForecast, position: Int, stateSaver: ExpandedStateSaver) {
        expandedStateSaver = stateSaver
        itemPosition = position

        val context = itemView.context

        // Format day of week
        var dayOfTheWeek = dayOfTheWeekTranslate(
            forecast.date,
            itemView.resources.getBoolean(R.bool.is_tablet)
        )
        // Only the first character is title-cased, and only when it is lower case; an empty name
        // is left as is.
        if (dayOfTheWeek.isNotEmpty()) {
            dayOfTheWeek = StringBuilder().apply {
                append(if (dayOfTheWeek[0].isLowerCase()) dayOfTheWeek[0].titlecase(Locale.getDefault()) else dayOfTheWeek[0])
                append(dayOfTheWeek.substring(1))
            }.toString()
        }

        // The weekend check runs on the weekday name even when the label shown later becomes today
        // or tomorrow, so those labels keep the weekend colour.
        val isWeekend = calculateWeekend(dayOfTheWeek)
        val nowDate = Calendar.getInstance()
        val itemDate = Calendar.getInstance()
        itemDate.timeInMillis = forecast.date

        // A null result means the date is neither today nor tomorrow, and the weekday name is used
        // instead.
        val formattedDay = renameDayOfTheWeek(itemDate, nowDate, context) ?: dayOfTheWeek
        val dayTextColor = getWeekdayColor(context, isWeekend)

        // Set day of week
        detailsDayOfWeek.text = formattedDay
        detailsDayOfWeek.setTextColor(dayTextColor)

        // Set date
        detailsDate.text = if (isTablet(itemView.context)) {
            dateTranslate(forecast.date)
        } else {
            dateTranslate(
                forecast.date,
                simpleDateFormatShort
            )
        }

        // Set sunrise/sunset
        sunriseSet!!.text = context.getString(
            R.string.sunrise_sunset,
            forecast.sunrise,
            forecast.sunset
        )

        // Set moon
        moon.setImageResource(getMoonGray(forecast.moonIlluminated, forecast.moonPhase))

        // Update expandable views
        updateExpandableViews(forecast, nowDate, itemDate)
    }

    /**
     * Matches by suffix against the short and full Russian names of Saturday and Sunday, so any
     * other language yields false.
     */
    private fun calculateWeekend(dayOfWeek: String): Boolean {
        return (dayOfWeek.endsWith("Сб")
                || dayOfWeek.endsWith("Вс")
                || dayOfWeek.endsWith("Суббота")
                || dayOfWeek.endsWith("Воскресенье"))
    }

    private fun renameDayOfTheWeek(
        itemDate: Calendar,
        nowDate: Calendar,
        context: Context
    ): String? {
        // Day difference that also holds across a year boundary
        val dayDifference = when (itemDate.get(Calendar.YEAR) - nowDate.get(Calendar.YEAR)) {
            // Example: now is day 365 of a 365-day year and the item is day 1 of the next year: 1
            // + 365 - 365 = 1, giving tomorrow. Any year gap other than 0 or 1 gives -1, and so
            // null.
            0 -> itemDate.get(Calendar.DAY_OF_YEAR) - nowDate.get(Calendar.DAY_OF_YEAR)
            1 -> itemDate.get(Calendar.DAY_OF_YEAR) +
                    nowDate.getActualMaximum(Calendar.DAY_OF_YEAR) - nowDate.get(Calendar.DAY_OF_YEAR)
            else -> -1
        }
        return when (dayDifference) {
            0 -> context.getString(R.string.today)
            1 -> context.getString(R.string.tomorrow)
            else -> null
        }
    }

    private fun getWeekdayColor(context: Context, isWeekend: Boolean): Int {
        return ContextCompat.getColor(
            context, if (isWeekend) R.color.weather_weekend else R.color.text_color
        )
    }

    private fun getDayTimeIndex(hour: Hour): Int {
        // Integer division puts hours 0–5 in slot 0, 6–11 in 1, 12–17 in 2 and 18–23 in 3; e.g.
        // hour 14 gives 14 / 6 = 2. The remainder wraps hour 24 back to 0.
        return hour.hour.div(6).rem(4)
    }

    private fun getPreviewTextColor(index: Int): Int {
        // Slot 0 (night) uses the regular colour; every other slot uses the selected colour.
        return if (index == 0) R.color.weather_regular else R.color.selected_text_color
    }

    private fun initDetailsGroup() {
        // The row starts collapsed; updateExpandableViews sets the real visibility on every bind.
        detailsGroup.visibility = View.GONE
        dayTime[0] = night.also { it.setTitle(R.string.night) }
        dayTime[1] = morning.also { it.setTitle(R.string.morning) }
        dayTime[2] = day.also { it.setTitle(R.string.day) }
        dayTime[3] = evening.also { it.setTitle(R.string.evening) }
    }

    private fun initPreviewGroup() {
        previewDayTime[0] = previewNight
        previewDayTime[2] = previewDay
        previewDayTime[3] = null
        previewDayTime[1] = null
        previewGroup.visibility = View.VISIBLE
    }

    private fun initDayTimeWidgets(
        forecast: DetailsForecast,
        now: Calendar,
        date: Calendar
    ) {
        // Only the day of the year is compared, not the year.
        val sameDay = now[Calendar.DAY_OF_YEAR] == date[Calendar.DAY_OF_YEAR]
        // True when the forecast date lies before today
        val notBeforeDate = now[Calendar.YEAR] > date[Calendar.YEAR] ||
                now[Calendar.YEAR] == date[Calendar.YEAR] &&
                now[Calendar.DAY_OF_YEAR] > date[Calendar.DAY_OF_YEAR]
        forecast.hours.forEach { hour ->
            val dayTimeIndex = getDayTimeIndex(hour)
            // && binds tighter than ||, so a period counts as valid if the whole date is past, or
            // if it is today and its six hours have ended. Example: at 13:00 a period starting at
            // hour 6 gives 12 <= 13, so it is valid.
            val valid = sameDay && hour.hour + 6 <= now[Calendar.HOUR_OF_DAY] || notBeforeDate
            // Hours that map to the same slot each rebind that widget, so the last such hour in
            // the list wins.
            dayTime[dayTimeIndex]?.bind(hour, valid)
        }
    }

    private fun initDayTimePreviewWidgets(forecast: DetailsForecast) {
        forecast.hours.forEach { hour ->
            val index = getDayTimeIndex(hour)
            val previewDayTime = previewDayTime[index]
            // The safe call skips slots 1 and 3, which have no preview widget.
            previewDayTime?.bind(hour, getPreviewTextColor(index))
        }
    }

    private fun onItemClick() {
        // With no saver set, the item counts as collapsed and the new state is not stored.
        val isExpanded = expandedStateSaver?.getExpandedState(itemPosition) ?: false
        val newState = !isExpanded
        expandedStateSaver?.saveExpandedState(newState, itemPosition)
    }

    private fun updateExpandableViews(
        forecast: DetailsForecast,
        nowDate: Calendar,
        itemDate: Calendar
    ) {
        val isExpanded = expandedStateSaver?.getExpandedState(itemPosition) ?: false
        
        // Each branch fills only the group it is about to show and hides the other, so a recycled
        // holder never shows both groups.
        if (isExpanded) {
            initDayTimeWidgets(forecast, nowDate, itemDate)
            previewGroup.visibility = View.GONE
            detailsGroup.visibility = View.VISIBLE
            expanderButton.setImageResource(R.drawable.ic_keyboard_arrow_up_black_24dp)
        } else {
            initDayTimePreviewWidgets(forecast)
            expanderButton.setImageResource(R.drawable.ic_keyboard_arrow_down_black_24dp)
            detailsGroup.visibility = View.GONE
            previewGroup.visibility = View.VISIBLE
        }
    }
}
