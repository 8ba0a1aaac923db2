/*
 * Turns server HTML into text for TextViews. clearUnusedTags rewrites list markup, then
 * Html.fromHtml parses it with UlTagHandler, whose strike tags go through processStrike and
 * getLast. Each URL span then becomes a CustomURLSpan or is dropped. hobrTags and removeTags work
 * on raw strings instead, turning spaces inside nobr elements into non-breaking spaces, and
 * removeTags also strips the markup.
 */
package ru.fenroria.news.lib.core.utils

import android.text.Editable
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StrikethroughSpan
import android.text.style.URLSpan
import android.widget.TextView

/**
 * Rewrites list markup into paragraphs before Html.fromHtml, so <li> becomes a "•" paragraph and
 * the bare "&nbsp" form (no semicolon) also turns into a non-breaking space. "&nbsp;" is replaced
 * first so its semicolon is not left behind.
 */
fun clearUnusedTags(html: String): String {
    return html.replace("&nbsp;", "\u00A0")
        .replace("&nbsp", "\u00A0")
        .replace("<ul>", "")
        .replace("</ul>", "")
        .replace("<li>", "<p>•  ")
        .replace("</li>", "</p>")
}

/**
 * Scans spans of the given kind from the end and returns the latest one whose flags are exactly
 * SPAN_MARK_MARK, which is an open marker left by processStrike, or null when there is none.
 * Finished strike spans are SPAN_EXCLUSIVE_EXCLUSIVE, so they are never picked.
 */
private fun getLast(text: Editable, kind: Class<*>): Any? {
    val objs = text.getSpans(0, text.length, kind)

    if (objs.isEmpty()) {
        return null
    } else {
        for (i in objs.size downTo 1) {
            if (text.getSpanFlags(objs[i - 1]) == Spannable.SPAN_MARK_MARK) {
                return objs[i - 1]
            }
        }
        return null
    }
}

fun hobrTags(text: String): String {
    var newText = ""
    try {
        if (text.contains("""<nobr class="_">""")) {
            var isInTag = false
            text.replace("&amp;", "&")
                .replace("""<nobr class="_">""", "á")
                .replace("</nobr>", "é")
                .replace("</strong>", "</strong><br><br>")
                .forEach { char ->
                    when {
                        char == 'á' -> isInTag = true
                        isInTag && char == ' ' -> newText += "\u00A0"
                        char == 'é' -> isInTag = false
                        else -> newText += char
                    }
                }
        } else {
            newText = text
                .replace("&nbsp;", "\u00A0")
                .replace("&amp;", "&")
                .replace("</strong>", "</strong><br><br>")
        }
    } catch (e: Exception) {
        newText = text
            .replace("&nbsp;", "\u00A0")
            .replace("&amp;", "&")
            .replace("</strong>", "</strong><br><br>")
    }
    return newText
}

/**
 * Start, end and flags are read before removeSpan, since a detached span reports -1 for its
 * positions; the CustomURLSpan then covers the same range with the same flags.
 */
fun makeLinkClickable(strBuilder: SpannableStringBuilder, span: URLSpan, listener: OnLinkClickListener?) {
    val start = strBuilder.getSpanStart(span)
    val end = strBuilder.getSpanEnd(span)
    val flags = strBuilder.getSpanFlags(span)
    val url = span.url
    val clickable = CustomURLSpan(url, listener)
    strBuilder.setSpan(clickable, start, end, flags)
    strBuilder.removeSpan(span)
}

/**
 * An opening tag leaves a zero-length marker at the current end; the closing tag takes the latest
 * marker, removes it and spans from there to the new end. Opened at length 5 and closed at 12, the
 * strike covers 5..12; an empty element gets no span.
 */
internal fun processStrike(opening: Boolean, output: Editable) {
    val len = output.length
    if (opening) {
        output.setSpan(StrikethroughSpan(), len, len, Spannable.SPAN_MARK_MARK)
    } else {
        val obj = getLast(output, StrikethroughSpan::class.java)
        val where = output.getSpanStart(obj)
        output.removeSpan(obj)
        if (where != len) {
            output.setSpan(StrikethroughSpan(), where, len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
}

fun removeTags(text: String): String {
    var newText = ""
    try {
        // The markers are set before tags are stripped, so they survive the regex. Each <br>
        // variant becomes a newline first, then every other <...> is removed up to its first >, so
        // a<br/>b gives a, newline, b.
        if (text.contains("""<nobr class="_">""")) {
            var isInTag = false
            text.replace("&nbsp;", "\u00A0")
                .replace("&amp;", "&")
                .replace("""<nobr class="_">""", "á")
                .replace("</nobr>", "é")
                .replace("<br.*?(>|/>)".toRegex(), "\n")
                .replace("<.*?(>|/>)".toRegex(), "")
                .forEach { char ->
                    when {
                        char == 'á' -> isInTag = true
                        isInTag && char == ' ' -> newText += "\u00A0"
                        char == 'é' -> isInTag = false
                        else -> newText += char

                    }
                }
        } else {
            newText = text.replace("<br.*?(>|/>)".toRegex(), "\n")
                .replace("<.*?(>|/>)".toRegex(), "")
                .replace("&nbsp;", "\u00A0")
                .replace("&amp;", "&")
        }
    } catch (e: Exception) {
        newText = text.replace("<br.*?(>|/>)".toRegex(), "\n")
            .replace("<.*?(>|/>)".toRegex(), "")
            .replace("&nbsp;", "\u00A0")
            .replace("&amp;", "&")
    }
    return newText
}

/**
 * Drops one trailing "\n\n", or else one trailing "\n", and copies into a SpannableStringBuilder
 * so spans are kept. With fewer than two characters the first subSequence throws, and the empty
 * catch returns the input unchanged.
 */
private fun removeTagsPEnd(
    sequence: Spanned
): Spanned {
    var mSequence = sequence
    try {
        if (mSequence.subSequence(
                mSequence.length - 2,
                mSequence.length
            ).toString() == "\n\n"
        ) {
            mSequence = SpannableStringBuilder(mSequence.subSequence(0, mSequence.length - 2))
        } else if (mSequence.subSequence(
                mSequence.length - 1,
                mSequence.length
            ).toString() == "\n"
        ) {
            mSequence = SpannableStringBuilder(mSequence.subSequence(0, mSequence.length - 1))
        }
    } catch (e: Exception) {

    }
    return mSequence
}

fun setTextViewHTML(text: TextView, html: String, listener: OnLinkClickListener?, isRemoveTagsPEnd: Boolean = false) {
    // A new UlTagHandler is made on each call, since it keeps list state across tags.
    var sequence = Html.fromHtml(clearUnusedTags(html), Html.FROM_HTML_MODE_LEGACY, null, UlTagHandler())
    if (isRemoveTagsPEnd) {
        sequence = removeTagsPEnd(sequence)
    }
    val strBuilder = SpannableStringBuilder(sequence)
    val urls = strBuilder.getSpans(0, sequence.length, URLSpan::class.java)
    for (span in urls) {
        // With a listener each link becomes a CustomURLSpan; without one the URLSpan is removed,
        // so its text stays but is no longer a link.
        listener?.let { makeLinkClickable(strBuilder, span, listener) } ?: strBuilder.removeSpan(span)
    }
    text.setText(strBuilder.trim(), TextView.BufferType.SPANNABLE)
}

/*
 * The same helpers in receiver form, as many callers write them.
 */
@JvmName("setHtml")
fun TextView.setTextViewHTML(html: String, listener: OnLinkClickListener?, isRemoveTagsPEnd: Boolean = false) =
    setTextViewHTML(this, html, listener, isRemoveTagsPEnd)

/**
 * Distinct JVM names are needed because each receiver form compiles to the same static signature
 * as the top-level function it calls.
 */
@JvmName("withoutTags")
fun String.removeTags(): String = removeTags(this)

@JvmName("withNobrTags")
fun String.hobrTags(): String = hobrTags(this)
