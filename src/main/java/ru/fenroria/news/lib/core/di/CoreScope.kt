/*
 * Declares the runtime-retained scope marking CoreComponent's single-instance bindings.
 */
package ru.fenroria.news.lib.core.di

import javax.inject.Scope
import kotlin.annotation.MustBeDocumented

@MustBeDocumented
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class CoreScope
