/*
 * Plain class with no fields; as it is not a data class, two instances never compare equal.
 */
package ru.fenroria.news.lib.comments.domain.entity

class CommentsDisabledItem
