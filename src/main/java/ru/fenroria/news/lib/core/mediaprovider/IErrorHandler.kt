/*
 * Receives errors as string resource ids, marked with @StringRes, rather than as text.
 */
package ru.fenroria.news.lib.core.mediaprovider

import androidx.annotation.StringRes

interface IErrorHandler {
    fun onCatchError(@StringRes er_text_message: Int)
}
