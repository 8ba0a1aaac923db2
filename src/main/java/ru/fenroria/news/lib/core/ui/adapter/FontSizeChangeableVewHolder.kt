/*
 * Base holder for rows whose text scales with the reader's font setting. The subclass calls
 * startListeningFontChanges when binding, then applies every ratio in changeFontSize. An attach
 * listener drops the subscription when the row leaves the window. It subscribes again when the row
 * returns, but only if listening was ever started.
 */
package ru.fenroria.news.lib.core.ui.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import ru.fenroria.news.lib.core.interfaces.FontController

/**
 * A row whose text follows the reader's font size: once it starts listening it gets the current
 * ratio at once and every later change.
 */
abstract class FontSizeChangeableVewHolder(
    itemView: View,
    private val fontController: FontController
) : RecyclerView.ViewHolder(itemView) {

    /**
     * Null whenever the row is detached or has not started listening.
     */
    private var fontChanges: Disposable? = null

    /**
     * Stays true once set, so every later attach subscribes again.
     */
    private var listening = false

    init {
        itemView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                // The null check keeps an attach after a bind from adding a second subscription.
                if (listening && fontChanges == null) startListeningFontChanges()
            }

            override fun onViewDetachedFromWindow(v: View) {
                // Disposing on detach stops off-screen rows from receiving font changes.
                fontChanges?.dispose()
                fontChanges = null
            }
        })
    }

    abstract fun changeFontSize(fontRatio: Float)

    /**
     * Safe to call on every bind: a rebound row keeps a single subscription.
     */
    fun startListeningFontChanges() {
        // Any earlier subscription is dropped first, so a rebind keeps only one.
        fontChanges?.dispose()
        listening = true
        // Applies the current ratio right away, so the row is correct before any change arrives.
        changeFontSize(fontController.getCurrentFontSizeRatio())
        fontChanges = fontController.subscribeForFontSizeChanges(Consumer { changeFontSize(it) })
    }
}
