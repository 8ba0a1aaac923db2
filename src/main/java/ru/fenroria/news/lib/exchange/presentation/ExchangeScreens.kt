/*
 * Builds Cicerone FragmentScreen objects whose lambdas create the exchange or map fragment only
 * when the router opens them; map arguments pass straight through.
 */
package ru.fenroria.news.lib.exchange.presentation

import com.github.terrakok.cicerone.androidx.FragmentScreen

import ru.fenroria.news.lib.exchange.presentation.ui.fragment.ExchangeFragment
import ru.fenroria.news.lib.exchange.presentation.ui.fragment.MapFragment

fun ExchangeScreen(): FragmentScreen {
    return FragmentScreen { ExchangeFragment.newInstance() }
}

fun ExchangeMapScreen(mapArguments: MapFragment.MapArguments): FragmentScreen {
    return FragmentScreen{ MapFragment.newInstance(mapArguments) }
}
