/*
 * Pairs a path with its display title, and neither of them is nullable.
 */
package ru.fenroria.news.lib.news.data.response

class Link(
   val path: String,
   val title: String
)
