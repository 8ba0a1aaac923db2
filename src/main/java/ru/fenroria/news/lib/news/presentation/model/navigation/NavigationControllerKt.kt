/*
 * Picks the tablet or phone navigation controller for this Context, creating a new instance on
 * each call.
 */
@file:JvmName("NavigationControllerKt")

package ru.fenroria.news.lib.news.presentation.model.navigation

import android.content.Context
import ru.fenroria.news.lib.core.utils.isTablet

internal fun Context.getNavigationController(): NavigationController =
    if (isTablet()) TabletNavigationController() else PhoneNavigationController()
