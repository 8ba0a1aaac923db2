/*
 * Holds a user profile as it arrives in a comments response; every field is nullable, so any of
 * them may be missing.
 */
package ru.fenroria.news.lib.comments.data.response

data class UserObject(val avatar: String?,
                                      val email: String?,
                                      val id: Long?,
                                      val link: String?,
                                      val nick: String?,
                                      val sex: String?,
                                      val trusted: Boolean?)
