/*
 * Implements WeatherDependencies from the bindings of ConfigApi and CoreApi, so an instance can
 * serve as the dependencies argument to WeatherComponent.create.
 */
package ru.fenroria.news.lib.weather.presentation.di

import dagger.Component
import ru.fenroria.news.lib.config.di.ConfigApi
import ru.fenroria.news.lib.core.di.CoreApi

@WeatherScope
@Component(dependencies = [ConfigApi::class, CoreApi::class])
interface WeatherDependenciesComponent : WeatherDependencies
