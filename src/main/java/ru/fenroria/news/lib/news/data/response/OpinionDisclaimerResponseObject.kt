/*
 * Carries the text of an opinion disclaimer, which may be null, as a block element.
 */
package ru.fenroria.news.lib.news.data.response

class OpinionDisclaimerResponseObject(val text: String?) : BlockElementResponseObject
