/*
 * Contract a bottom sheet uses for its title, rows and row clicks.
 */
package ru.fenroria.news.lib.exchange.presentation.model

import android.content.Context

interface BottomSheetLogic {
    fun getTitle(context: Context): String
    fun getItemsList(): List<Any>
    fun handleClick(data: Any)
}
