/*
 * A group parameter that carries one fixed string value for its group.
 */
package ru.fenroria.news.lib.config.domain.entity.url

class RegexValueParameter(groupName: String, val value: String) : RegexParameter(groupName) {
}
