/*
 * A URLSpan whose tap goes either to a listener or to URLSpan's own opening of the URL.
 */
package ru.fenroria.news.lib.core.utils

import android.text.style.URLSpan
import android.view.View

/**
 * A link that hands its URL to the listener instead of opening it; without a listener it opens as
 * a plain URLSpan does.
 */
class CustomURLSpan(url: String, private val listener: OnLinkClickListener?) : URLSpan(url) {

    override fun onClick(widget: View) {
        listener?.onLinkClicked(url) ?: super.onClick(widget)
    }
}
