/*
 * Dagger scope marking objects kept once per support component instance; retained at runtime.
 */
package ru.fenroria.news.lib.support.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention.RUNTIME
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention

@Scope
@MustBeDocumented
@Retention(RUNTIME)
annotation class SupportScope
