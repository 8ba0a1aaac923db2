package ru.fenroria.news.lib.comments.domain.entity

/**
 * Сущность для обозначения отсутствия комментариев
 */
class NoCommentsItem
