/*
 * Shows the FiltersItem row, made of a currency block, a trade-type block and two price fields,
 * all filled from FilterController state. bind fills each part from the controller and registers a
 * FiltersChangeListener, so later controller changes re-run only the affected part. Clicks on the
 * currency and trade blocks go to FilterListListener. Edits to either price field send both field
 * texts to the controller through snedPrice. The price watchers are attached once per holder
 * behind a flag, while the click listeners and the change listener are set again on every bind.
 */
package ru.fenroria.news.lib.exchange.presentation.ui.adapter.delegates

import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import ru.fenroria.news.lib.core.utils.afterTextChanged
import ru.fenroria.news.lib.core.utils.inflate
import ru.fenroria.news.lib.exchange.R
import ru.fenroria.news.lib.exchange.domain.entity.TradeType
import ru.fenroria.news.lib.exchange.presentation.model.FilterController
import ru.fenroria.news.lib.exchange.presentation.model.FilterListListener
import ru.fenroria.news.lib.exchange.presentation.model.list.FiltersItem

class FiltersDelegate(private val filterController: FilterController, private val filterListListener: FilterListListener) : AdapterDelegate<List<Any>>() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ViewHolder(parent.inflate(R.layout.filter_list_filters))
    }

    override fun isForViewType(items: List<Any>, position: Int): Boolean {
        // The FiltersItem itself is never read during binding, since every shown value comes from
        // the controller.
        return items[position] is FiltersItem
    }

    override fun onBindViewHolder(items: List<Any>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        (holder as ViewHolder).bind()
    }


    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val title = itemView.findViewById(R.id.title) as TextView
        private val summary = itemView.findViewById(R.id.summary) as TextView
        private val currencyBlock = itemView.findViewById<View>(R.id.currencyBlock)
        private val tradeBlock = itemView.findViewById<View>(R.id.tradeBlock)
        private val priceFromField = itemView.findViewById(R.id.editTextPriceFrom) as EditText
        private val priceToField = itemView.findViewById(R.id.editTextPriceTo) as EditText
        /**
         * Set once the price watchers are attached, so later binds of this holder do not add
         * duplicate watchers.
         */
        private var pricesWatched = false

        private fun bindCurrency() {

            val currency = filterController.selectedCurrency

            // When no currency is selected, the title and summary keep whatever text they already
            // had, such as layout defaults or a previous bind.
            if (currency != null) {
                title.text = itemView.resources.getString(R.string.currency)
                summary.text = currency.name

            }

            currencyBlock.setOnClickListener {
                filterListListener.onCurrentCurrencyClicked()
            }
        }

        private fun bindTradeType() {
            val title = tradeBlock.findViewById(R.id.title) as TextView
            val summary = tradeBlock.findViewById(R.id.summary) as TextView

            // Any trade type other than BUY shows the sell label.
            summary.text = if (filterController.selectedTradeType == TradeType.BUY)
                itemView.resources.getString(R.string.buy)
            else
                itemView.resources.getString(R.string.sell)


            title.text = itemView.resources.getString(R.string.trade)

            tradeBlock.setOnClickListener { filterListListener.onTradeFilterClicked() }
        }

        private fun bindPrices() {

            priceFromField.imeOptions = EditorInfo.IME_ACTION_DONE
            priceToField.imeOptions = EditorInfo.IME_ACTION_DONE

            // On the first bind the fields are filled before the watchers below are attached.
            setPrices(filterController.priceFrom, filterController.priceTo)

            if (!pricesWatched) {
                pricesWatched = true

                // Each watcher sends the pair of prices, taking the other field's current text;
                // typing 50 into the from field while the to field shows 80 sends "50" and "80".
                priceFromField.afterTextChanged {
                    filterController.snedPrice(it, priceToField.text.toString())
                }

                priceToField.afterTextChanged {
                    filterController.snedPrice(priceFromField.text.toString(), it)
                }
            }

        }


        fun bind() {
            bindTradeType()
            bindCurrency()
            bindPrices()


            // Each bind replaces the controller's change listener with one that uses this holder,
            // and each callback rebinds only the block whose state changed.
            filterController.filtersChangeListener = object : FilterController.FiltersChangeListener {
                override fun onCurrencyChanged() {
                    bindCurrency()
                }

                override fun onPricesChanged() {
                    bindPrices()
                }

                override fun onTradeTypeChanged() {
                    bindTradeType()
                }

            }
        }

        fun setPrices(priceFrom: Double, priceTo: Double) {
            // A price of 0.0 counts as unset and leaves the field's text unchanged; with priceFrom
            // 0.0 and priceTo 120.5, only the to field is written, with "120.5".
            if (priceFrom != 0.0)
                priceFromField.setText(priceFrom.toString())

            if (priceTo != 0.0)
                priceToField.setText(priceTo.toString())

        }

    }

}
