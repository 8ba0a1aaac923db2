/*
 * Identifies a poll by a numeric news id and a string poll id.
 */
package ru.fenroria.news.lib.news.domain.entities

class GetPollParams(val newsId: Long, val pollId: String)
