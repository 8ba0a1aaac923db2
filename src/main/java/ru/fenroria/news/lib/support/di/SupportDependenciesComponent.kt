/*
 * Dagger component taking ConfigApi, CoreApi and AuthApi, exposing their objects through
 * SupportDependencies under SupportScope.
 */
package ru.fenroria.news.lib.support.di

import dagger.Component
import ru.fenroria.news.lib.authorization.di.AuthApi
import ru.fenroria.news.lib.config.di.ConfigApi
import ru.fenroria.news.lib.core.di.CoreApi

@SupportScope
@Component(dependencies = [ConfigApi::class, CoreApi::class, AuthApi::class])
interface SupportDependenciesComponent : SupportDependencies
