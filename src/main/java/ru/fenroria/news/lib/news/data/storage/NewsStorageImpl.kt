package ru.fenroria.news.lib.news.data.storage

/**
 * One month (30 days) in milliseconds.
 */
const val ONE_MONTHS = 2592000000L
