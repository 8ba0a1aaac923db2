/*
 * Pairs a regex string with a resolving strategy and its group parameters.
 */
package ru.fenroria.news.lib.config.domain.entity.url

class RegexItem(val regex: String, val resolvingStrategy: ResolvingStrategy, val parameters: List<RegexParameter>) {
}
