package ru.fenroria.news.lib.news.data.response

/**
 * The data of a digest section that holds a single object.
 */
interface Section
