package ru.fenroria.news.lib.news.domain.entities.logic

/**
 * Shared by all files in this package.
 */
const val NUMBER_POSTS = 10
const val FONTANKA = 478
