/*
 * Lets a layout pass end quietly when LinearLayoutManager throws IndexOutOfBoundsException,
 * instead of crashing.
 */
package ru.fenroria.news.lib.core.ui.widget

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * LinearLayoutManager that survives RecyclerView's "Inconsistency detected" error, thrown when the
 * data changes between a notify call and the next layout: that layout pass is skipped.
 */
class WrapContentLinearLayoutManager(context: Context?) : LinearLayoutManager(context) {

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        try {
            // Only IndexOutOfBoundsException is caught; any other failure of the layout pass still
            // propagates.
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
        }
    }
}
