/*
 * Mutable form fields that all default to empty, so FormData() is a blank form.
 */
package ru.fenroria.news.lib.support.presentation.model

class FormData(
    var contact: String = "",
    var message: String = "",
    var photos: List<String> = emptyList(),
    var deviceInfo: String = ""
)
