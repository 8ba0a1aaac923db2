/*
 * A single nullable text field, with data-class equality and copy.
 */
package ru.fenroria.news.lib.comments.data.response

data class Data(val text: String?)
