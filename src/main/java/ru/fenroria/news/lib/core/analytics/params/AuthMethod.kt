/*
 * Names the two sign-in methods an analytics parameter can record: Email or Phone.
 */
package ru.fenroria.news.lib.core.analytics.params

enum class AuthMethod {
    Email,
    Phone
}
