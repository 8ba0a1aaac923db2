/*
 * Generic holder pairing a list with an already computed expiry flag.
 */
package ru.fenroria.news.lib.exchange.domain.entity

class DataListContainer<T>(val list: List<T>, val isExpired: Boolean)
