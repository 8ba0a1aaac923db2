/*
 * Describes one declared request parameter: its name, whether required, placement and default
 * value.
 */
package ru.fenroria.news.lib.config.domain.entity.request

class ParameterItem(
    val name: String,
    val required: Boolean,
    val position: Position,
    val defaultValue: String
) {
}
