/*
 * Holds an account's profile flag, login and avatar as read-only values.
 */
package ru.fenroria.news.lib.authorization.domain.entity

class UserAccount(val hasProfile: Boolean, val login: String, val avatar: String)
