package ru.fenroria.news.lib.news.data.response

/**
 * "append" block: the disclaimer html taken from media.content.
 */
class DisclaimerResponseObject(val source: String) : BlockElementResponseObject
