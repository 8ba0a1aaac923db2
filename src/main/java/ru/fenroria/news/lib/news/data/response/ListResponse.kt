/*
 * Wraps the result object of a list reply, which may be absent.
 */
package ru.fenroria.news.lib.news.data.response

class ListResponse(val result: ListResultObject?)
