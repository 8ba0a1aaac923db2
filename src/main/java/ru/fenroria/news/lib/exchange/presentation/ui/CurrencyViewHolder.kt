/*
 * Binds one Currency to a row view. The name goes into the title, and a quantity, code and cost
 * line gets a coloured span over its tail. The relative and absolute deltas are shown with a sign
 * and coloured by whether they are positive, negative or zero.
 */
package ru.fenroria.news.lib.exchange.presentation.ui

import android.annotation.SuppressLint
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import java.text.DecimalFormat
import java.util.Locale
import ru.fenroria.news.lib.exchange.R
import ru.fenroria.news.lib.exchange.domain.entity.Currency

class CurrencyViewHolder(private val currencyView: ViewGroup) {

    private val formatter = DecimalFormat("0.00")
    private val title: TextView = currencyView.findViewById(R.id.title)
    private val tvCurrency: TextView = currencyView.findViewById(R.id.currency)
    private val relativeDelta: TextView = currencyView.findViewById(R.id.relativeDelta)
    private val absDelta: TextView = currencyView.findViewById(R.id.absDelta)

    /**
     * Zero, and NaN too since it fails both comparisons, falls to the secondary text colour.
     */
    private fun calculateColor(delta: Double): Int {
        return when {
            delta > 0 -> ContextCompat.getColor(currencyView.context, R.color.positive_color)
            delta < 0 -> ContextCompat.getColor(currencyView.context, R.color.negative_color)
            else -> ContextCompat.getColor(currencyView.context, R.color.secondary_text_color)

        }
    }

    /**
     * A plus is added only for positive numbers; negatives keep the minus sign DecimalFormat
     * emits, and zero gets no sign.
     */
    private fun formatNumber(number: Double, formatter: DecimalFormat): String {
        return "${if (number > 0) "+" else ""}${formatter.format(number)}"
    }

    /**
     * A count of 1 or less gives an empty string, while 10 gives "10 " with a trailing space.
     */
    private fun generateQuantityString(count: Int): String {
        return if (count > 1) "$count " else ""
    }

    /**
     * Matching ignores case, so "EUR" and "eur" both map to the euro sign, and any other code is
     * returned unchanged.
     */
    private fun replaceCodeWithSymbol(code: String): String {
        return when (code.lowercase(Locale.ROOT)) {
            "eur" -> "\u20AC"
            "usd" -> "\u0024"
            "gbp" -> "\u00A3"
            else -> code
        }
    }

    @SuppressLint("SetTextI18n")
    fun bind(currency: Currency) {
        title.text = currency.name
        val ctx = currencyView.context
        val code = replaceCodeWithSymbol(currency.code)
        val quantity = generateQuantityString(currency.count)
        val mainText = currencyView.context.getString(R.string.currency_placeholder,
                quantity, code, formatter.format(currency.cost))
        val spannable = SpannableString(mainText)
        val color1 = ContextCompat.getColor(ctx, R.color.exchangeQuotesTextColorWrapper)
        // The span runs from quantity.length + code.length + 3 to the end, so its start depends on
        // the fixed text in currency_placeholder. With quantity "10 " and a one-character symbol,
        // the span starts at index 7.
        spannable.setSpan(ForegroundColorSpan(color1), quantity.length + code.length + 3,
                spannable.length, 0)
        tvCurrency.text = spannable
        relativeDelta.text =  currencyView.context.getString(R.string.currency_rel_delta,
                formatNumber(currency.relativeDelta, formatter))
        relativeDelta.setTextColor(calculateColor(currency.relativeDelta))
        absDelta.text = "${formatNumber(currency.absoluteDelta, formatter)}%"
        absDelta.setTextColor(calculateColor(currency.absoluteDelta))
    }

}
