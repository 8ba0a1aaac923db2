package ru.fenroria.news.lib.news.domain.entities.details

/**
 * Информация о голосовании
 */
class ArticleVote(val count: Int,
                  val name: String,
                  val title: String)
