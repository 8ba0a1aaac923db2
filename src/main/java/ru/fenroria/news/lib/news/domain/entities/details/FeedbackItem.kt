/*
 * Feedback contact entry of a details list; every field is var, so it can be changed after
 * creation.
 */
package ru.fenroria.news.lib.news.domain.entities.details

data class FeedbackItem(
    var id: Long,
    var text: String,
    var title: String,
    var phone: String,
    var email: String,
    var socialNetworks: List<FeedbackItemSocialNetwork>) : DetailsItem
