/*
 * Satisfies MainDependencies by forwarding bindings from the ConfigApi and CoreApi component
 * dependencies.
 */
package ru.fenroria.news.di

import dagger.Component
import ru.fenroria.news.lib.config.di.ConfigApi
import ru.fenroria.news.lib.core.di.AppScope
import ru.fenroria.news.lib.core.di.CoreApi

@AppScope
@Component(dependencies = [ConfigApi::class, CoreApi::class])
interface MainDependenciesComponent : MainDependencies {}
