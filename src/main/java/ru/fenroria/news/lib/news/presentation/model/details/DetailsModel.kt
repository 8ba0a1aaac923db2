/*
 * Wraps detail items typed as Any so mixed item classes fit.
 */
package ru.fenroria.news.lib.news.presentation.model.details

class DetailsModel(val detailsList: List<Any>) {
}
