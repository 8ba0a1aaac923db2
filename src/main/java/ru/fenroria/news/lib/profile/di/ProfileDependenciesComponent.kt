/*
 * Dagger component that implements ProfileDependencies by forwarding to provisions from the
 * config, core, weather, auth and comments APIs.
 */
package ru.fenroria.news.lib.profile.di

import dagger.Component
import ru.fenroria.news.lib.authorization.di.AuthApi
import ru.fenroria.news.lib.comments.di.CommentsApi
import ru.fenroria.news.lib.config.di.ConfigApi
import ru.fenroria.news.lib.core.di.CoreApi
import ru.fenroria.news.lib.weather.presentation.di.WeatherApi

/**
 * With no modules, each dependency method must match a provision on one of these APIs.
 */
@Component(
        modules = [],
        dependencies = [ConfigApi::class, CoreApi::class, WeatherApi::class, AuthApi::class, CommentsApi::class]
)
@ProfileScope
interface ProfileDependenciesComponent : ProfileDependencies
