/*
 * Compact widget showing the dollar and euro rates, each with an arrow and a tint for its latest
 * change. init inflates view_exchange into this view and caches the child views, and bind later
 * fills them from CurrencyData and makes the container clickable. The sign of each delta drives
 * both helpers, so the arrow and its color always agree.
 */
package ru.fenroria.news.lib.news.presentation.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import java.text.DecimalFormat

import ru.fenroria.news.lib.news.R
import ru.fenroria.news.lib.news.domain.entities.containers.CurrencyData

class DigestCurrencyView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                              defStyleAttr: Int = 0) :
        FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Colors are resolved once at construction from the view's context.
     */
    val colorGreen = ContextCompat.getColor(context, R.color.positive_color)
    val colorRed = ContextCompat.getColor(context, R.color.negative_color)
    val colorSecondary = ContextCompat.getColor(context, R.color.secondary_text_color)

    /**
     * These are nullable because findViewById returns null when the layout lacks an id, and bind
     * reaches them only through safe calls.
     */
    var dollarValue: TextView? = null
    var euroValue: TextView? = null
    var dollarSign: ImageView? = null
    var euroSign: ImageView? = null
    var container: ConstraintLayout? = null


    init {
        val v = LayoutInflater.from(context).inflate(R.layout.view_exchange, this, true)
        dollarValue = v.findViewById(R.id.dollarValue)
        euroValue = v.findViewById(R.id.euroValue)
        dollarSign = v.findViewById(R.id.dollarSign)
        euroSign = v.findViewById(R.id.euroSign)
        container = v.findViewById(R.id.container)
    }

    @DrawableRes
    private fun calculateAngle(value: Double): Int = when {
        value > 0 -> R.drawable.ic_arrow_drop_up
        value < 0 -> R.drawable.ic_arrow_drop_down
        else -> android.R.color.transparent
    }

    @ColorInt
    private fun calculateColor(value: Double) = when {
        value > 0 -> colorGreen
        value < 0 -> colorRed
        else -> colorSecondary
    }

    fun bind(currencyData: CurrencyData, clickListener: OnClickListener) {

        // The pattern gives exactly two decimals and at least one integer digit, so 92.456 shows
        // as "92.46" and 0.5 as "0.50". The decimal separator follows the default locale.
        val numberFormat = DecimalFormat("0.00")

        dollarValue?.text = numberFormat.format(currencyData.dollarValue)
        euroValue?.text = numberFormat.format(currencyData.euroValue)
        val dollarSignValue = currencyData.dollarDelta
        // For example, a dollarDelta of -0.3 shows the drop-down arrow tinted red.
        dollarSign?.setImageResource(calculateAngle(dollarSignValue))
        dollarSign?.setColorFilter(calculateColor(dollarSignValue))
        val euroDelta = currencyData.euroDelta
        euroSign?.setImageResource(calculateAngle(euroDelta))
        euroSign?.setColorFilter(calculateColor(euroDelta))
        container?.setOnClickListener(clickListener)
    }
}
