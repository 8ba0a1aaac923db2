/*
 * Holds poll answers and a count of voters, which default to null and 0, and as a data class it
 * gets equals and copy.
 */
package ru.fenroria.news.lib.news.data.response

data class PollImagesResponse( val answers: List<Answer>? = null, val votedUsersCount: Int?= 0)
