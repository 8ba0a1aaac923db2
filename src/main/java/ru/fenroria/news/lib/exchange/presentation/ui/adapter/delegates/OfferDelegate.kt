/*
 * Renders exchange-rate offers in a mixed RecyclerView list: bank name, two-decimal buy and sell
 * prices, and a details panel the user can expand. The expanded state lives in the shared
 * ExchangeStateController, keyed by bank name plus street, so it survives view recycling. Each
 * bind and each row tap read that state back and show or hide the panel, which comes from a
 * ViewStub inflated on first expansion. Taps on phone, location, share and the unhighlighted price
 * column go to ExchangeListListener, and the highlighted column follows the controller's
 * tradeType.
 */
package ru.fenroria.news.lib.exchange.presentation.ui.adapter.delegates

import android.graphics.PorterDuff
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate

import java.text.DecimalFormat

import ru.fenroria.news.lib.core.utils.inflate
import ru.fenroria.news.lib.core.utils.visible
import ru.fenroria.news.lib.exchange.R
import ru.fenroria.news.lib.exchange.domain.entity.Offer
import ru.fenroria.news.lib.exchange.domain.entity.TradeType
import ru.fenroria.news.lib.exchange.presentation.model.ExchangeListListener
import ru.fenroria.news.lib.exchange.presentation.model.ExchangeStateController

class OfferDelegate(
    private val exchangeStateController: ExchangeStateController,
    private val exchangeListListener: ExchangeListListener
) : AdapterDelegate<List<Any>>() {

    override fun isForViewType(items: List<Any>, position: Int): Boolean {
        return items[position] is Offer
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return OfferViewHolder(parent.inflate(R.layout.list_offer))
    }

    /**
     * The casts rely on the delegate manager calling this only for positions where isForViewType
     * returned true. Payloads are ignored, so every update rebinds the whole row.
     */
    override fun onBindViewHolder(items: List<Any>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        val vh = holder as OfferViewHolder
        val offer = items[position] as Offer
        vh.bind(offer)
    }

    private inner class OfferViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val bankNameText: TextView = itemView.findViewById(R.id.bankName)
        private val buyPriceText: TextView = itemView.findViewById(R.id.buyPrice)
        private val sellPriceText: TextView = itemView.findViewById(R.id.sellPrice)
        private val iconView: ImageView = itemView.findViewById(R.id.icon)
        private val buyBackground: View = itemView.findViewById(R.id.buyBackground)
        private val sellBackground: View = itemView.findViewById(R.id.sellBackground)

        /**
         * These stay null until the row is first expanded, because the views they point to exist
         * only once the expandedStub ViewStub has been inflated.
         */
        private var expandedOffer: ConstraintLayout? = null
        private var expandedStubView: ViewStub? = null
        private var addressText: TextView? = null
        private var hoursTitleText: TextView? = null
        private var workingHoursText: TextView? = null
        private var phoneButton: ImageView? = null
        private var locationButton: ImageView? = null
        private var shareButton: ImageView? = null

        fun bind(offer: Offer) {
            bankNameText.text = offer.bank.bankName

            // The pattern always gives two decimals, using DecimalFormat's default half-even
            // rounding, so 73.456 shows as 73.46 and 74 as 74.00. The decimal separator comes from
            // the default locale.
            val format = DecimalFormat("0.00")
            buyPriceText.text = format.format(offer.buyPrice)
            // Both branches set a color because holders are recycled. Without the else, a row that
            // once showed a best price would keep that color for a later offer.
            if (offer.bestBuyPrice) {
                buyPriceText.setTextColor(ContextCompat.getColor(itemView.context, R.color.positive_color))
            } else {
                buyPriceText.setTextColor(ContextCompat.getColor(itemView.context, R.color.text_color))
            }

            sellPriceText.text = format.format(offer.sellPrice)
            if (offer.bestSellPrice) {
                sellPriceText.setTextColor(ContextCompat.getColor(itemView.context, R.color.negative_color))
            } else {
                sellPriceText.setTextColor(ContextCompat.getColor(itemView.context, R.color.text_color))
            }

            // Runs on every bind so that a recycled holder matches the controller's state for this
            // offer, not the state left by the previous offer it showed.
            updateExpandedState(offer)

            // SRC_IN keeps the icon's shape and replaces its color with the divider color,
            // whichever arrow drawable is set.
            iconView.setColorFilter(
                ContextCompat.getColor(itemView.context, R.color.divider_color),
                PorterDuff.Mode.SRC_IN
            )

            updateColumnHighlight()

            // The toggle must come before updateExpandedState, which re-reads the controller to
            // choose expanded or collapsed. The listener is replaced on each bind, so it captures
            // the offer now shown.
            itemView.setOnClickListener {
                exchangeStateController.onChangeExpandedState(offerKey(offer))
                updateExpandedState(offer)
            }
        }

        /**
         * Bank name and street are joined with no separator: "Bank" and "Lenina" give
         * "BankLenina". Offers whose names and streets concatenate to the same string share one
         * expanded state.
         */
        private fun offerKey(offer: Offer): String {
            return offer.bank.bankName + offer.bank.street
        }

        private fun updateExpandedState(offer: Offer) {
            if (exchangeStateController.isOfferExpanded(offerKey(offer))) {
                showExpanded(offer)
            } else {
                showCollapsed()
            }
        }

        private fun showCollapsed() {
            iconView.setImageDrawable(
                ContextCompat.getDrawable(itemView.context, R.drawable.ic_expand_more_black_36dp)
            )
            expandedOffer?.visible(false)
        }

        private fun showExpanded(offer: Offer) {
            iconView.setImageDrawable(
                ContextCompat.getDrawable(itemView.context, R.drawable.ic_expand_less_black_36dp)
            )

            // A ViewStub can be inflated only once. The stub is used on this holder's first
            // expansion, and after that the already inflated panel is made visible again.
            if (expandedOffer == null) {
                expandedStubView = itemView.findViewById(R.id.expandedStub)
                expandedStubView?.inflate()
            } else {
                expandedOffer?.visible(true)
            }

            // These lookups are repeated on every expansion; on the first one, the views exist
            // only now that the stub has been inflated.
            expandedOffer = itemView.findViewById(R.id.expandedOffer)
            addressText = itemView.findViewById(R.id.address)
            hoursTitleText = itemView.findViewById(R.id.hoursTitle)
            workingHoursText = itemView.findViewById(R.id.workingHours)
            phoneButton = itemView.findViewById(R.id.phoneButton)
            locationButton = itemView.findViewById(R.id.locationButton)
            shareButton = itemView.findViewById(R.id.shareButton)

            if (offer.bank.street.isNotEmpty()) {
                addressText?.visible(true)
                addressText?.text = itemView.context.getString(
                    R.string.bank_address, offer.bank.street, offer.bank.house
                )
            } else {
                addressText?.visible(false)
            }

            if (offer.bank.workingHours.isNotEmpty()) {
                hoursTitleText?.visible(true)
                workingHoursText?.visible(true)
                // The lazy pattern matches from each "<br" to the nearest "/>", so "9-18<br/>Sat
                // 10-15" becomes two lines. Tags that lack "/>" are left as they are.
                val text = offer.bank.workingHours.replace(Regex("<br.*?/>"), "\n")
                workingHoursText?.text = text
            } else {
                hoursTitleText?.visible(false)
                workingHoursText?.visible(false)
            }

            if (offer.bank.phones.isNotEmpty()) {
                phoneButton?.visible(true)
                phoneButton?.setOnClickListener {
                    exchangeListListener.onPhoneButtonClicked(offer.bank.phones)
                }
            } else {
                phoneButton?.visible(false)
            }

            if (!offer.bank.location.isEmpty()) {
                locationButton?.visible(true)
                locationButton?.setOnClickListener {
                    exchangeListListener.onLocationClicked(offer)
                }
            } else {
                locationButton?.visible(false)
            }

            shareButton?.setOnClickListener {
                exchangeListListener.onShareClicked(buildShareText(offer))
            }
        }

        /**
         * Builds plain text from the bank name, a blank line, then street and house. Working hours
         * (as stored, markup included) and comma-joined phones follow only when present. The
         * prices come last after a blank line, in their default string form rather than the
         * on-screen two-decimal format.
         */
        private fun buildShareText(offer: Offer): String {
            val phones = offer.bank.phones.joinToString(", ")
            val sb = StringBuilder()
            sb.append(offer.bank.bankName)
            sb.append("\n\n")
            sb.append(offer.bank.street)
            sb.append(" д. ")
            sb.append(offer.bank.house)
            sb.append("\n")
            if (offer.bank.workingHours.isNotEmpty()) {
                sb.append(offer.bank.workingHours)
                sb.append("\n")
            }
            if (phones.isNotEmpty()) {
                sb.append(phones)
                sb.append("\n")
            }
            sb.append("\nПокупка: ${offer.buyPrice} Продажа: ${offer.sellPrice}")
            return sb.toString()
        }

        /**
         * The column matching tradeType gets the accent background and loses its click listener.
         * The other column is transparent, and tapping it asks the listener to switch to that
         * type. Any tradeType other than BUY takes the SELL branch.
         */
        private fun updateColumnHighlight() {
            if (exchangeStateController.tradeType == TradeType.BUY) {
                buyBackground.setBackgroundColor(
                    ContextCompat.getColor(itemView.context, R.color.colorAccent)
                )
                sellBackground.setBackgroundColor(
                    ContextCompat.getColor(itemView.context, android.R.color.transparent)
                )
                buyBackground.setOnClickListener(null)
                sellBackground.setOnClickListener {
                    exchangeListListener.onColumnClicked(TradeType.SELL)
                }
            } else {
                buyBackground.setBackgroundColor(
                    ContextCompat.getColor(itemView.context, android.R.color.transparent)
                )
                sellBackground.setBackgroundColor(
                    ContextCompat.getColor(itemView.context, R.color.colorAccent)
                )
                sellBackground.setOnClickListener(null)
                buyBackground.setOnClickListener {
                    exchangeListListener.onColumnClicked(TradeType.BUY)
                }
            }
        }
    }
}
