/*
 * Menu entry that holds only a heading text, with no link.
 */
package ru.fenroria.news.lib.news.domain.entities.menu

class MenuTitleItem(val title: String): MenuItem
