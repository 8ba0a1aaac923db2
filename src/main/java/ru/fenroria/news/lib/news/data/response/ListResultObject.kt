/*
 * Holds either the parsed list data of a list result or an error string.
 */
package ru.fenroria.news.lib.news.data.response

import com.google.gson.annotations.JsonAdapter
import ru.fenroria.news.lib.news.data.response.deserializer.ListDataDeserializer

/**
 * Gson parses data through ListDataDeserializer instead of its default reflective mapping.
 */
class ListResultObject(@JsonAdapter(ListDataDeserializer::class) val data: ListDataResponseObject?, val error: String?)
