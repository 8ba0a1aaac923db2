/*
 * Six social networks, listed as named constants for news data.
 */
package ru.fenroria.news.lib.news.data.storage.entities.details

enum class SocialNetworks {
    INSTAGRAM,
    TELEGRAM,
    VIBER,
    VK,
    WHATS_APP,
    YOUTUBE
}
