/*
 * Public entry point other modules use to get the notifications facade.
 */
package ru.fenroria.news.lib.profile.di

import ru.fenroria.news.lib.profile.presentation.facade.screen.NotificationsFacade

interface ProfileApi {
    fun notificationsFacade(): NotificationsFacade
}
