/*
 * Holds a commenting user's profile fields, and an id of zero marks the user as empty.
 */
package ru.fenroria.news.lib.comments.domain.entity

data class UserItem(
  val avatar: String,
  val email: String,
  val id: Long,
  val link: String,
  val nick: String,
  val sex: String?,
  val trusted: Boolean? = false
) {
    val isEmpty: Boolean
        get() = id == 0L
}
