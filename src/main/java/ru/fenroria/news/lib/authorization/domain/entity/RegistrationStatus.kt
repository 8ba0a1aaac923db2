/*
 * Holds four independent registration outcome flags, each false unless set.
 */
package ru.fenroria.news.lib.authorization.domain.entity

class RegistrationStatus(val isSuccessful: Boolean = false, val isUserExists: Boolean = false,
                         val isFailed: Boolean = false, val isOffline: Boolean = false)
