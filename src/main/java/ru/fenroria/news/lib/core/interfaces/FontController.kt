/*
 * Steps the font size up or down and exposes the current ratio as a Float. It streams ratio
 * changes to a Consumer until the returned Disposable is disposed, and saves a given FontSize.
 */
package ru.fenroria.news.lib.core.interfaces

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import ru.fenroria.news.lib.core.entity.FontSize

interface FontController {
    fun incrementFontSize()
    fun decrementFontSize()
    fun getCurrentFontSizeRatio(): Float
    fun subscribeForFontSizeChanges(onNext: Consumer<Float>): Disposable
    fun saveCurrentFontSize(fontSize: FontSize)
}
