/*
 * Menu entry for a theme, with its title, status, link and image address.
 */
package ru.fenroria.news.lib.news.domain.entities.menu

class ThemeItem (
        val title: String,
        val status: String,
        val link: String,
        val imageUrl: String
) : MenuItem
