/*
 * Holds an anchor position and a diff count as plain integers.
 */
package ru.fenroria.news.lib.news.presentation.model.details

class DetailsDiffModel(val anchorPosition: Int, val diffNumber: Int) {
}
