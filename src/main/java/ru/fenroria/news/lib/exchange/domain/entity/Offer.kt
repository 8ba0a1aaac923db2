/*
 * One bank's parcelable buy and sell quote for a currency, with mutable best-price flags that
 * default to false.
 */
package ru.fenroria.news.lib.exchange.domain.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class Offer(
    val bank: Bank,
    val currency: String,
    val buyPrice: Double,
    val sellPrice: Double,
    var bestBuyPrice: Boolean = false,
    var bestSellPrice: Boolean = false
) : Parcelable{
    companion object {
        /**
         * Blank text, zero prices and a location whose isEmpty() is true.
         */
        fun empty(): Offer {
            return Offer(bank = Bank(bankName="", street="", house="", workingHours="", location = Location(0.0,0.0,0.0,0.0), phones = emptyList()), "", 0.0, 0.0)
        }
    }
}
