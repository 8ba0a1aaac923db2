/*
 * Wraps one region ID string in an immutable plain class.
 */
package ru.fenroria.news.lib.config.domain.entity.params

class ComplainReasonsParameters(
    val regionId: String
)
