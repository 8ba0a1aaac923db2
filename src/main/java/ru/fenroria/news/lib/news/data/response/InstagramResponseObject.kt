/*
 * Carries the fields of an Instagram block: image URL, title, subtitle and link.
 */
package ru.fenroria.news.lib.news.data.response

class InstagramResponseObject(
    val imageUrl: String,
    val subtitle : String,
    val title : String,
    val url : String
) : BlockElementResponseObject
