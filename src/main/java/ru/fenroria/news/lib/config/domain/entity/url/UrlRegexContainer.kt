/*
 * Holds RegexItem entries, each stored under a string key in one map.
 */
package ru.fenroria.news.lib.config.domain.entity.url

class UrlRegexContainer(val regexMap: Map<String, RegexItem>) {
}
