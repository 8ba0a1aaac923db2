package ru.fenroria.news.lib.core.di

/**
 * Контейнер для зависимостей фичи в рамках Application
 */
interface FeatureApplicationComponent : ApplicationComponent
