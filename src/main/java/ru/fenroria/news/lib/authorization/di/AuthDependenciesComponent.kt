/*
 * Dagger fills AuthDependencies from ConfigApi and CoreApi and exposes their provisions under the
 * auth scope.
 */
package ru.fenroria.news.lib.authorization.di

import dagger.Component
import ru.fenroria.news.lib.config.di.ConfigApi
import ru.fenroria.news.lib.core.di.CoreApi

@Component(dependencies = [ConfigApi::class, CoreApi::class])
@AuthScope
interface AuthDependenciesComponent : AuthDependencies
