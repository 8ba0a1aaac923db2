/*
 * CoreScope Dagger component exposing CoreApi from the three modules.
 */
package ru.fenroria.news.lib.core.di

import dagger.Component

@CoreScope
@Component(modules = [CoreModule::class, DomainModule::class, NetworkModule::class])
interface CoreComponent : CoreApi
