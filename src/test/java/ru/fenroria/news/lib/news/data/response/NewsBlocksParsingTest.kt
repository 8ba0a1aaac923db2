/*
 * Feeds article JSON through the app's Gson deserializers into NewsDetailsResponse. parse() maps
 * that to the stored form, and createNewsDetailsFrom maps the stored form to the items the details
 * screen shows; the tests check the output of each step. The local parse helper wraps a list of
 * text blocks in a full record envelope. That lets one test cover every block family at once and
 * others cover single edge cases. A last check reads a digest response and its keyed sections.
 */
package ru.fenroria.news.lib.news.data.response

import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.fenroria.news.lib.news.data.response.mapper.parse
import ru.fenroria.news.lib.news.data.storage.mapper.createNewsDetailsFrom
import ru.fenroria.news.lib.news.domain.entities.details.DetailsPhotoItem
import ru.fenroria.news.lib.news.domain.entities.details.DisclaimerItem
import ru.fenroria.news.lib.news.domain.entities.details.DocumentItem
import ru.fenroria.news.lib.news.domain.entities.details.DoublePhotoItem
import ru.fenroria.news.lib.news.domain.entities.details.FeedbackItem
import ru.fenroria.news.lib.news.domain.entities.details.GalleryItem
import ru.fenroria.news.lib.news.domain.entities.details.IFrameItem
import ru.fenroria.news.lib.news.domain.entities.details.ImagesPollItem
import ru.fenroria.news.lib.news.domain.entities.details.InsetItem
import ru.fenroria.news.lib.news.domain.entities.details.ParagraphItem
import ru.fenroria.news.lib.news.domain.entities.details.PollItem
import ru.fenroria.news.lib.news.domain.entities.details.QuoteItem
import ru.fenroria.news.lib.news.domain.entities.details.ReferenceItem
import ru.fenroria.news.lib.news.domain.entities.details.TableItem
import ru.fenroria.news.lib.news.domain.entities.details.TestItem
import ru.fenroria.news.lib.news.domain.entities.details.DetailsVideoItem

/**
 * An article's blocks of every family, read by the app's Gson deserializers, mapped to the stored
 * form and back to the items the details screen shows.
 */
@RunWith(RobolectricTestRunner::class)
class NewsBlocksParsingTest {

    /**
     * Both the url and the resize mask depend on name, and the description carries the name, so
     * the photos can be told apart.
     */
    private fun photo(name: String) = """{"author": "А", "description": "$name", "width": 1200, "height": 800,
        "url": "https://img.example/$name##jpg", "resizeParams": {"pathMask": "https://img.example/${name}_#HASH##SIZE#.jpg", "hashMask": "$name"}}"""

    /**
     * extra is spliced in after the votes array, so it must start with a comma. blocks go inside
     * the text array, and an empty blocks string gives an empty body.
     */
    private fun parse(blocks: String, extra: String = ""): NewsDetailsResponse = Gson().fromJson(
        """{"article": {"type": "record", "statusCode": 200, "data": {"id": 7, "header": "Мост",
           "mainPhoto": [], "urls": {"url": "https://citynews.example/text/city/7/"},
           "rubrics": [{"id": 1, "name": "Город", "url": "city"}], "formats": {"5": {"id": 5, "name": "Новость", "url": "news"}},
           "posts": [], "cards": [], "votes": [{"count": 3, "name": "like", "title": "Нравится"}]$extra,
           "text": [$blocks]}}}""",
        NewsDetailsResponse::class.java
    )

    @Test
    fun everyBlockFamilyParsesAndComesBackAsItsItem() {
        // There are eighteen blocks. The text block yields three items. The last two, an image
        // with no size or url and an unknown type, yield none. So 17 items are expected.
        val response = parse(
            """
            {"type": "text", "value": {"text": "<p>Первый</p><p>Второй</p><table><tr><td>1</td></tr></table>"}},
            {"type": "images", "value": ${photo("a")}, "media": {"image-type": "regular"}},
            {"type": "gallery", "value": [${photo("b")}, ${photo("c")}]},
            {"type": "doublePhoto", "value": {"left": ${photo("d")}, "right": ${photo("e")}}},
            {"type": "videos", "value": {"url": "https://video.example/1", "author": "А", "description": "Видео", "previewImage": null}},
            {"type": "iframe", "media": {"src": "https://frame.example/", "author": "Б"}},
            {"type": "documents", "value": {"type": "pdf", "description": "Решение", "url": "https://doc.example/1.pdf"}},
            {"type": "wquote", "media": {"title": "Успеем в срок", "author": "Мэр"}},
            {"type": "formattedText", "value": {"text": "Вставка", "formats": ["inset"]}},
            {"type": "formattedText", "value": {"text": "Справка", "formats": ["reference"]}},
            {"type": "append", "media": {"content": "<span>Реклама</span>"}},
            {"type": "poll", "media": {"poll": "poll301", "multiple": 1, "hidden": 0, "status": "active", "totalasnumber": 1, "auth": 0},
             "value": {"pollTitle": {"text": "Устраивает?"}, "poll": [{"answer": "1", "content": "Да"}, {"answer": "2", "content": "Нет"}]}},
            {"type": "test", "media": {"poll": "t1"}, "value": {"pollTitle": {"text": "Вопрос"},
             "test": [{"answer": 1, "content": "Да", "iscorrect": 1, "title": "Верно"}, {"answer": 2, "content": "Нет", "iscorrect": 0, "title": "Нет"}]}},
            {"type": "feedback", "value": {"text": "Напишите нам", "contact": {"id": 8, "title": "Отдел", "email": "a@b.example", "telegram": "https://t.me/x"}}},
            {"type": "imagesPoll", "value": {"id": 401, "header": "Лучший двор", "settings": {"isActive": true, "ratio": {"x": 4, "y": 3}},
             "answers": [{"id": 1, "position": 1, "description": "Двор", "image": {"url": "https://img.example/1.jpg", "width": 4, "height": 3}}]}},
            {"type": "images", "value": {"author": "без размеров"}},
            {"type": "unknownBlock", "value": {}}
            """
        )

        // The article is present here, so both mappings are expected to return a value.
        val stored = response.parse()!!
        val news = createNewsDetailsFrom(stored, isLight = false)!!
        val items = news.detailsList

        // The item classes must follow the blocks' order.
        assertEquals(
            listOf(
                ParagraphItem::class, ParagraphItem::class, TableItem::class, DetailsPhotoItem::class,
                GalleryItem::class, DoublePhotoItem::class, DetailsVideoItem::class, IFrameItem::class,
                DocumentItem::class, QuoteItem::class, InsetItem::class, ReferenceItem::class,
                DisclaimerItem::class, PollItem::class, TestItem::class, FeedbackItem::class,
                ImagesPollItem::class
            ),
            items.map { it::class }
        )
        // photos are numbered through the article: the photo 0, the gallery 1-2, the pair 3-4
        assertEquals(0, (items[3] as DetailsPhotoItem).position)
        assertEquals(listOf(1, 2), (items[4] as GalleryItem).photoList.map { it.position })
        assertEquals(3, (items[5] as DoublePhotoItem).leftPhoto.position)
        assertEquals(4, (items[5] as DoublePhotoItem).rightPhoto.position)
        // The photo block's media image-type becomes the item's imageType.
        assertEquals("regular", (items[3] as DetailsPhotoItem).imageType)
        val poll = items[13] as PollItem
        // The media id "poll301" is kept as "301", without its prefix. newsId is the record's id,
        // 7.
        assertEquals("301", poll.pollId)
        assertEquals(7L, poll.newsId)
        // multiple: 1 turns on multiple choice.
        assertTrue(poll.pollOptions.isMultipleChoice)
        assertEquals(listOf("1", "2"), poll.answerList.map { it.answerId })
        // iscorrect values 1 and 0 become true and false.
        assertEquals(listOf(true, false), (items[14] as TestItem).answerList.map { it.isCorrect })
        // The feedback contact yields a single social network entry.
        assertEquals(1, (items[15] as FeedbackItem).socialNetworks.size)
        assertEquals(401L, (items[16] as ImagesPollItem).id)
        // settings.ratio.x becomes ratioX.
        assertEquals(4, (items[16] as ImagesPollItem).settingsPoll.ratioX)

        // record-level fields: an empty-array main photo is none, an object-keyed format list is read
        assertNull(news.mainPhoto)
        assertEquals("Новость", news.formats.single().name)
        assertEquals("https://citynews.example/text/city/7/", news.url)
        assertEquals(3, news.votes.single().count)
    }

    @Test
    fun recordWithoutBodyMapsToNoBlocksAndMissingArticleToNothing() {
        // An empty blocks string leaves the text array empty, yet a stored record is still
        // produced.
        val stored = parse("").parse()
        assertNotNull(stored)
        assertTrue(createNewsDetailsFrom(stored, isLight = false)!!.detailsList.isEmpty())
        // A response without an article maps to null.
        assertNull(NewsDetailsResponse(null).parse())
    }

    @Test
    fun aJsonNullStringFieldReadsEmptyAndKeepsTheBlock() {
        val stored = parse("""{"type": "iframe", "media": {"src": "https://frame.example/", "author": null}}""").parse()!!

        val item = createNewsDetailsFrom(stored, isLight = false)!!.detailsList.single() as IFrameItem
        // A JSON null in a string field is read as an empty string, and the block is still kept.
        assertEquals("", item.author)
    }

    @Test
    fun digestSectionWithoutDataIsDroppedAndTheRestIsKept() {
        val digest = Gson().fromJson(
            """{"status": 200, "result": {"data": {
               "topNews": {"type": "topNews", "data": [{"id": 11, "header": "Мост"}]},
               "weather": {"type": "weather"}}}}""",
            DigestResponse::class.java
        )

        // The weather section has no data, so it is dropped from the map while topNews stays.
        assertEquals(setOf("topNews"), digest.result!!.data!!.keys)
    }
}
