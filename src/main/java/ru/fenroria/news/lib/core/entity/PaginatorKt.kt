/*
 * Shared paging constants: pages start at one, twenty items each.
 */
@file:JvmName("PaginatorKt")

package ru.fenroria.news.lib.core.entity

const val FIRST_PAGE = 1
const val LIST_SIZE = 20
