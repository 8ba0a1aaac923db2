/*
 * Moves the font size one step between SMALL, STANDARD and BIG, and broadcasts each change. The
 * size is stored in preferences as a string ratio. Increment and decrement read that ratio, choose
 * the next FontSize and pass it to saveCurrentFontSize. That method saves the ratio and posts an
 * OnFontSizeChangedEvent, which reaches consumers registered through subscribeForFontSizeChanges.
 */
package ru.fenroria.news.lib.config.domain.entity

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import ru.fenroria.news.lib.config.data.storage.PreferencesStorage
import ru.fenroria.news.lib.core.entity.FontSize
import ru.fenroria.news.lib.core.eventbus.EventBus
import ru.fenroria.news.lib.core.eventbus.events.OnFontSizeChangedEvent
import ru.fenroria.news.lib.core.interfaces.FontController

class FontControllerImpl(
        private val eventBus: EventBus, private val preferencesStorage: PreferencesStorage
) : FontController {

    override fun decrementFontSize() {
        var size: FontSize? = null
        val ratio = getCurrentFontSizeRatio()
        // Exact float equality works here because the stored string came from fontRatio.toString()
        // and parses back to the same value.
        if (ratio == FontSize.BIG.fontRatio) {
            size = FontSize.STANDARD
        } else if (ratio == FontSize.STANDARD.fontRatio) {
            size = FontSize.SMALL
        }
        // The size stays null at SMALL or at any unrecognised ratio, so nothing is saved or
        // posted.
        size?.let {
            saveCurrentFontSize(it)
        }
    }

    override fun getCurrentFontSizeRatio(): Float {
        val ratio = preferencesStorage.getCurrentFontSize()
        // When nothing has been stored yet, the empty string falls back to STANDARD's ratio.
        return if (ratio.isNotEmpty()) ratio.toFloat() else FontSize.STANDARD.fontRatio
    }

    override fun incrementFontSize() {
        var size: FontSize? = null
        val ratio = getCurrentFontSizeRatio()
        if (ratio == FontSize.SMALL.fontRatio) {
            size = FontSize.STANDARD
        } else if (ratio == FontSize.STANDARD.fontRatio) {
            size = FontSize.BIG
        }
        // The size stays null at BIG or at an unrecognised ratio, so the size stays put.
        size?.let {
            saveCurrentFontSize(it)
        }
    }


    override fun saveCurrentFontSize(fontSize: FontSize) {
        preferencesStorage.saveCurrentFontSize(fontSize.fontRatio.toString())
        eventBus.postEvent(OnFontSizeChangedEvent(fontSize.fontRatio))
    }

    override fun subscribeForFontSizeChanges(consumer: Consumer<Float>): Disposable {
        // Narrows the shared bus to font-size events and passes only their ratio to the consumer.
        return eventBus.eventBus
                .filter { event -> event is OnFontSizeChangedEvent }
                .map { event -> (event as OnFontSizeChangedEvent).fontRatio }
                .subscribe(consumer)
    }
}
