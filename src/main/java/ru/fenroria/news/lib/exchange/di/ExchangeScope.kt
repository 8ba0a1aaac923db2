package ru.fenroria.news.lib.exchange.di

import javax.inject.Scope
import kotlin.annotation.MustBeDocumented

/**
 * **ExchangeScope** - изолированный scope для конкретной теескойн фичи [ExchangeScope]
 */
@Scope
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class ExchangeScope
