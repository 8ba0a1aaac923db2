/*
 * Handles custom tags for Html.fromHtml. ull and oll switch list mode on and off, and each opening
 * lii appends a bullet or the next number, with numbering restarting at 1 on each oll. strike and
 * s go to processStrike. The flags and counter persist between calls, so one instance serves one
 * parse.
 */
package ru.fenroria.news.lib.core.utils

import android.text.Editable
import android.text.Html

import org.xml.sax.XMLReader

class UlTagHandler : Html.TagHandler {
    private var counter: Int = 1
    private var isOlOpening: Boolean = false
    private var isUlOpening: Boolean = false
    override fun handleTag(opening: Boolean, tag: String, output: Editable, xmlReader: XMLReader) {
        if (tag == "ull" && opening) {
            isUlOpening = true
        }
        if (tag == "oll" && opening) {
            isOlOpening = true
            counter = 1
        }
        if (tag == "ull" && !opening) {
            isUlOpening = false
        }
        if (tag == "oll" && !opening) {
            isOlOpening = false
        }
        if (tag == "lii" && opening && isOlOpening) {
            output.append("\n\t $counter.  ")
            counter++
        }
        if (tag == "lii" && opening && isUlOpening) {
            output.append("\n •   ")
        }
        if (tag == "strike" || tag == "s") {
            processStrike(opening, output)
        }
    }
}
