/*
 * Converts Scarlet socket messages to and from typed objects with Gson. The factory resolves a
 * Gson TypeAdapter for the requested type, and each adapter instance reads incoming text or byte
 * frames and writes outgoing data as text frames.
 */
package ru.fenroria.news.lib.core.websocket

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.tinder.scarlet.Message
import com.tinder.scarlet.MessageAdapter

import java.io.IOException
import java.io.OutputStreamWriter
import java.io.StringReader
import java.lang.reflect.Type
import java.nio.charset.StandardCharsets

import okio.Buffer

class GsonMessageAdapter<T> private constructor(
    private val gson: Gson,
    private val typeAdapter: TypeAdapter<T>
) : MessageAdapter<T> {

    class Factory(private val gson: Gson = DEFAULT_GSON) : MessageAdapter.Factory {

        companion object {
            private val DEFAULT_GSON = Gson()
        }

        override fun create(type: Type, annotations: Array<Annotation>): MessageAdapter<*> {
            val adapter = gson.getAdapter(TypeToken.get(type))
            return GsonMessageAdapter(gson, adapter)
        }
    }

    override fun fromMessage(message: Message): T {
        "message  $message"
        // Byte frames are decoded as UTF-8 by Kotlin's String constructor, so both frame kinds
        // reach the same JSON reader.
        val string = when (message) {
            is Message.Text -> message.value
            is Message.Bytes -> String(message.value)
        }
        return this.typeAdapter.read(gson.newJsonReader(StringReader(string)))!!
    }

    @Throws(IOException::class)
    override fun toMessage(data: T): Message {
        val buffer = Buffer()
        val writer = OutputStreamWriter(buffer.outputStream(), StandardCharsets.UTF_8)
        val jsonWriter = gson.newJsonWriter(writer)

        typeAdapter.write(jsonWriter, data)

        // Closing flushes the UTF-8 writer into the buffer; reading the buffer before this could
        // miss characters still held by the writer.
        jsonWriter.close()

        return Message.Text(buffer.readByteString().utf8())
    }
}
