/*
 * Parcelable bank record with address parts, working hours, location and phone list.
 */
package ru.fenroria.news.lib.exchange.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Bank(
    val bankName: String,
    val street: String,
    val house: String,
    val workingHours: String,
    val location: Location,
    val phones: List<String>
) : Parcelable
