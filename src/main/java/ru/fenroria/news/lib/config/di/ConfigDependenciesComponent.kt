/*
 * Dagger component that fulfils ConfigDependencies from objects a CoreApi provides.
 */
package ru.fenroria.news.lib.config.di

import dagger.Component
import ru.fenroria.news.lib.core.di.CoreApi

@ConfigScope
@Component(dependencies = [CoreApi::class])
interface ConfigDependenciesComponent : ConfigDependencies
