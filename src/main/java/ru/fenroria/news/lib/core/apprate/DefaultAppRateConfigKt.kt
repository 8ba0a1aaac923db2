/*
 * Defines DAY, one day in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000.
 */
@file:JvmName("DefaultAppRateConfigKt")

package ru.fenroria.news.lib.core.apprate

const val DAY = 24 * 60 * 60 * 1000L
