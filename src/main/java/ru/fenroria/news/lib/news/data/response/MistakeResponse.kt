/*
 * Carries the detail text, status code and title of an error reply.
 */
package ru.fenroria.news.lib.news.data.response

class MistakeResponse(val detail:  String, val status: Int, val title: String)
