// Stub portal (stubs/portal): reads the data files of stubs/portal/data into JSON trees the
// handlers serve from. Short forms in the files are widened here to the shapes the app parses: a
// {"img": name} object becomes a full photo, a plain string in a block list becomes a text block.
package ru.fenroria.portal

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import javax.imageio.ImageIO

class PortalData(private val dir: File) {

    private fun load(name: String): JsonObject =
        expand(JsonParser.parseString(File(dir, name).readText()) as JsonObject) as JsonObject

    private val config = load("config.json")
    private val news = load("news.json")
    private val community = load("community.json")
    val weather = load("weather.json")
    val exchange = load("exchange.json")

    val xCustom: JsonElement = config["x-custom"]
    val region: Int = config["region"].asInt
    val site: String = config.str("site")

    val rubrics: List<JsonObject> = news.objects("rubrics")
    val themes: List<JsonObject> = news.objects("themes")
    val formats: List<JsonObject> = news.objects("formats")
    val voteKinds: List<JsonObject> = news.objects("votes")
    val hotNews: JsonObject? = news.getAsJsonObject("hotNews")
    val traffic: JsonObject = news.getAsJsonObject("traffic")
    val digest: JsonObject = news.getAsJsonObject("digest")
    val stories: JsonArray = news.getAsJsonArray("stories")
    val photos: JsonArray = news.getAsJsonArray("photosOfTheDay")
    val videos: JsonArray = news.getAsJsonArray("videosOfTheDay")
    val auto: JsonArray = news.getAsJsonArray("auto")

    /** The articles, newest first. */
    val articles: List<JsonObject> = load("articles.json").objects("articles").sortedByDescending { it.str("publishAt") }

    val users: List<JsonObject> = community.objects("users")
    val comments: List<JsonObject> = community.objects("comments")
    val complaintReasons: JsonArray = community.getAsJsonArray("complaintReasons")
    val pages: JsonObject = community.getAsJsonObject("pages")
    val about: JsonObject = community.getAsJsonObject("about")

    fun article(id: String?): JsonObject? = articles.firstOrNull { it.str("id") == id || it.str("alias") == id }

    companion object {
        fun JsonObject.objects(name: String): List<JsonObject> = getAsJsonArray(name)?.map { it.asJsonObject }.orEmpty()

        private val BLOCK_LISTS = setOf("text", "lead", "data")

        /** Widens the short forms, recursively; "_about" notes are dropped. */
        fun expand(element: JsonElement, key: String = ""): JsonElement = when {
            element.isJsonObject && element.asJsonObject.has("img") -> photo(element.asJsonObject)
            element.isJsonObject -> JsonObject().also { out ->
                element.asJsonObject.entrySet().filter { it.key != "_about" }.forEach { (k, v) -> out.add(k, expand(v, k)) }
            }
            element.isJsonArray -> JsonArray().also { out ->
                element.asJsonArray.forEach {
                    out.add(if (key in BLOCK_LISTS && it.isJsonPrimitive) textBlock(it.asString) else expand(it))
                }
            }
            else -> element
        }

        private fun textBlock(text: String) = JsonObject().apply {
            addProperty("type", "text")
            add("value", JsonObject().apply { addProperty("text", text) })
        }

        /** The photo shape of the portal: url and fileMask with "##" for the size, resize masks, sizes. */
        private fun photo(short: JsonObject): JsonObject {
            val name = short.str("img")
            return JsonObject().apply {
                addProperty("author", short.str("author"))
                addProperty("description", short.str("description"))
                addProperty("width", short.get("width")?.asInt ?: 1200)
                addProperty("height", short.get("height")?.asInt ?: 800)
                addProperty("url", "{base}/img/$name##jpg")
                addProperty("fileMask", "{base}/img/$name##jpg")
                addProperty("sourceName", short.str("author"))
                add("resizeParams", JsonObject().apply {
                    addProperty("pathMask", "{base}/img/${name}_#HASH##SIZE#.jpg")
                    addProperty("hashMask", "$name/#WIDTH#/#HEIGHT#/#CROP#")
                })
            }
        }
    }
}

/** A small plain picture whose colour follows its name, for every /img/ path without an upload. */
fun placeholderPng(path: String): ByteArray {
    val image = BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB)
    val g = image.createGraphics()
    g.color = Color(Color.HSBtoRGB((path.hashCode() and 0xffff) / 65535f, 0.35f, 0.85f))
    g.fillRect(0, 0, 64, 48)
    g.dispose()
    return ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
}

