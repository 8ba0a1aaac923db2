package ru.fenroria.news.lib.news.data.response.deserializer

import com.google.gson.reflect.TypeToken
import ru.fenroria.news.lib.news.data.response.PollItemResponseObject

/**
 * Element type of a poll block's "poll" array.
 */
class CreatePollTypeToken : TypeToken<List<PollItemResponseObject>>()
