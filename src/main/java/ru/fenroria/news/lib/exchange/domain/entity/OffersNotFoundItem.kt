/*
 * Marker type with no fields or members.
 */
package ru.fenroria.news.lib.exchange.domain.entity

class OffersNotFoundItem
