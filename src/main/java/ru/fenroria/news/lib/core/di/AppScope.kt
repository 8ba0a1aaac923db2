/*
 * Declares a runtime-retained javax.inject scope annotation named AppScope.
 */
package ru.fenroria.news.lib.core.di

import javax.inject.Scope
import kotlin.annotation.MustBeDocumented

@MustBeDocumented
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class AppScope
