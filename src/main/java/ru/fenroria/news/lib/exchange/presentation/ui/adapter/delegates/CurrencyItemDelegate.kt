/*
 * Shows one currency per row as a price line and a checkbox whose checked state mirrors
 * FilterController's selection for that currency code. Toggling the checkbox adds the currency to
 * the selection or removes it. When the controller refuses a removal, the box is forced back on
 * and a toast explains why. The ignoreCheckChange flag keeps that forced re-check from being
 * handled as a new user toggle.
 */
package ru.fenroria.news.lib.exchange.presentation.ui.adapter.delegates

import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import java.text.DecimalFormat
import java.util.Locale
import ru.fenroria.news.lib.core.interfaces.Recycleable
import ru.fenroria.news.lib.core.utils.inflate
import ru.fenroria.news.lib.exchange.R
import ru.fenroria.news.lib.exchange.domain.entity.Currency
import ru.fenroria.news.lib.exchange.presentation.model.FilterController

internal class CurrencyItemDelegate(
    private val filterController: FilterController
) : AdapterDelegate<List<Any>>() {

    override fun isForViewType(items: List<Any>, position: Int): Boolean =
        items[position] is Currency

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        CurrencyItemViewHolder(parent.inflate(R.layout.filter_list_currency_item))

    override fun onBindViewHolder(
        items: List<Any>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        val viewHolder = holder as CurrencyItemViewHolder
        val currency = items[position] as Currency
        viewHolder.bind(currency)
    }

    private inner class CurrencyItemViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView), Recycleable {

        /**
         * The pattern always gives two decimals, for example 75.5 becomes "75.50" and 3.14159
         * becomes "3.14".
         */
        private val priceFormat = DecimalFormat("0.00")
        /**
         * onCheckChanged acts only while this is true; it is cleared just for the moment of a
         * programmatic re-check.
         */
        private var ignoreCheckChange = true
        private val priceView: TextView = itemView.findViewById(R.id.price)
        private val checkBox: CheckBox = itemView.findViewById(R.id.currencyCheckBox)

        fun bind(currency: Currency) {
            priceView.text = itemView.resources.getString(
                R.string.currency_item_price,
                priceFormat.format(currency.cost)
            )
            // The code is upper-cased in the default locale, so "usd" shows as "USD", placed with
            // the count and name into the string template.
            checkBox.text =
                itemView.resources.getString(
                    R.string.currency_checkbox_text,
                    currency.count.toString(), currency.code.uppercase(Locale.getDefault()), currency.name
                )

            // The checked state comes from the controller, not from the Currency object, so it
            // matches the current filter on every bind.
            checkBox.isChecked = filterController.isCurrencySelected(currency.code)
            checkBox.setOnCheckedChangeListener { compoundButton, b ->
                onCheckChanged(
                    currency, compoundButton, b
                )
            }
        }

        /**
         * Detaching the listener stops a recycled holder from reporting toggles against the
         * currency it last showed.
         */
        override fun onRecycled() {
            checkBox.setOnCheckedChangeListener(null)
        }

        private fun onCheckChanged(currency: Currency, button: CompoundButton, isChecked: Boolean) {
            if (!ignoreCheckChange) return
            if (isChecked) {
                filterController.selectCurrency(currency.code)
            } else {
                // A false result means the controller kept the currency, so the checkbox must be
                // set back on to stay in sync with it.
                if (!filterController.removeCurrency(currency.code)) {
                    // setChecked calls the listener synchronously, so clearing the flag first
                    // makes that nested call return at once instead of running selectCurrency
                    // again.
                    ignoreCheckChange = false
                    button.isChecked = true
                    Toast.makeText(
                        itemView.context,
                        itemView.resources.getString(R.string.currency_chooser_toast),
                        Toast.LENGTH_LONG
                    ).show()
                    ignoreCheckChange = true
                }
            }
        }
    }
}
