/*
 * Binds a saved city's weather row in one of three states: current weather, loading while no
 * weather is known yet, or edit mode with drag and delete controls. The bind method chooses the
 * state from the edit flag and whether current weather is null, then calls one state function.
 * Each state function sets the visibility of the views that state uses, because a recycled holder
 * may still show another state. Clicks, drags and deletes are passed on to the adapter's
 * interaction listener.
 */
package ru.fenroria.news.lib.weather.presentation.ui.adapter.holders

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import ru.fenroria.news.lib.weather.R
import ru.fenroria.news.lib.weather.domain.entities.DetailsCurrentWeather
import ru.fenroria.news.lib.weather.domain.entities.WeatherData
import ru.fenroria.news.lib.weather.presentation.common.LightWeatherIcons
import ru.fenroria.news.lib.weather.presentation.common.addSign
import ru.fenroria.news.lib.weather.presentation.common.getWeatherIcon
import ru.fenroria.news.lib.weather.presentation.ui.adapter.DragAndDropAdapter

class CityViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val cityTitle: TextView = itemView.findViewById(R.id.cityTitle)
    private val image: ImageView = itemView.findViewById(R.id.image)
    private val temperature: TextView = itemView.findViewById(R.id.temperature)
    private val editIcon: ImageView = itemView.findViewById(R.id.editIcon)
    private val deleteIcon: ImageView = itemView.findViewById(R.id.deleteIcon)
    private val progressBar: ProgressBar = itemView.findViewById(R.id.progressBar)

    /**
     * Called on every edit-mode bind, so the listeners always capture the current item's data.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun initButtons(
        itemInteractionListener: DragAndDropAdapter.OnItemInteractionListener,
        weatherData: WeatherData
    ) {
        deleteIcon.setOnClickListener {
            // The position is read when the click happens, not when the row is bound, so it
            // follows any moves made by dragging.
            itemInteractionListener.onDelete(weatherData, bindingAdapterPosition)
            // Stops a second tap from sending another delete for the same row. Only a later
            // edit-mode bind of a user-added city makes the icon clickable again.
            deleteIcon.isClickable = false
        }
        // Pressing the edit icon starts dragging the item; the touch is never consumed
        editIcon.setOnTouchListener { _, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    // Only the press starts a drag. The listener is handed this holder so it can
                    // pick the row up.
                    itemInteractionListener.onStartDrag(this)
                    false
                }
                else -> {
                    false
                }
            }
        }
    }

    private fun initEditModeState(
        weatherData: WeatherData,
        itemInteractionListener: DragAndDropAdapter.OnItemInteractionListener
    ) {
        progressBar.visibility = View.GONE
        editIcon.visibility = View.VISIBLE
        temperature.visibility = View.GONE
        image.visibility = View.GONE
        // Only cities the user added can be deleted. Other cities show the drag handle without a
        // delete icon.
        if (weatherData.city.isAddedByUser) {
            deleteIcon.visibility = View.VISIBLE
            deleteIcon.isClickable = true
        } else {
            deleteIcon.visibility = View.GONE
        }
        initButtons(itemInteractionListener, weatherData)
    }

    /**
     * Shows the progress bar and hides the weather and edit views a recycled holder may still show.
     */
    private fun initLoadingState() {
        progressBar.visibility = View.VISIBLE
        temperature.visibility = View.GONE
        image.visibility = View.GONE
        editIcon.visibility = View.GONE
        deleteIcon.visibility = View.GONE
    }

    private fun initRegularState(currentWeather: DetailsCurrentWeather) {
        // The temperature is formatted through a string resource, and the result is then passed
        // through addSign.
        val temperatureText = addSign(itemView.context.getString(R.string.temperature, currentWeather.temperature))
        // The icon is chosen from the light icon set by the weather's icon key.
        val drawableId = getWeatherIcon(currentWeather.iconKey, LightWeatherIcons())
        temperature.text = temperatureText
        image.setImageResource(drawableId)
        temperature.visibility = View.VISIBLE
        image.visibility = View.VISIBLE
        editIcon.visibility = View.GONE
        deleteIcon.visibility = View.GONE
        progressBar.visibility = View.GONE
    }

    fun bind(
        weatherData: WeatherData,
        isInEditMode: Boolean,
        itemInteractionListener: DragAndDropAdapter.OnItemInteractionListener
    ) {
        // The edit flag is captured at bind time, so the row has to be bound again when edit mode
        // changes before taps behave the new way.
        itemView.setOnClickListener {
            if (!isInEditMode) {
                itemInteractionListener.onItemClick(weatherData)
            }
        }
        cityTitle.text = weatherData.city.title
        // Edit mode comes first whether or not weather is loaded. For example, a null
        // currentWeather with isInEditMode true skips the first two branches and shows the edit
        // state, not the spinner.
        if (weatherData.currentWeather != null && !isInEditMode) {
            initRegularState(weatherData.currentWeather)
        } else if (weatherData.currentWeather == null && !isInEditMode) {
            initLoadingState()
        } else if (isInEditMode) {
            initEditModeState(weatherData, itemInteractionListener)
        }
    }

}
