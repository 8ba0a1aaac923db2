/*
 * Carries an image poll block, with its id, header, answers and settings, as one block element.
 */
package ru.fenroria.news.lib.news.data.response

class ImagesPollBlockResponseObject (
    val id: Long?,
    val header: String?,
    val answers : List<AnswerResponseObject>?,
    val settingsResponseObject: SettingsResponseObject?
) : BlockElementResponseObject
