/*
 * Dagger scope annotation: bindings marked with it are cached per component declaring it.
 */
package ru.fenroria.news.lib.authorization.di

import javax.inject.Scope
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention

@MustBeDocumented
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class AuthScope
