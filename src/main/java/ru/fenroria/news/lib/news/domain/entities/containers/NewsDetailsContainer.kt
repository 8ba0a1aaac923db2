/*
 * Wraps a single news details entry and can be subclassed with processed content.
 */
package ru.fenroria.news.lib.news.domain.entities.containers

import ru.fenroria.news.lib.news.domain.entities.NewsDetails

open class NewsDetailsContainer(val newsDetails: NewsDetails)
