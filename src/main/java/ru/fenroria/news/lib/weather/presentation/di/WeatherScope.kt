/*
 * Dagger scope annotation; providers marked with it yield one instance per scoped component.
 */
package ru.fenroria.news.lib.weather.presentation.di

import javax.inject.Scope

import kotlin.annotation.MustBeDocumented

@MustBeDocumented
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class WeatherScope
