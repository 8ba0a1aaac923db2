/*
 * Passes a menu through testMenu when the preferences report test mode and returns it unchanged
 * otherwise.
 */
package ru.fenroria.news.lib.news.data

import ru.fenroria.news.lib.config.presentation.PreferencesFacade
import ru.fenroria.news.lib.news.domain.entities.menu.OverflowMenuContainer

internal class TestModeMenuMapper(private val preferencesFacade: PreferencesFacade, private val testMenu: (OverflowMenuContainer) -> OverflowMenuContainer) {

    operator fun invoke(menu: OverflowMenuContainer): OverflowMenuContainer {
        // The preference is read on every call, so a change applies to the next menu emitted.
        return if (preferencesFacade.isInTestMode)
            testMenu(menu)
        else
            menu
    }
}
