/*
 * Defines the scope that keeps one instance of a binding per component annotated with it.
 */
package ru.fenroria.news.lib.news.presentation.di

import javax.inject.Scope
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention

@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
@Scope
annotation class NewsScope
