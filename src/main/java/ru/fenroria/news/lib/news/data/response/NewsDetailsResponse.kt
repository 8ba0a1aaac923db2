/*
 * Wraps the details of a single article, and article is null when the reply lacks it.
 */
package ru.fenroria.news.lib.news.data.response

class NewsDetailsResponse (val article:  ArticleResponseObject?)
