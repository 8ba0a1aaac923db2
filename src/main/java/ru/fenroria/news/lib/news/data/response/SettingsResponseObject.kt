/*
 * Poll settings block whose fields are all nullable, so an absent flag is null rather than false;
 * ratio nests a RatioResponseObject.
 */
package ru.fenroria.news.lib.news.data.response

class SettingsResponseObject(
    val dateEnd: String?,
    val hideResults: Boolean?,
    val isActive: Boolean?,
    val isNumber: Boolean?,
    val multipleChoice: Boolean?,
    val onlyAuthorized: Boolean?,
    val showResultsBlock: Boolean?,
    val ratio: RatioResponseObject?
) : BlockElementResponseObject
