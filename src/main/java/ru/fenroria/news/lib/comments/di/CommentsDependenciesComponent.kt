/*
 * Dagger component that assembles CommentsDependencies from the config, core and auth APIs, so its
 * instance can be passed to CommentsComponent.create.
 */
package ru.fenroria.news.lib.comments.di

import dagger.Component
import ru.fenroria.news.lib.authorization.di.AuthApi
import ru.fenroria.news.lib.config.di.ConfigApi
import ru.fenroria.news.lib.core.di.CoreApi

@CommentsScope
@Component(
        dependencies = [
            ConfigApi::class,
            CoreApi::class,
            AuthApi::class
        ]
)
interface CommentsDependenciesComponent : CommentsDependencies
