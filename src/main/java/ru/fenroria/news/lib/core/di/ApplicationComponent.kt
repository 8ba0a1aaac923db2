package ru.fenroria.news.lib.core.di

/**
 * Общий контейнер для всех Apis
 */
interface ApplicationComponent
