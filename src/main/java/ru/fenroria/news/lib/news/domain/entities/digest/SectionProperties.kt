/*
 * Settings for one digest section. Every parameter has a default, so any subset may be passed by
 * name.
 */
package ru.fenroria.news.lib.news.domain.entities.digest

class SectionProperties(val place: String = "",
                        val title: String? = null,
                        val link: String? = null,
                        val buttonText: String? = null,
                        val buttonLink: String? = null,
                        val limit: Int = 0,
                        val offset: Int = 0)
