/*
 * Declares the single accessor through which NewsComponent hands out the NewsRepository.
 */
package ru.fenroria.news.lib.news.presentation.di

import ru.fenroria.news.lib.news.domain.NewsRepository

interface NewsApi {
    fun getNewsRepository(): NewsRepository
}
