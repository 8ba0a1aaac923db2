/*
 * A feedback contact block with an optional title and text, plus phone, email and messenger or
 * social handles. All fields are nullable, so any of them may be absent.
 */
package ru.fenroria.news.lib.news.data.response

class FeedbackBlockResponseObject(
    val id: Long?,
    val text: String?,
    val title: String?,
    val phone: String?,
    val email: String?,
    val instagram: String?,
    val telegram: String?,
    val viber: String?,
    val vk: String?,
    val whatsApp: String?,
    val youtube: String?
) : BlockElementResponseObject
