/*
 * Marker interface with no members, implemented by every list entry type here.
 */
package ru.fenroria.news.lib.news.domain.entities.list

interface NewsItem {
}
