/*
 * NewsItem entry that carries no data of its own.
 */
package ru.fenroria.news.lib.news.domain.entities.list

class ListAdsItem : NewsItem {

}
