/*
 * Declares an empty class whose instances carry no data; only the type matters.
 */
package ru.fenroria.news.lib.exchange.presentation.model.list

class FiltersItem
