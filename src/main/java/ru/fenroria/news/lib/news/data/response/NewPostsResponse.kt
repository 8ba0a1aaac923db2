/*
 * Wraps the optional translation_posts field, whose property name matches the JSON key as it
 * stands.
 */
package ru.fenroria.news.lib.news.data.response

class NewPostsResponse (val translation_posts: TranslationPostsResponseObject?)
