/*
 * Lists the ways the app can be launched, to be recorded as an analytics parameter.
 */
package ru.fenroria.news.lib.core.analytics.params

enum class LaunchMethod {
    Homescreen,
    URL,
    Push,
    Shortcut,
    Intent,
    Deeplink
}
