/*
 * Menu entry for a rubric, with its numeric id, path, title and link.
 */
package ru.fenroria.news.lib.news.domain.entities.menu

class RubricItem(val id: Int,
                 val path: String,
                 val title: String,
                 val url: String) : MenuItem
