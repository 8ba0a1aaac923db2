/*
 * Plain holder of optional parameters. Every field defaults to zero, an empty string or an empty
 * list, so callers pass by name only the ones they need.
 */
package ru.fenroria.news.lib.core.entity

class DetailsParams(val initialPosition: Int = 0,
                    val initialList: List<Long> = emptyList(),
                    val rubric: String = "",
                    val theme: String = "",
                    val tag: String = "",
                    val format: String = "",
                    val query: String = "",
                    val regionId: Int = 0,
                    val title: String = "",
                    val newsId: Long = 0,
                    val newsAlias: String = "")
