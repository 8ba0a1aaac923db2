/*
 * Supplies the View that an implementer offers as its shared element.
 */
package ru.fenroria.news.lib.core.interfaces

import android.view.View

interface SharedElementAnimated {
    fun getSharedElement(): View
}
