/*
 * Extends Cicerone's Router with one call that goes back two screens.
 */
package ru.fenroria.news.lib.core.utils

import com.github.terrakok.cicerone.Back
import com.github.terrakok.cicerone.Router

/**
 * The app's Cicerone router: the library's commands plus exitTwice, which leaves the current screen
 * and the one below it in a single step.
 */
class CustomRouter : Router() {

    fun exitTwice() {
        // Both Back commands reach the navigator in one batch.
        executeCommands(Back(), Back())
    }
}
