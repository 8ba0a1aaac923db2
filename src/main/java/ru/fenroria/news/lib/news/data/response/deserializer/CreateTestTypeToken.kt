package ru.fenroria.news.lib.news.data.response.deserializer

import com.google.gson.reflect.TypeToken
import ru.fenroria.news.lib.news.data.response.TestItemResponseObject

/**
 * Element type of a test block's "test" array.
 */
class CreateTestTypeToken : TypeToken<List<TestItemResponseObject>>()
