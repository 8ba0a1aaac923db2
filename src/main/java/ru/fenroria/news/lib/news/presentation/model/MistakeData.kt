/*
 * Holds a text, its description and its mistake type together.
 */
package ru.fenroria.news.lib.news.presentation.model

import ru.fenroria.news.lib.news.domain.entities.MistakeType

class MistakeData(val text: String, val description: String,
                  val mistakeType: MistakeType)
