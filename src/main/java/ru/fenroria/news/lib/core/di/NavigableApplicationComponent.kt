/*
 * Feature component contract that also exposes a CustomRouter for navigation.
 */
package ru.fenroria.news.lib.core.di

import ru.fenroria.news.lib.core.utils.CustomRouter

interface NavigableApplicationComponent : FeatureApplicationComponent{
    fun getRouter(): CustomRouter
}
