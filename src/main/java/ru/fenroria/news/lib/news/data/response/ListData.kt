package ru.fenroria.news.lib.news.data.response

/**
 * One element of a digest section whose data is a list.
 */
interface ListData
