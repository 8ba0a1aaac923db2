/*
 * Provides NewsDependencies by drawing each method from the provision methods of the config, core,
 * auth and comments API components it depends on.
 */
package ru.fenroria.news.lib.news.presentation.di

import dagger.Component
import ru.fenroria.news.lib.authorization.di.AuthApi
import ru.fenroria.news.lib.comments.di.CommentsApi
import ru.fenroria.news.lib.config.di.ConfigApi
import ru.fenroria.news.lib.core.di.CoreApi

@NewsScope
@Component(dependencies = [
    ConfigApi::class,
    CoreApi::class,
    AuthApi::class,
    CommentsApi::class
])
interface NewsDependenciesComponent : NewsDependencies
