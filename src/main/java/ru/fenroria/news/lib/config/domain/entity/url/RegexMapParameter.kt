/*
 * A group parameter that carries a lookup map from string keys to string values.
 */
package ru.fenroria.news.lib.config.domain.entity.url

class RegexMapParameter(groupName: String, val map: Map<String, String>) : RegexParameter(groupName) {
}
