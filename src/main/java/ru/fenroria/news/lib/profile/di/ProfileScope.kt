/*
 * Dagger scope annotation; bindings marked with it exist once per component declaring it.
 */
package ru.fenroria.news.lib.profile.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention

@Scope
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class ProfileScope
