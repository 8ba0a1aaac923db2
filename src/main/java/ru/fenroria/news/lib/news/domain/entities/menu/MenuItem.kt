/*
 * Marker type for every menu entry; it declares no members.
 */
package ru.fenroria.news.lib.news.domain.entities.menu

interface  MenuItem
