/*
 * Lays out one city's weather as an optional current-weather row, one row per forecast and, for
 * non-subscribers in phone mode, an ad row. Each row's expanded state lives in a BooleanArray that
 * survives configuration changes through saveState and restoreState. The exception is the
 * phone-mode current row at position 0, whose state is persisted in shared preferences. Delegates
 * read state through getExpandedState and report toggles through saveExpandedState, which rebinds
 * the row and scrolls to newly expanded rows. A restored array is kept only if restoreState runs
 * before setData and the array's size matches the new row count.
 */
package ru.fenroria.news.lib.weather.presentation.ui.adapter

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager

import ru.fenroria.news.lib.config.presentation.PreferencesFacade
import ru.fenroria.news.lib.core.ads.AdsStorage
import ru.fenroria.news.lib.core.ads.entities.AdBlock
import ru.fenroria.news.lib.weather.domain.entities.WeatherData
import ru.fenroria.news.lib.weather.presentation.ui.adapter.delegates.CurrentWeatherDelegate
import ru.fenroria.news.lib.weather.presentation.ui.adapter.delegates.ForecastWeatherDelegate
import ru.fenroria.news.lib.weather.presentation.ui.adapter.delegates.WeatherAdsDelegate
import ru.fenroria.news.lib.weather.presentation.ui.adapter.items.AdsListItem
import ru.fenroria.news.lib.weather.presentation.ui.adapter.items.CurrentWeatherListItem
import ru.fenroria.news.lib.weather.presentation.ui.adapter.items.ForecastWeatherListItem
import ru.fenroria.news.lib.weather.presentation.ui.interfaces.ExpandedStateSaver
import ru.fenroria.news.lib.weather.presentation.ui.interfaces.WeatherListItem

class WeatherAdapter(
    context: Context,
    private val isSubscription: Boolean,
    adsStorage: AdsStorage,
    adBlock: AdBlock,
    preferencesFacade: PreferencesFacade
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ExpandedStateSaver {

    companion object {
        const val EXPANDED_STATE = "wa expanded"
        const val CURRENT_STATE = "current_view state"
        const val WEATHER_PREFS = "ru.fenroria.news.e1.weather_prefs"
    }

    private val sharedPrefs: SharedPreferences = context.getSharedPreferences(WEATHER_PREFS, Context.MODE_PRIVATE)
    private val delegatesManager = AdapterDelegatesManager<List<WeatherListItem>>()
    private val items = mutableListOf<WeatherListItem>()
    /**
     * Incremented on every ad insertion in setData, so each rebuilt list gets an ad row with a new
     * id.
     */
    private var adsId = 0

    private var expandedArray: BooleanArray? = null
    private var isInPhoneMode = false
    /**
     * Set in onAttachedToRecyclerView. The delayed scroll in saveExpandedState reads it, and
     * reading it before attachment throws UninitializedPropertyAccessException.
     */
    private lateinit var recyclerView: RecyclerView

    init {
        delegatesManager.addDelegate(ForecastWeatherDelegate(this))
        delegatesManager.addDelegate(CurrentWeatherDelegate(this))
        delegatesManager.addDelegate(
            WeatherAdsDelegate(
                adBlock, adsStorage,
                preferencesFacade.isInTestMode
            )
        )
    }

    // In phone mode only the item after the current weather starts expanded; otherwise all items do
    private fun initExpandedStateArray(isInPhoneMode: Boolean) {
        // A saved or earlier array is kept only while its length still matches the row count;
        // otherwise the defaults are rebuilt. Example in phone mode with five rows: [false, true,
        // false, false, false].
        if (expandedArray == null || expandedArray?.size != itemCount) {
            expandedArray = BooleanArray(itemCount)
            if (isInPhoneMode) {
                if (expandedArray!!.size > (if (isInPhoneMode) 1 else 0)) {
                    expandedArray!![if (isInPhoneMode) 1 else 0] = true
                }
            } else {
                for (i in expandedArray!!.indices) {
                    expandedArray!![i] = true
                }
            }
        }
    }

    override fun getExpandedState(position: Int): Boolean {
        // In phone mode, position 0 is the current-weather row, whose state persists across app
        // launches and defaults to false. Positions beyond the array read as collapsed.
        return if (isInPhoneMode && position == 0) {
            sharedPrefs.getBoolean(CURRENT_STATE, false)
        } else if (expandedArray != null && expandedArray!!.size > position) {
            expandedArray!![position]
        } else {
            false
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return delegatesManager.getItemViewType(items, position)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        delegatesManager.onBindViewHolder(items, position, holder)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        delegatesManager.onBindViewHolder(items, position, holder, payloads)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return delegatesManager.onCreateViewHolder(parent, viewType)
    }

    fun restoreState(savedInstanceState: Bundle) {
        expandedArray = savedInstanceState.getBooleanArray(EXPANDED_STATE)
    }

    /**
     * Out-of-range positions change no state, but notifyItemChanged still rebinds them.
     */
    override fun saveExpandedState(isExpanded: Boolean, position: Int) {
        if (isInPhoneMode && position == 0) {
            sharedPrefs.edit().putBoolean(CURRENT_STATE, isExpanded).apply()
        } else if (expandedArray != null && expandedArray!!.size > position) {
            expandedArray!![position] = isExpanded
        }
        notifyItemChanged(position)
        // Expanding any row except position 0 posts a scroll to it 200 ms later on the main
        // looper, after the notifyItemChanged above.
        if (isExpanded && position != 0) {
            Handler(Looper.getMainLooper()).postDelayed({
                recyclerView.smoothScrollToPosition(position)
            }, 200)
        }
    }

    fun saveState(outState: Bundle) {
        outState.putBooleanArray(EXPANDED_STATE, expandedArray)
    }

    /**
     * A null list leaves the rows unchanged. position picks the city and must be a valid index
     * into weatherData. isSmallWidth selects phone mode, which puts the current-weather row at
     * index 0.
     */
    fun setData(weatherData: List<WeatherData>?, position: Int, isSmallWidth: Boolean) {
        if (weatherData == null) return
        isInPhoneMode = isSmallWidth
        items.clear()
        if (isSmallWidth) items.add(
            CurrentWeatherListItem(
                weatherData[position].city,
                weatherData[position].currentWeather
            )
        )
        items.addAll(
            weatherData[position].forecast.map { ForecastWeatherListItem(it) }
        )
        // Example: a current row plus four forecasts gives five rows, so the ad goes to index 2
        // and the list becomes current, forecast, ad, then the three remaining forecasts.
        if (!isSubscription && isSmallWidth && items.size > 2) items.add(2, AdsListItem(adsId++))
        initExpandedStateArray(isSmallWidth)
        notifyDataSetChanged()
    }
}
