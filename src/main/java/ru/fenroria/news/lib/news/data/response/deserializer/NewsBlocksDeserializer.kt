/*
 * Turns a JSON array of news content blocks into a list of typed block objects, for use as a Gson
 * deserializer of List<BlockElementResponseObject>. deserialize walks the array in order and reads
 * each element's "type" string. It then hands the element, or its "value" object, to one private
 * builder for that type. The builders read fields straight from the JsonObject tree, reuse
 * createPhotoBlock for every embedded image and getPollTitle for poll titles, and pass some nested
 * structures to fresh Gson instances. A block that fails to parse, or whose type is not listed, is
 * left out rather than failing the whole list.
 */
package ru.fenroria.news.lib.news.data.response.deserializer

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject

import java.lang.reflect.Type

import ru.fenroria.news.lib.news.data.response.AnswerResponseObject
import ru.fenroria.news.lib.news.data.response.AudioResponseObject
import ru.fenroria.news.lib.news.data.response.BlockElementResponseObject
import ru.fenroria.news.lib.news.data.response.CustomWidgetResponseObject
import ru.fenroria.news.lib.news.data.response.DisclaimerResponseObject
import ru.fenroria.news.lib.news.data.response.DocumentResponseObject
import ru.fenroria.news.lib.news.data.response.DoublePhotoBlockResponseObject
import ru.fenroria.news.lib.news.data.response.FeedbackBlockResponseObject
import ru.fenroria.news.lib.news.data.response.ForeignAgentBlockResponseObject
import ru.fenroria.news.lib.news.data.response.GalleryResponseObject
import ru.fenroria.news.lib.news.data.response.GifResponseObject
import ru.fenroria.news.lib.news.data.response.IFrameBlockResponseObject
import ru.fenroria.news.lib.news.data.response.ImagesPollBlockResponseObject
import ru.fenroria.news.lib.news.data.response.InsetResponseObject
import ru.fenroria.news.lib.news.data.response.InstagramResponseObject
import ru.fenroria.news.lib.news.data.response.LogoResponseObject
import ru.fenroria.news.lib.news.data.response.OpinionDisclaimerResponseObject
import ru.fenroria.news.lib.news.data.response.PhotoBlockResponseObject
import ru.fenroria.news.lib.news.data.response.PollBlockResponseObject
import ru.fenroria.news.lib.news.data.response.PollItemResponseObject
import ru.fenroria.news.lib.news.data.response.PollMediaResponseObject
import ru.fenroria.news.lib.news.data.response.QuoteResponseObject
import ru.fenroria.news.lib.news.data.response.ReferenceResponseObject
import ru.fenroria.news.lib.news.data.response.ResizeParams
import ru.fenroria.news.lib.news.data.response.SettingsResponseObject
import ru.fenroria.news.lib.news.data.response.TestBlockResponseObject
import ru.fenroria.news.lib.news.data.response.TestMediaResponseObject
import ru.fenroria.news.lib.news.data.response.TestItemResponseObject
import ru.fenroria.news.lib.news.data.response.TestResultBlockResponseObject
import ru.fenroria.news.lib.news.data.response.TestValueResponseObject
import ru.fenroria.news.lib.news.data.response.TextBlockResponseObject
import ru.fenroria.news.lib.news.data.response.VideoItemResponseObject
import ru.fenroria.news.lib.news.data.response.YesNoTestBlockResponseObject

/**
 * Holds no fields, so one instance keeps no state between deserialize calls.
 */
class NewsBlocksDeserializer : JsonDeserializer<List<BlockElementResponseObject>> {

    /**
     * The input must be a JSON array. asJsonArray runs outside the try, so an object or primitive
     * here throws out of deserialize instead of yielding an empty list. An empty array gives an
     * empty list.
     */
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): List<BlockElementResponseObject> {
        val jsonArray = json.asJsonArray
        val list = ArrayList<BlockElementResponseObject>()
        for (e in jsonArray) {
            try {
                // Each element needs a primitive "type". A missing type or a non-object element
                // throws, and the catch below swallows it, so that element is skipped. Types with
                // no branch in the when are skipped silently, and the remaining blocks keep their
                // order.
                val objectType = e!!.getAsJsonObject().get("type").asJsonPrimitive.asString
                when (objectType) {
                    "images" -> {
                        // Only images blocks pass their "media" object on, so only they can carry
                        // a non-empty imageType. When media is missing, null is passed and
                        // imageType becomes "".
                        list.add(createPhotoBlock(e.asJsonObject.getAsJsonObject("value"), e.asJsonObject.getAsJsonObject("media")))
                    }
                    "text" -> {
                        list.add(createTextBlock(e))
                    }
                    "formattedText" -> {
                        list.add(createFormattedText(e))
                    }
                    "videos" -> {
                        list.add(createVideo(e))
                    }
                    "customWidget" -> {
                        list.add(createCustomWidget(e))
                    }
                    "poll" -> {
                        list.add(createPoll(e))
                    }
                    "test" -> {
                        list.add(createTest(e))
                    }
                    "testResult" -> {
                        list.add(createTestResult(e))
                    }
                    "instagram" -> {
                        list.add(createInstagram(e))
                    }
                    "yesnotest" -> {
                        list.add(createYesNoTest(e))
                    }
                    "gif" -> {
                        // The gif and documents builders receive the inner "value" object rather
                        // than the whole block, so their field reads are relative to value.
                        list.add(createGif(e.asJsonObject.getAsJsonObject("value")))
                    }
                    "iframe" -> {
                        list.add(createIFrameBlock(e))
                    }
                    "documents" -> {
                        list.add(createDocument(e.asJsonObject.getAsJsonObject("value")))
                    }
                    "audios" -> {
                        list.add(createAudio(e))
                    }
                    "authorOpinion" -> {
                        list.add(createOpinionDisclaimer(e))
                    }
                    "append" -> {
                        list.add(createDisclaimer(e))
                    }
                    "logotype" -> {
                        list.add(createLogotype(e))
                    }
                    "wquote" -> {
                        list.add(createQuote(e))
                    }
                    "doublePhoto" -> {
                        list.add(createDoublePhoto(e))
                    }
                    "feedback" -> {
                        list.add(createFeedbackBlock(e))
                    }
                    "gallery" -> {
                        list.add(createGallery(e))
                    }
                    "foreignAgent" -> {
                        list.add(createForeignAgentBlock(e))
                    }
                    "imagesPoll" -> {
                        list.add(createImagesPollBlock(e))
                    }
                }
            } catch (e: Exception) {
                // ignore exceptions for each element
            }
        }
        // Because every failure is caught per element, a block missing a required field vanishes
        // from the result. For example, [valid text, video without url, valid text] returns two
        // TextBlockResponseObjects.
        return list
    }

    /**
     * id must be numeric, and header falls back to "" via getString. Gson maps each entry of
     * answers and the settings object onto their response classes. A missing answers array throws
     * when iterated and drops the block.
     */
    private fun createImagesPollBlock(imagesPoll: JsonElement): ImagesPollBlockResponseObject {
        val value = imagesPoll.asJsonObject.getAsJsonObject("value")
        val id = value.getAsJsonPrimitive("id").asLong
        val pollTitle = value.getString("header")
        val settings = value.getAsJsonObject("settings")
        val answers = value.getAsJsonArray("answers")
        val answersList: ArrayList<AnswerResponseObject> = ArrayList()
        answers.forEach {
            val answer = Gson().fromJson(it, AnswerResponseObject::class.java)
            answersList.add(answer)
        }
        val settingsResponse = Gson().fromJson(settings, SettingsResponseObject::class.java)
        return ImagesPollBlockResponseObject(id, pollTitle, answersList, settingsResponse)
    }

    /**
     * value and its content string are both required; if either is missing the block is dropped.
     */
    private fun createForeignAgentBlock(foreignAgent: JsonElement): ForeignAgentBlockResponseObject {
        val content = foreignAgent.asJsonObject.getAsJsonObject("value").getAsJsonPrimitive("content").asString
        return ForeignAgentBlockResponseObject(content)
    }

    /**
     * Here value is an array of photo objects, not an object. Each item goes through
     * createPhotoBlock without media, so every item gets imageType "". One malformed photo drops
     * the whole gallery.
     */
    private fun createGallery(gallery: JsonElement): GalleryResponseObject {
        val value = gallery.asJsonObject.getAsJsonArray("value")
        val items = ArrayList<PhotoBlockResponseObject>()
        value.forEach() {item ->
            items.add(createPhotoBlock(item.asJsonObject))
        }
        return GalleryResponseObject(items)
    }

    /**
     * contact and its numeric id are required. text and every contact field go through getString,
     * so absent or null fields become "". The constructor takes title, phone, email in an order
     * that differs from the read order, so keep the argument list matched to the class.
     */
    private fun createFeedbackBlock(feedback: JsonElement): FeedbackBlockResponseObject {
        val value = feedback.asJsonObject.getAsJsonObject("value")
        val contact = value.getAsJsonObject("contact")
        val text = value.getString("text")
        val id = contact.getAsJsonPrimitive("id").asLong
        val email = contact.getString("email")
        val phone = contact.getString("phone")
        val title = contact.getString("title")
        val instagramUrl = contact.getString("instagram")
        val telegramUrl = contact.getString("telegram")
        val viberUrl = contact.getString("viber")
        val vkUrl = contact.getString("vk")
        val whatsAppUrl = contact.getString("whatsApp")
        val youtubeUrl = contact.getString("youtube")
        return FeedbackBlockResponseObject(
            id,
            text,
            title,
            phone,
            email,
            instagramUrl,
            telegramUrl,
            viberUrl,
            vkUrl,
            whatsAppUrl,
            youtubeUrl
        )
    }

    /**
     * media.poll is required. pollImage is optional and gives null when absent, but a pollImage
     * that is present and not an object fails the cast in getAsJsonObject and drops the block. The
     * test array is mapped by a new Gson using the list type from CreateTestTypeToken.
     */
    private fun createTest(test: JsonElement): TestBlockResponseObject {
        val gson = GsonBuilder().create()
        val mediaResponse = TestMediaResponseObject(test.asJsonObject.getAsJsonObject("media").getAsJsonPrimitive("poll").asString)
        val value = test.asJsonObject.getAsJsonObject("value")
        val pollImageResponse: PhotoBlockResponseObject? = value?.getAsJsonObject("pollImage")?.let { image ->
            createPhotoBlock(image)
        }
        val pollTitleResponse = getPollTitle(value.get("pollTitle"))
        val testResponse = gson.fromJson<List<TestItemResponseObject>>(value.getAsJsonArray("test"), CreateTestTypeToken().type)
        return TestBlockResponseObject(mediaResponse, pollImageResponse, pollTitleResponse, testResponse)
    }

    /**
     * media.content is optional and becomes the type, "" when it is missing or not a primitive.
     * value.left and value.right must both be complete photo objects; if either is missing, the
     * block is dropped.
     */
    private fun createDoublePhoto(doublePhoto: JsonElement): DoublePhotoBlockResponseObject {
        val media = doublePhoto.asJsonObject.getAsJsonObject("media")
        var type = ""
        if (media != null && !media.isJsonNull && media.isJsonObject) {
            val content = media.asJsonObject["content"]
            if (content != null && content.isJsonPrimitive) {
                type = content.asJsonPrimitive.asString
            }
        }

        val leftPhotoJson = doublePhoto.asJsonObject.getAsJsonObject("value").getAsJsonObject("left")
        val leftPhoto = createPhotoBlock(leftPhotoJson)

        val rightPhotoJson = doublePhoto.asJsonObject.getAsJsonObject("value").getAsJsonObject("right")
        val rightPhoto = createPhotoBlock(rightPhotoJson)

        return DoublePhotoBlockResponseObject(type, leftPhoto, rightPhoto)
    }

    /**
     * Accepts only the object form {"text": ...}. For example, {"text":"Which city?"} gives "Which
     * city?", while a bare string "Which city?", JSON null or an absent field all give "".
     */
    private fun getPollTitle(pollTitleJson: JsonElement?): String {
        return if (pollTitleJson != null && pollTitleJson.isJsonObject) {
            val pollTitle = pollTitleJson.asJsonObject["text"]
            if (pollTitle != null && pollTitle.isJsonPrimitive) {
                pollTitle.asJsonPrimitive.asString
            } else {
                ""
            }
        } else {
            ""
        }
    }


    /**
     * Both fields are read from media, not value. title is required; author falls back to "" when
     * it is missing or not a primitive.
     */
    private fun createQuote(quote: JsonElement): QuoteResponseObject {
        val quoteMedia = quote.asJsonObject.getAsJsonObject("media")
        val title = quoteMedia.getAsJsonPrimitive("title").asString
        val author = quoteMedia["author"]
        val authorString = if (author != null && author.isJsonPrimitive) {
            author.asJsonPrimitive.asString
        } else {
            ""
        }
        return QuoteResponseObject(authorString, title)
    }

    /**
     * author, description, height, width, url and resizeParams with hashMask and pathMask are all
     * required, so an image lacking any of them throws and drops whatever block holds it. Only
     * imageType is optional. It is read from the separate media object's "image-type" key and is
     * "" when media is null or has no such key.
     */
    private fun createPhotoBlock(photo: JsonObject, media: JsonObject? = null): PhotoBlockResponseObject {
        val author = photo.getAsJsonPrimitive("author").asString
        val description = photo.getAsJsonPrimitive("description").asString
        // Gson's asInt also parses numeric strings such as "480"; a non-numeric string throws
        // NumberFormatException and drops the block.
        val height = photo.getAsJsonPrimitive("height").asInt
        val imageUrl = photo.getAsJsonPrimitive("url").asString
        val width = photo.getAsJsonPrimitive("width").asInt
        val type = media?.getAsJsonPrimitive("image-type")?.asString ?: ""
        val resizeParams = ResizeParams(
            hashMask = photo.getAsJsonObject("resizeParams").getAsJsonPrimitive("hashMask").asString,
            pathMask = photo.getAsJsonObject("resizeParams").getAsJsonPrimitive("pathMask").asString
        )
        return PhotoBlockResponseObject(
            author = author,
            description = description,
            height = height,
            width = width,
            url = imageUrl,
            imageType = type,
            resizeParams = resizeParams
        )
    }

    /**
     * src is required. content becomes "" when absent, and author uses getString, so it is "" when
     * absent or null.
     */
    private fun createIFrameBlock(iframeElement: JsonElement): IFrameBlockResponseObject {
        val iframeMedia = iframeElement.asJsonObject.getAsJsonObject("media")

        val src = iframeMedia.getAsJsonPrimitive("src").asString
        val contentJS = iframeMedia.getAsJsonPrimitive("content")

        val content = contentJS?.asString ?: ""
        val author = iframeMedia.getString("author")

        return IFrameBlockResponseObject(src, content, author)
    }

    private fun createTextBlock(textElement: JsonElement): TextBlockResponseObject {
        val text = textElement.asJsonObject.getAsJsonObject("value").getAsJsonPrimitive("text").asString
        return TextBlockResponseObject(text)
    }

    /**
     * Only the first entry of formats decides the class. ["reference","bold"] gives
     * ReferenceResponseObject, ["bold"] gives InsetResponseObject, and [] gives a plain
     * TextBlockResponseObject. The formats array and text must both exist, or the block is
     * dropped.
     */
    private fun createFormattedText(formattedTextElement: JsonElement): BlockElementResponseObject {
        val formatsArray = formattedTextElement.asJsonObject.getAsJsonObject("value").getAsJsonArray("formats")
        return if (formatsArray.size() > 0) {
            val text = formattedTextElement.asJsonObject.getAsJsonObject("value").getAsJsonPrimitive("text").asString
            when (formatsArray[0].asJsonPrimitive.asString) {
                "reference" -> {
                    ReferenceResponseObject(text)
                }
                else -> {
                    InsetResponseObject(text)
                }
            }
        } else {
            val text = formattedTextElement.asJsonObject.getAsJsonObject("value").getAsJsonPrimitive("text").asString
            TextBlockResponseObject(text)
        }
    }

    /**
     * url, author and description are required. A previewImage that is absent or JSON null gives
     * no preview; any other non-object value throws in asJsonObject and drops the block.
     */
    private fun createVideo(videoElement: JsonElement): VideoItemResponseObject {
        val value = videoElement.asJsonObject.getAsJsonObject("value")
        val videoUrl = value.getAsJsonPrimitive("url").asString
        val author = value.getAsJsonPrimitive("author").asString
        val description = value.getAsJsonPrimitive("description").asString
        val previewImage = value["previewImage"]
        val photoBlock = if (previewImage != null && !previewImage.isJsonNull) {
            createPhotoBlock(previewImage.asJsonObject)
        } else {
            null
        }
        return VideoItemResponseObject(author, description, videoUrl, photoBlock)
    }

    /**
     * media.content supplies the widget markup and is required. When value is an object, its
     * script is required and its src is optional; they fill languageCode and type. Otherwise both
     * stay "".
     */
    private fun createCustomWidget(customWidgetElement: JsonElement): BlockElementResponseObject {
        val script = customWidgetElement.asJsonObject.getAsJsonObject("media")
        val html = script.asJsonObject.getAsJsonPrimitive("content").asString
        var languageCode = ""
        var type = ""
        if (customWidgetElement.asJsonObject["value"].isJsonObject) {
            languageCode = customWidgetElement.asJsonObject.getAsJsonObject("value").getAsJsonPrimitive("script").asString
            if (customWidgetElement.asJsonObject.getAsJsonObject("value").has("src")) {
                type = customWidgetElement.asJsonObject.getAsJsonObject("value").getAsJsonPrimitive("src").asString
            }
        }

        // jigsawplanet widgets are shown as an iframe
        return if (html.contains("jigsawplanet.com")) {
            // The markup goes into the src argument, and languageCode and type are discarded on
            // this branch.
            IFrameBlockResponseObject(html, "", "")
        } else {
            CustomWidgetResponseObject(type, languageCode, html)
        }
    }

    /**
     * Follows the same layout as createTest, with two differences. Gson maps the whole media
     * object onto PollMediaResponseObject, and the item list comes from value.poll using the
     * CreatePollTypeToken type.
     */
    private fun createPoll(pollElement: JsonElement): PollBlockResponseObject {
        val gson = GsonBuilder().create()
        val mediaResponse = gson.fromJson(pollElement.asJsonObject.getAsJsonObject("media"), PollMediaResponseObject::class.java)
        val value = pollElement.asJsonObject.getAsJsonObject("value")
        val pollImageJson = value?.getAsJsonObject("pollImage")
        val pollImageResponse = pollImageJson?.let { image ->
            createPhotoBlock(image)
        }
        val pollTitleResponse = getPollTitle(value.get("pollTitle"))
        val testResponse = gson.fromJson<List<PollItemResponseObject>>(value.getAsJsonArray("poll"), CreatePollTypeToken().type)

        return PollBlockResponseObject(mediaResponse, pollImageResponse, pollTitleResponse, testResponse)
    }

    /**
     * content and max come from media and are required. value is an optional photo; anything that
     * is not an object gives null.
     */
    private fun createTestResult(testResultElement: JsonElement): TestResultBlockResponseObject {
        val media = testResultElement.asJsonObject.getAsJsonObject("media")
        val content = media.getAsJsonPrimitive("content").asString
        val max = media.getAsJsonPrimitive("max").asInt
        val value = testResultElement.asJsonObject["value"]
        val photoResponse = if (value != null && value.isJsonObject) {
            createPhotoBlock(value.asJsonObject)
        } else {
            null
        }
        return TestResultBlockResponseObject(content, max, photoResponse)
    }

    /**
     * imageUrl, subtitle, title and url are all required primitives inside value.
     */
    private fun createInstagram(instaElement: JsonElement): InstagramResponseObject {
        val value = instaElement.asJsonObject.getAsJsonObject("value")
        val imageUrl = value.getAsJsonPrimitive("imageUrl").asString
        val subtitle = value.getAsJsonPrimitive("subtitle").asString
        val title = value.getAsJsonPrimitive("title").asString
        val url = value.getAsJsonPrimitive("url").asString
        return InstagramResponseObject(imageUrl, subtitle, title, url)
    }

    /**
     * media.poll is required, and Gson maps the whole value object onto TestValueResponseObject.
     */
    private fun createYesNoTest(yesNoElement: JsonElement): YesNoTestBlockResponseObject {
        val gson = GsonBuilder().create()
        val media = yesNoElement.asJsonObject.getAsJsonObject("media")
        val value = yesNoElement.asJsonObject.getAsJsonObject("value")
        val poll = media.getAsJsonPrimitive("poll").asString
        val testValueResponse = gson.fromJson(value, TestValueResponseObject::class.java)
        return YesNoTestBlockResponseObject(poll, testValueResponse)
    }

    /**
     * Every field is optional: strings default to "" and sizes to 0. Height and width come from
     * previewImage, not from the gif object itself, so a gif without previewImage reports 0 x 0.
     */
    private fun createGif(gifElement: JsonElement): GifResponseObject {
        val author = gifElement.asJsonObject["author"]
        val description = gifElement.asJsonObject["description"]
        val url = gifElement.asJsonObject["url"]
        val height: JsonElement?
        val width: JsonElement?

        val previewImage = gifElement.asJsonObject["previewImage"]
        if (previewImage != null && previewImage.isJsonObject) {
            height = previewImage.asJsonObject["height"]
            width = previewImage.asJsonObject["width"]
        } else {
            height = null
            width = null
        }

        val authorString = if (author != null && author.isJsonPrimitive) {
            author.asString
        } else {
            ""
        }

        val descriptionString = if (description != null && description.isJsonPrimitive) {
            description.asString
        } else {
            ""
        }

        val urlString = if (url != null && url.isJsonPrimitive) {
            url.asString
        } else {
            ""
        }

        val heightInt = if (height != null && height.isJsonPrimitive) {
            height.asInt
        } else {
            0
        }

        val widthInt = if (width != null && width.isJsonPrimitive) {
            width.asInt
        } else {
            0
        }
        return GifResponseObject(descriptionString, authorString, urlString, heightInt, widthInt)
    }

    /**
     * value is required, but author, description and url fall back to "" via getString.
     * previewImage becomes a photo only when it is an object.
     */
    private fun createAudio(audioElement: JsonElement): AudioResponseObject {

        val value = audioElement.asJsonObject.getAsJsonObject("value")

        val author = value.getString("author")
        val description = value.getString("description")

        val url = value.getString("url")
        var previewImage: PhotoBlockResponseObject? = null
        val previewImageJson = value["previewImage"]
        if (previewImageJson != null && previewImageJson.isJsonObject) {
            previewImage = createPhotoBlock(previewImageJson.asJsonObject)
        }
        return AudioResponseObject(author, description, previewImage, url)
    }

    /**
     * Every field is optional: description, type and url each become "" unless present as a
     * primitive. type here is the document's own field inside value, not the block's "type".
     */
    private fun createDocument(jsonObject: JsonObject): DocumentResponseObject {
        val descriptionJS = jsonObject["description"]
        val typeJS = jsonObject["type"]
        val urlJS = jsonObject["url"]

        val description = if (descriptionJS != null && descriptionJS.isJsonPrimitive) {
            descriptionJS.asString
        } else {
            ""
        }

        val type = if (typeJS != null && typeJS.isJsonPrimitive) {
            typeJS.asString
        } else {
            ""
        }

        val url = if (urlJS != null && urlJS.isJsonPrimitive) {
            urlJS.asString
        } else {
            ""
        }

        return DocumentResponseObject(description, type, url)
    }

    /**
     * Unlike createOpinionDisclaimer, the text comes from media.content rather than value, and it
     * is required.
     */
    private fun createDisclaimer(disclaimer: JsonElement): DisclaimerResponseObject {
        val disclaimerBlock = disclaimer.asJsonObject
        val contentBlock = disclaimerBlock.getAsJsonObject("media")

        val disclaimerText = contentBlock.getAsJsonPrimitive("content").asString

        return DisclaimerResponseObject(disclaimerText ?: "")
    }

    /**
     * value.text is required; a missing value or text drops the block.
     */
    private fun createOpinionDisclaimer(disclaimer: JsonElement): OpinionDisclaimerResponseObject {
        val disclaimerBlock = disclaimer.asJsonObject
        val contentBlock = disclaimerBlock.getAsJsonObject("value")

        val disclaimerText = contentBlock.getAsJsonPrimitive("text").asString

        return OpinionDisclaimerResponseObject(disclaimerText)
    }

    /**
     * The value object itself is parsed as the logo image, so it needs every field
     * createPhotoBlock requires. media and its link are optional, and either one missing yields ""
     * as the link.
     */
    private fun createLogotype(logotype: JsonElement): LogoResponseObject {
        val logoBlock = logotype.asJsonObject.getAsJsonObject("value")
        val mediaBlock = logotype.asJsonObject.getAsJsonObject("media")
        val link = mediaBlock?.getAsJsonPrimitive("link")?.asString
        val imageBlock = createPhotoBlock(logoBlock)
        return LogoResponseObject(imageBlock, link ?: "")
    }

    /**
     * Gives "" when the field is absent or JSON null. A field that holds an object or array makes
     * asJsonPrimitive throw, which drops the calling block.
     */
    private fun JsonObject.getString(name: String): String {
        val element = get(name) ?: return ""
        return if (element.isJsonNull)
            ""
        else element.asJsonPrimitive.asString
    }
}
