package ru.fenroria.news.lib.comments.di

import javax.inject.Scope
import kotlin.annotation.MustBeDocumented

/**
 * Scope for comments
 *
 */
@Scope
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class CommentsScope
