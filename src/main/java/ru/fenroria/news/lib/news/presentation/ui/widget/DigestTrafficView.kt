/*
 * Widget showing a traffic level icon and a score line. init inflates view_traffic and caches its
 * child views, and bind maps the color string to an icon, formats the score through the traffic
 * string resource, and attaches the click listener to the container.
 */
package ru.fenroria.news.lib.news.presentation.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import ru.fenroria.news.lib.news.R
import ru.fenroria.news.lib.news.domain.entities.containers.TrafficData

class DigestTrafficView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                              defStyleAttr: Int = 0) :
        FrameLayout(context, attrs, defStyleAttr) {


    var trafficImage: ImageView? = null
    var trafficText: TextView? = null
    var container: ConstraintLayout? = null


    init {
        val v = LayoutInflater.from(context).inflate(R.layout.view_traffic, this, true)
        trafficImage = v.findViewById(R.id.trafficImage)
        trafficText = v.findViewById(R.id.trafficText)
        container = v.findViewById(R.id.container)
    }
    
    /**
     * The match is exact and case-sensitive, so "Red" or any unknown value falls through to the
     * gray icon.
     */
    private fun getTrafficImage(trafficColor: String): Int {
        return when (trafficColor) {
            "red" -> R.drawable.ic_traffic_red
            "green" -> R.drawable.ic_traffic_green
            "yellow" -> R.drawable.ic_traffic_yellow
            else -> R.drawable.ic_traffic_gray
        }
    }

    fun bind(trafficData: TrafficData, clickListener: OnClickListener) {

        trafficImage?.setImageResource(getTrafficImage(trafficData.color))
        // The score is inserted into the traffic format string, so the wording around it comes
        // from string resources.
        trafficText?.text = context.getString(R.string.traffic, trafficData.score)
        container?.setOnClickListener(clickListener)
    }
}
