/*
 * Declares the Dagger graph for the exchange screens. It takes outside bindings from
 * ExchangeDependencies, builds the rest from ExchangeModule, and injects four fragments. Because
 * it carries ExchangeScope, each scoped binding lives once per component instance.
 */
package ru.fenroria.news.lib.exchange.di

import dagger.Component
import ru.fenroria.news.lib.core.DbProxy
import ru.fenroria.news.lib.core.di.NavigableApplicationComponent
import ru.fenroria.news.lib.exchange.presentation.ui.fragment.ExchangeFragment
import ru.fenroria.news.lib.exchange.presentation.ui.fragment.FilterFragment
import ru.fenroria.news.lib.exchange.presentation.ui.fragment.ListBottomSheet
import ru.fenroria.news.lib.exchange.presentation.ui.fragment.MapFragment

@ExchangeScope
@Component(dependencies = [ExchangeDependencies::class], modules = [ExchangeModule::class])
interface ExchangeComponent : NavigableApplicationComponent, ExchangeApi {

    fun inject(fragment: ExchangeFragment)
    fun inject(fragment: FilterFragment)
    fun inject(fragment: ListBottomSheet)
    fun inject(fragment: MapFragment)
    fun exchangeDbProxy(): DbProxy

    companion object {
        /**
         * Only the dependencies object is passed in; Dagger creates ExchangeModule itself because
         * it has a no-argument constructor. Each call builds a fresh graph with new scoped
         * instances.
         */
        fun create(exchangeDependencies: ExchangeDependencies): ExchangeComponent =
            DaggerExchangeComponent.builder()
                .exchangeDependencies(exchangeDependencies)
                .build()
    }

}
