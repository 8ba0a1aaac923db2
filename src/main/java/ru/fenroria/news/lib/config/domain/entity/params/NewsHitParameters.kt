/*
 * Holds a region ID defaulting to 0, a record ID, a views type and a session value.
 */
package ru.fenroria.news.lib.config.domain.entity.params

class NewsHitParameters(
        val regionId: Int = 0,
        val recordId: Long,
        val viewsType: String,
        val xAppSession: String)
