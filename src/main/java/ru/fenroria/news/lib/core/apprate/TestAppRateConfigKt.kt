/*
 * Defines MINUTE, one minute in milliseconds: 60 × 1000 = 60,000.
 */
@file:JvmName("TestAppRateConfigKt")

package ru.fenroria.news.lib.core.apprate

const val MINUTE = 60_000L
