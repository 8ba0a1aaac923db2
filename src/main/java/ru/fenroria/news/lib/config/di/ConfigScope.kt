/*
 * Dagger scope; bindings carrying it exist once per scoped component.
 */
package ru.fenroria.news.lib.config.di

import javax.inject.Scope

@Scope
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class ConfigScope
