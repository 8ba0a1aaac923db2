/*
 * Pairs a value of the storage layer's SocialNetworks type with a link, for the social network
 * list of a feedback entry.
 */
package ru.fenroria.news.lib.news.domain.entities.details

import ru.fenroria.news.lib.news.data.storage.entities.details.SocialNetworks

data class FeedbackItemSocialNetwork(
    var socialNetworkNames: SocialNetworks,
    var link: String)
