/*
 * Fulfils ExchangeDependencies by drawing each listed binding from ConfigApi and CoreApi.
 */
package ru.fenroria.news.lib.exchange.di

import dagger.Component
import ru.fenroria.news.lib.config.di.ConfigApi
import ru.fenroria.news.lib.core.di.CoreApi

@ExchangeScope
@Component(dependencies = [ConfigApi::class, CoreApi::class])
interface ExchangeDependenciesComponent : ExchangeDependencies
