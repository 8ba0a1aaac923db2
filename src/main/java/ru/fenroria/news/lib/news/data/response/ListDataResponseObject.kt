/*
 * Holds one page of clipped detail items plus list metadata, and either may be null.
 */
package ru.fenroria.news.lib.news.data.response

class ListDataResponseObject(val data:  List<ClippedDetailsDataResponseObject>?, val meta: ListMetaResponseObject?)
