/*
 * Thin wrapper over java.util.regex.Pattern: compile builds one, and matcher and pattern delegate
 * straight to the wrapped instance.
 */
package ru.fenroria.news.lib.core.regexp

import java.util.regex.Matcher

/**
 * A compiled regular expression whose groups may be named, as in (?<newsId>\d+); a matcher reads a
 * named group with group("newsId").
 */
class Pattern private constructor(private val pattern: java.util.regex.Pattern) {

    fun matcher(input: CharSequence): Matcher = pattern.matcher(input)

    fun pattern(): String = pattern.pattern()

    companion object {
        // @JvmStatic lets Java callers write Pattern.compile(regex), as with the JDK class.
        @JvmStatic
        fun compile(regex: String): Pattern = Pattern(java.util.regex.Pattern.compile(regex))
    }
}
