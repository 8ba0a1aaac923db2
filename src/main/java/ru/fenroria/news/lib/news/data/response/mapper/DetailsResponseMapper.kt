/*
 * Converts network responses for a news article, its live posts and its polls into Realm storage
 * objects. NewsDetailsResponse.parse copies the scalar fields, then createNewsDetailsContainer
 * converts the body text, posts, lead and cards. Each of those goes through
 * createBlocksStoredListFrom, which sends each response block, by its runtime type, to a create
 * helper and skips types it does not match. Running photo, video, test and poll counters are
 * passed in as parameters and returned in a Container, so numbering continues across blocks, posts
 * and cards. Test results are collected apart from the visible block list. HTML text is flattened
 * by clearText and split at inserted divider markers, and the commercial label text is pulled out
 * of its span markup.
 */
package ru.fenroria.news.lib.news.data.response.mapper

import io.realm.RealmList

import java.util.regex.Pattern

import ru.fenroria.news.lib.core.utils.isoToMillis
import ru.fenroria.news.lib.core.utils.parseImage
import ru.fenroria.news.lib.news.data.response.AudioResponseObject
import ru.fenroria.news.lib.news.data.response.BlockElementResponseObject
import ru.fenroria.news.lib.news.data.response.CardItemResponseObject
import ru.fenroria.news.lib.news.data.response.CustomWidgetResponseObject
import ru.fenroria.news.lib.news.data.response.DetailsDataResponseObject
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
import ru.fenroria.news.lib.news.data.response.NewPostsResponse
import ru.fenroria.news.lib.news.data.response.NewsDetailsResponse
import ru.fenroria.news.lib.news.data.response.OpinionDisclaimerResponseObject
import ru.fenroria.news.lib.news.data.response.PhotoBlockResponseObject
import ru.fenroria.news.lib.news.data.response.PollBlockResponseObject
import ru.fenroria.news.lib.news.data.response.PollImagesResponse
import ru.fenroria.news.lib.news.data.response.PollResultResponse
import ru.fenroria.news.lib.news.data.response.PostItemResponseObject
import ru.fenroria.news.lib.news.data.response.QuoteResponseObject
import ru.fenroria.news.lib.news.data.response.ReferenceResponseObject
import ru.fenroria.news.lib.news.data.response.TestBlockResponseObject
import ru.fenroria.news.lib.news.data.response.TestResultBlockResponseObject
import ru.fenroria.news.lib.news.data.response.TextBlockResponseObject
import ru.fenroria.news.lib.news.data.response.VideoItemResponseObject
import ru.fenroria.news.lib.news.data.response.YesNoTestBlockResponseObject
import ru.fenroria.news.lib.news.data.storage.entities.details.AnswerPollStoredObject
import ru.fenroria.news.lib.news.data.storage.entities.details.AnswerStoredObject
import ru.fenroria.news.lib.news.data.storage.entities.details.AudioStoredObject
import ru.fenroria.news.lib.news.data.storage.entities.details.BlockElement
import ru.fenroria.news.lib.news.data.storage.entities.details.CardItemStoredObject
import ru.fenroria.news.lib.news.data.storage.entities.details.CommercialLabelStoredObject
import ru.fenroria.news.lib.news.data.storage.entities.details.CustomWidgetStoredObject
import ru.fenroria.news.lib.news.data.storage.entities.details.DisclaimerStoredObject
import ru.fenroria.news.lib.news.data.storage.entities.details.DocumentStoredObject
import ru.fenroria.news.lib.news.data.storage.entities.details.DoublePhotoStoredObject
import ru.fenroria.news.lib.news.data.storage.entities.details.FeedbackStoredObject
import ru.fenroria.news.lib.news.data.storage.entities.details.ForeignAgentStoredObject
import ru.fenroria.news.lib.news.data.storage.entities.details.GalleryStoredObject
import ru.fenroria.news.lib.news.data.storage.entities.details.GifStoredObject
import ru.fenroria.news.lib.news.data.storage.entities.details.IFrameStoredObject
import ru.fenroria.news.lib.news.data.storage.entities.details.ImagesPollStoredObject
import ru.fenroria.news.lib.news.data.storage.entities.details.InsetStoredObject
import ru.fenroria.news.lib.news.data.storage.entities.details.InstagramStoredObject
import ru.fenroria.news.lib.news.data.storage.entities.details.LinkedNewsStoredObject
import ru.fenroria.news.lib.news.data.storage.entities.details.LogoStoredObject
import ru.fenroria.news.lib.news.data.storage.entities.details.NewsDetailsStoredObject
import ru.fenroria.news.lib.news.data.storage.entities.details.NewsPostsStoredObject
import ru.fenroria.news.lib.news.data.storage.entities.details.OpinionDisclaimerStoredObject
import ru.fenroria.news.lib.news.data.storage.entities.details.ParagraphStoredObject
import ru.fenroria.news.lib.news.data.storage.entities.details.PhotoStoredObject
import ru.fenroria.news.lib.news.data.storage.entities.details.PollAnswerStoredObject
import ru.fenroria.news.lib.news.data.storage.entities.details.PollResultStoredObject
import ru.fenroria.news.lib.news.data.storage.entities.details.PollStoredObject
import ru.fenroria.news.lib.news.data.storage.entities.details.PostItemStoredObject
import ru.fenroria.news.lib.news.data.storage.entities.details.QuoteStoredObject
import ru.fenroria.news.lib.news.data.storage.entities.details.ReferenceStoredObject
import ru.fenroria.news.lib.news.data.storage.entities.details.SettingsStoredObject
import ru.fenroria.news.lib.news.data.storage.entities.details.TableStoredObject
import ru.fenroria.news.lib.news.data.storage.entities.details.TestAnswerStoredObject
import ru.fenroria.news.lib.news.data.storage.entities.details.TestResultStoredObject
import ru.fenroria.news.lib.news.data.storage.entities.details.TestStoredObject
import ru.fenroria.news.lib.news.data.storage.entities.details.VideoStoredObject
import ru.fenroria.news.lib.news.data.storage.entities.details.VoteStoredObject
import ru.fenroria.news.lib.news.data.storage.entities.details.YesNoTestAnswerStoredObject
import ru.fenroria.news.lib.news.data.storage.entities.details.YesNoTestQuestionStoredObject
import ru.fenroria.news.lib.news.data.storage.entities.details.YesNoTestResultStoredObject
import ru.fenroria.news.lib.news.data.storage.entities.details.YesNoTestStoredObject
import ru.fenroria.news.lib.news.domain.entities.details.DetailsPhotoItem

// Captures the text inside a <span> of the commercial label
val COMMERCIAL_TEXT: Pattern = Pattern.compile("<span.*?>(.*?)<\\/span>")

/**
 * Returns null when the response has no article or no detailsData. Otherwise the scalar fields are
 * copied and list fields become RealmLists. Body blocks, posts, cards, lead and test results all
 * come from one createNewsDetailsContainer call. When that call returns null because there is no
 * text, posts, lead or cards, those fields are null and totalTestCount is 0.
 */
fun NewsDetailsResponse.parse(): NewsDetailsStoredObject? {

    val details = article?.detailsData ?: return null

    // A null or empty authors list yields null rather than an empty RealmList; otherwise only each
    // author's name is kept, in response order.
    val authors = details.authors?.takeIf { it.isNotEmpty() }?.let {
        RealmList<String>().apply {
            it.forEach { responseItem ->
                add(responseItem.name)
            }
        }
    }

    // Same rule as authors: null for a missing or empty list, otherwise one image string per share
    // entry.
    val socialShare = details.socialShare?.takeIf { it.isNotEmpty() }?.let {
        RealmList<String>().apply {
            it.forEach { responseItem ->
                add(responseItem.image)
            }
        }
    }

    val blocks = createNewsDetailsContainer(details)

    // Of the container's counters only the combined test count is stored on the article; photo and
    // poll positions live inside the block objects themselves.
    return NewsDetailsStoredObject(
        id = details.id,
        authors = authors,
        commentsCount = details.commentsCount,
        commercialLabel = createCommercialStoredLabel(details.commercialLabel, details.isCommercial),
        customUrl = details.customUrl,
        formats = createCategoryStoredObjectListFrom(details.formats),
        header = details.header,
        headerKeywords = createRealmListFromStrings(details.headerKeywords),
        isCommentsAllowed = details.isCommentsAllowed,
        isCommercial = details.isCommercial,
        isCriminal = details.isCriminal,
        isMatureContent = details.isMatureContent,
        isValidated = details.isValidated,
        links = createLinksList(details.links),
        mainPhoto = createPhotoStoredObjectFrom(details.mainPhoto),
        posts = blocks?.postsList,
        cards = blocks?.cards,
        publishAt = details.publishAt,
        rubrics = createCategoryStoredObjectListFrom(details.rubrics),
        weltelorCommentsUuid = details.weltelorCommentsUuid,
        socialShare = socialShare,
        sourceAndAuthors = details.sourceAndAuthors,
        subheader = details.subheader,
        tags = createRealmListFromStrings(details.tags),
        detailsList = blocks?.detailsList,
        themes = createCategoryStoredObjectListFrom(details.themes),
        testResults = blocks?.testResultsList,
        totalTestCount = blocks?.testCounter ?: 0,
        type = details.type,
        updatesStatus = details.updatesStatus,
        url = details.urls?.url,
        urlComment = details.urls?.urlComments,
        viewsCount = details.viewsCount,
        updateTimeStamp = isoToMillis(details.updatedAt ?: ""),
        votes = details.votes.map {
            // A vote without a count is stored with 0, so every stored vote has a numeric count.
            VoteStoredObject(it.count ?: 0, it.name, it.title)
        }.let {
            // votes is always a RealmList, empty when there are no votes, whereas authors, tags
            // and socialShare become null when empty.
            RealmList<VoteStoredObject>().apply { addAll(it) }
        },
        isBaa = details.isBaa,
        isContraindications = details.isContraindications,
        lead = blocks?.lead
    )
}

/**
 * Builds all body content in a fixed order: text, then posts, lead and cards. Returns null only
 * when all four sources are null or empty; if any one has content, a container is returned even
 * when the others are absent.
 */
private fun createNewsDetailsContainer(details: DetailsDataResponseObject): NewsDetailsContainer? {
    if (details.text.isNullOrEmpty() && details.posts.isNullOrEmpty() && details.lead.isNullOrEmpty() && details.cards.isNullOrEmpty()) {
        return null
    }
    // Counters start at 0 and are advanced only by the text pass; posts, lead and cards are each
    // called with the values the text pass left.
    var photoCounter = 0
    var videoCounter = 0
    var testCounter = 0
    var pollCounter = 0
    val detailsList = RealmList<BlockElement>()
    // Collects test results in the order text, posts, cards, lead.
    val testResultsList = RealmList<TestResultStoredObject>()

    // targetUrl falls back to an empty string when the article has no urls; inside the block
    // conversion it is only handed on to poll blocks.
    val detailsBlockContainer = createBlocksStoredListFrom(
        details.text,
        photoCounter,
        videoCounter,
        testCounter,
        pollCounter,
        details.urls?.url ?: "",
        details.id
    )?.also {
        detailsList.addAll(it.list)
        testResultsList.addAll(it.testResults)
        // These reassignments let the later calls continue the text's numbering. For example, two
        // photos in the text make the first photo of the posts, of the lead and of the cards each
        // start at position 2.
        photoCounter = it.photoCounter
        videoCounter = it.videoCounter
        testCounter = it.testCounter
        pollCounter = it.pollCounter
    }

    val postsListContainer = createPostsContainer(
        details.posts,
        photoCounter,
        videoCounter,
        testCounter,
        pollCounter,
        details.urls?.url ?: "",
        details.id
    )
    val leadContainer = createBlocksStoredListFrom(
        details.lead,
        photoCounter,
        videoCounter,
        testCounter,
        pollCounter,
        details.urls?.url ?: "",
        details.id
    )
    // Cards also start from the text's counters, and the subtraction applied to the cards' test
    // count below depends on that.
    val cardsContainer = createCardsContainer(
        details.cards,
        photoCounter,
        videoCounter,
        testCounter,
        pollCounter,
        details.urls?.url ?: "",
        details.id
    )
    // The test counter is carried forward from posts and cards. The photo, video and poll counts
    // from posts, cards and lead are dropped here.
    postsListContainer?.also {
        testResultsList.addAll(it.testResults)
        // This is an assignment, not an addition: the posts pass started from the text's count, so
        // its result already includes the text's tests.
        testCounter = it.testCounter
    }
    cardsContainer?.also {
        testResultsList.addAll(it.testResults)
        // The cards pass also started from the text's count, so that base is subtracted to add
        // only the cards' own tests. Example: text has 2 tests, posts 3 and cards 1, giving 2,
        // then 5, then 5 + (3 - 2) = 6.
        testCounter += it.testCounter - (detailsBlockContainer?.testCounter ?: 0)
    }
    leadContainer?.also {
        // Lead test results are still collected even though the lead adds nothing to testCounter.
        testResultsList.addAll(it.testResults)
    }

    // postsList, cards and lead stay null when their source was null or empty; detailsList and
    // testResultsList are always non-null, possibly empty.
    return NewsDetailsContainer(
        detailsList = detailsList,
        postsList = postsListContainer?.list,
        testResultsList = testResultsList,
        testCounter = testCounter,
        cards = cardsContainer?.list,
        lead = leadContainer?.list
    )
}

/**
 * Converts each card's block list, passing the counters from one card into the next so that
 * positions keep rising across cards. Returns null for a null or empty list. Otherwise it returns
 * a container whose list may be empty if no card had blocks.
 */
private fun createCardsContainer(
    cards: List<CardItemResponseObject>?,
    initialPhotoCounter: Int,
    initialVideoCounter: Int,
    initialTestCounter: Int,
    initialPollCounter: Int,
    targetUrl: String,
    newsId: Long
): Container<CardItemStoredObject>? {
    if (cards.isNullOrEmpty()) return null

    val cardsList = RealmList<CardItemStoredObject>()
    var photoCounter = initialPhotoCounter
    var videoCounter = initialVideoCounter
    var testCounter = initialTestCounter
    var pollCounter = initialPollCounter
    val testResults = RealmList<TestResultStoredObject>()

    cards.forEach { card ->
        val container: Container<BlockElement>? = createBlocksStoredListFrom(
            card.data,
            photoCounter,
            videoCounter,
            testCounter,
            pollCounter,
            targetUrl,
            newsId
        )?.also {
            // Reading the counters back after each card is what carries the numbering into the
            // next card.
            photoCounter = it.photoCounter
            videoCounter = it.videoCounter
            testCounter = it.testCounter
            pollCounter = it.pollCounter
            testResults.addAll(it.testResults)
        }
        // A card whose data is null or empty yields no container; it is dropped without changing
        // any counter.
        if (container != null) {
            // A missing card id is stored as 0.
            cardsList.add(CardItemStoredObject(card.id ?: 0, card.header, container.list))
        }
    }

    return Container(
        list = cardsList,
        testResults = testResults,
        photoCounter = photoCounter,
        videoCounter = videoCounter,
        testCounter = testCounter,
        pollCounter = pollCounter
    )
}

/**
 * Same flow as createCardsContainer, applied to live posts. Counters carry from post to post,
 * posts without blocks are dropped, and the returned counters are the values after the last post.
 */
private fun createPostsContainer(
    posts: List<PostItemResponseObject>?,
    initialPhotoCounter: Int,
    initialVideoCounter: Int,
    initialTestCounter: Int,
    initialPollCounter: Int,
    targetUrl: String,
    newsId: Long
): Container<PostItemStoredObject>? {
    if (posts.isNullOrEmpty()) return null

    val postsList = RealmList<PostItemStoredObject>()
    var photoCounter = initialPhotoCounter
    var videoCounter = initialVideoCounter
    var testCounter = initialTestCounter
    var pollCounter = initialPollCounter
    val testResults = RealmList<TestResultStoredObject>()

    posts.forEach { post ->
        val container: Container<BlockElement>? = createBlocksStoredListFrom(
            post.data,
            photoCounter,
            videoCounter,
            testCounter,
            pollCounter,
            targetUrl,
            newsId
        )?.also {
            photoCounter = it.photoCounter
            videoCounter = it.videoCounter
            testCounter = it.testCounter
            pollCounter = it.pollCounter
            testResults.addAll(it.testResults)
        }
        if (container != null) {
            // A missing post id becomes 0 and a missing url becomes an empty string; date is
            // passed through as received.
            postsList.add(PostItemStoredObject(post.id ?: 0, container.list, post.date, post.url ?: ""))
        }
    }

    return Container(
        list = postsList,
        testResults = testResults,
        photoCounter = photoCounter,
        videoCounter = videoCounter,
        testCounter = testCounter,
        pollCounter = pollCounter
    )
}

/**
 * Converts one list of response blocks into BlockElements by matching each block's runtime type.
 * Returns null for a null or empty list; otherwise it always returns a Container, even if no block
 * produced an element. The four counters start from the caller's values and come back advanced,
 * which is how numbering continues across calls.
 */
private fun createBlocksStoredListFrom(
    list: List<BlockElementResponseObject>?,
    initialPhotoCounter: Int,
    initialVideoCounter: Int,
    initialTestCounter: Int,
    initialPollCounter: Int,
    targetUrl: String,
    newsId: Long
): Container<BlockElement>? {

    if (list.isNullOrEmpty()) {
        return null
    }

    val detailsList = RealmList<BlockElement>()
    val testResults = RealmList<TestResultStoredObject>()

    var photoCounter = initialPhotoCounter
    var videoCounter = initialVideoCounter
    var testCounter = initialTestCounter
    var pollCounter = initialPollCounter

    // Blocks of any type not matched below are skipped silently, and test result blocks go to
    // testResults instead of detailsList, so detailsList can be shorter than the input.
    list.forEach { container ->
        when (container) {
            is TextBlockResponseObject -> {
                //clear out text and also handle problems of linebreaks
                val blockElements = createTextItem(container)
                // One text block can expand into several paragraph and table elements, or into
                // none.
                detailsList.addAll(blockElements)
            }
            is PhotoBlockResponseObject -> {
                // The photo takes the current counter as its position, then the counter moves on.
                // Starting at 0, a photo, a three-photo gallery and a double photo get positions
                // 0, 1 to 3 and 4 to 5, leaving the counter at 6.
                val blockElement = BlockElement(
                    detailsPhoto = createPhotoStoredObjectFrom(container, photoCounter)
                )
                photoCounter++
                detailsList.add(blockElement)
            }
            is ImagesPollBlockResponseObject -> {
                createImagesPollItem(container)?.also {
                    detailsList.add(it)
                }
                // The counter advances by the number of answers in the response even when the poll
                // item is null or some answers lack an id and are skipped.
                photoCounter += container.answers?.size ?: 0
            }
            is DoublePhotoBlockResponseObject -> {
                val blockElement = createDoublePhotoItem(container, photoCounter)
                // A double photo always reserves two positions, left then right.
                photoCounter += 2
                detailsList.add(blockElement)
            }
            is GalleryResponseObject -> {
                val blockElement = createGalleryItem(container, photoCounter)
                // Advances by the full photoList size, while createGalleryItem numbers only the
                // photos that convert to non-null objects.
                photoCounter += container.photoList.size
                detailsList.add(blockElement)
            }
            is DisclaimerResponseObject -> detailsList.add(createDisclaimerItem(container))
            is CustomWidgetResponseObject -> detailsList.add(createCustomWidgetItem(container))
            is TestBlockResponseObject -> {
                // testCounter counts only tests that convert; a test with no items or no media is
                // neither counted nor added.
                val blockElement = createTestItem(container)?.also {
                    testCounter++
                    detailsList.add(it)
                }
            }
            is TestResultBlockResponseObject -> {
                // Results are not shown as blocks; they are gathered into the article's
                // testResults.
                testResults.add(createTestResultItem(container))
            }
            is YesNoTestBlockResponseObject -> detailsList.add(createYesNoTestItem(container))
            is PollBlockResponseObject -> {
                // The poll gets the counter value before the increment as its pollPosition, so
                // polls in one pass are numbered upward from the starting value, e.g. 0, 1, 2.
                val blockElement = createPoll(container, targetUrl, newsId, pollCounter)?.also {
                    pollCounter++
                    detailsList.add(it)
                }
            }
            is InsetResponseObject -> detailsList.add(createInsetItem(container))
            is QuoteResponseObject -> detailsList.add(createQuoteItem(container))
            is ReferenceResponseObject -> detailsList.add(createReferenceItem(container))
            is InstagramResponseObject -> detailsList.add(createInstagramItem(container))
            is VideoItemResponseObject -> detailsList.add(createVideoItem(container))
            is FeedbackBlockResponseObject -> detailsList.add(createFeedbackItem(container))
            is ForeignAgentBlockResponseObject -> detailsList.add(createForeignAgentItem(container))
            is LogoResponseObject -> detailsList.add(createLogoItem(container))
            is GifResponseObject -> detailsList.add(createGifItem(container))
            is IFrameBlockResponseObject -> {
                detailsList.add(createIFrameItem(container))
                // Only iframe blocks advance videoCounter; VideoItemResponseObject blocks do not.
                videoCounter++
            }
            is DocumentResponseObject -> detailsList.add(createDocumentItem(container))
            is OpinionDisclaimerResponseObject -> detailsList.add(createOpinionDisclaimerItem(container))
            is AudioResponseObject -> {
                detailsList.add(createAudioItem(container))
            }
        }
    }
    // Positional arguments follow the order list, testResults, photo, video, test, poll.
    return Container(detailsList, testResults, photoCounter, videoCounter, testCounter, pollCounter)
}

/**
 * Null or empty posts give an object built from an empty RealmList alone, with no timestamp
 * argument. Otherwise the posts are converted with all counters at 0, an empty target url and news
 * id 0, and stamped with the current time.
 */
fun NewPostsResponse.parse(): NewsPostsStoredObject {
    return if (translation_posts?.data?.posts.orEmpty().isEmpty()) {
        NewsPostsStoredObject(RealmList())
    } else {
        // The elvis fallback is reached only if createPostsContainer returns null, which it does
        // just for null or empty posts.
        NewsPostsStoredObject(
            createPostsContainer(translation_posts?.data?.posts, 0, 0, 0, 0, "", 0)?.list
                ?: return NewsPostsStoredObject(RealmList()),
            System.currentTimeMillis()
        )
    }
}

/**
 * Maps the three lists of a yes/no test one to one into RealmLists. Every image, including each
 * question's and each result's, is given position 0, so these photos take no part in the article's
 * photo numbering.
 */
fun createYesNoTestItem(responseItem: YesNoTestBlockResponseObject): BlockElement {
    val answersOptions = responseItem.value.answersOptions.map {
        YesNoTestAnswerStoredObject(it.id, it.text)
    }.toCollection(RealmList())

    val questions = responseItem.value.questions.map {
        YesNoTestQuestionStoredObject(
            correctAnswerId = it.correctAnswerId,
            id = it.id,
            photo = createPhotoStoredObjectFrom(it.imageInfo, 0),
            text = it.text
        )
    }.toCollection(RealmList())

    val results = responseItem.value.results.map {
        YesNoTestResultStoredObject(
            correctAnswersCount = it.correctAnswersCount,
            id = it.id,
            photo = createPhotoStoredObjectFrom(it.imageInfo, 0),
            text = it.text
        )
    }.toCollection(RealmList())

    return BlockElement(
        yesNoTest = YesNoTestStoredObject(
            testId = responseItem.pollId,
            description = responseItem.value.description,
            photo = createPhotoStoredObjectFrom(responseItem.value.imageInfo, 0),
            answersOptions = answersOptions,
            questions = questions,
            questionsCount = responseItem.value.questionsCount,
            results = results
        )
    )
}

/**
 * The result image also uses position 0; the caller keeps these results outside the block list.
 */
fun createTestResultItem(responseItem: TestResultBlockResponseObject): TestResultStoredObject =
    TestResultStoredObject(
        title = responseItem.title,
        maxThreshold = responseItem.maxThreshold,
        resultImage = createPhotoStoredObjectFrom(responseItem.resultImage, 0)

    )

/**
 * Returns null when the item list is null or empty or when media is missing.
 */
fun createTestItem(responseItem: TestBlockResponseObject): BlockElement? {
    val testItemList =
        responseItem.testItemList?.takeIf { it.isNotEmpty() } ?: return null
    val media = responseItem.media ?: return null

    val items = RealmList<TestAnswerStoredObject>().apply {
        testItemList.forEach {
            // isCorrect is an integer flag: any non-zero value counts as correct.
            add(
                TestAnswerStoredObject(it.answerId, it.content, it.isCorrect != 0, it.answer)
            )
        }
    }

    if (items.isEmpty()) return null

    return BlockElement(
        test = TestStoredObject(
            testId = media.testId,
            pollImage = createPhotoStoredObjectFrom(responseItem.pollImage, 0),
            testQuestion = responseItem.pollTitle,
            answerList = items
        )
    )
}

/**
 * Returns null when the item list or media is missing, or when the item list is empty. pollCounter
 * becomes the poll's stored position.
 */
fun createPoll(
    responseItem: PollBlockResponseObject,
    targetUrl: String,
    newsId: Long,
    pollCounter: Int
): BlockElement? {
    val testItemList = responseItem.pollItemList ?: return null
    val media = responseItem.media ?: return null

    val items = RealmList<PollAnswerStoredObject>().apply {
        testItemList.forEach {
            add(
                PollAnswerStoredObject(it.answerId, it.content)
            )
        }
    }

    if (items.isEmpty()) return null

    // pollId keeps only the digits of media.poll, so "poll_42" becomes "42". Each integer flag is
    // true only when it is exactly 1; any other value, such as 2, reads as false.
    return BlockElement(
        poll = PollStoredObject(
            pollId = media.poll.replace("[^\\d]".toRegex(), ""),
            newsId = newsId,
            isMultipleChoice = media.multiple == 1,
            isHidden = media.hidden == 1,
            date = media.status,
            totalAsNumber = media.totalAsNumber == 1,
            isForAuthorized = media.auth == 1,
            pollTitle = responseItem.pollTitle,
            pollImage = createPhotoStoredObjectFrom(responseItem.pollImage, 0),
            answerList = items,
            targetUrl = targetUrl,
            pollPosition = pollCounter
        )
    )
}

fun createReferenceItem(responseItem: ReferenceResponseObject): BlockElement =
    BlockElement(reference = ReferenceStoredObject(responseItem.text))

/**
 * A missing iframe source is stored as an empty string; caption and author pass through unchanged.
 */
private fun createIFrameItem(item: IFrameBlockResponseObject): BlockElement =
    BlockElement(
        iframe = IFrameStoredObject(
            source = item.source ?: "",
            caption = item.content,
            author = item.author
        )
    )

fun createInstagramItem(responseItem: InstagramResponseObject): BlockElement =
    BlockElement(
        instagram = InstagramStoredObject(
            imageUrl = responseItem.imageUrl,
            subtitle = responseItem.subtitle,
            title = responseItem.title,
            url = responseItem.url
        )
    )

/**
 * id is asserted non-null with !!, so a feedback block without an id throws NullPointerException
 * and aborts the whole conversion that called it.
 */
fun createFeedbackItem(responseItem: FeedbackBlockResponseObject): BlockElement =
    BlockElement(
        feedback = FeedbackStoredObject(
            id = responseItem.id!!,
            text = responseItem.text,
            title = responseItem.title,
            phone = responseItem.phone,
            email = responseItem.email,
            instagram = responseItem.instagram,
            telegram = responseItem.telegram,
            viber = responseItem.viber,
            vk = responseItem.vk,
            whatsApp = responseItem.whatsApp,
            youtube = responseItem.youtube
        )
    )

/**
 * Wraps the widget into a complete HTML page: a non-empty script goes into head as given, and the
 * content goes into a body with zero margin and padding. Example: script "<script>a()</script>"
 * and content "<div>x</div>" give "<html><head><script>a()</script></head><body style=\"margin: 0;
 * padding: 0\"><div>x</div></body></html>".
 */
fun createCustomWidgetItem(responseItem: CustomWidgetResponseObject): BlockElement {

    val builder = StringBuilder("<html><head>")
    val script = responseItem.script
    // Nothing wraps the script value, so any script tags have to be part of the value itself.
    if (script.isNotEmpty()) {
        builder.append(script)
    }

    builder.append("</head><body style=\"margin: 0; padding: 0\">")
        .append(
            responseItem.content
        )
        .append("</body></html>")

    return BlockElement(
        customWidget = CustomWidgetStoredObject(
            builder.toString()
        )
    )
}

private fun createDisclaimerItem(item: DisclaimerResponseObject): BlockElement =
    BlockElement(disclaimer = DisclaimerStoredObject(item.source))

fun createAudioItem(responseItem: AudioResponseObject): BlockElement =
    BlockElement(
        audio = AudioStoredObject(
            responseItem.author,
            responseItem.description,
            createPhotoStoredObjectFrom(responseItem.photo),
            responseItem.url
        )
    )

/**
 * Positions start at startPosition and advance only for photos that convert to a non-null object,
 * so stored positions stay contiguous. For example, start 5 with a null middle photo out of three
 * gives positions 5 and 6.
 */
private fun createGalleryItem(item: GalleryResponseObject, startPosition: Int): BlockElement {
    val galleryList = RealmList<PhotoStoredObject>().apply {
        var position = startPosition
        item.photoList.forEach {
            val photoObject = createPhotoStoredObjectFrom(it, position)
            if (photoObject != null) {
                add(photoObject)
                position++
            }
        }
    }

    return BlockElement(
        gallery = GalleryStoredObject(
            photoList = galleryList
        )
    )
}

/**
 * The left photo takes startPosition and the right takes startPosition + 1, matching the caller's
 * advance of 2.
 */
private fun createDoublePhotoItem(item: DoublePhotoBlockResponseObject, startPosition: Int): BlockElement =
    BlockElement(
        doublePhoto = DoublePhotoStoredObject(
            description = item.description, leftPhoto = createPhotoStoredObjectFrom(item.left, startPosition), rightPhoto = createPhotoStoredObjectFrom(item.right, startPosition + 1)
        )
    )

/**
 * Builds a domain photo item directly. A null response or missing resize params fall back to empty
 * masks, and missing dimensions fall back to 0.
 */
fun createPhotoItem(responseItem: PhotoBlockResponseObject?, position: Int): DetailsPhotoItem =
    DetailsPhotoItem(
        parseImage(
            responseItem?.resizeParams?.pathMask ?: "",
            responseItem?.resizeParams?.hashMask ?: ""
        ),
        responseItem?.description,
        responseItem?.author,
        responseItem?.width ?: 0,
        responseItem?.height ?: 0,
        position
    )

private fun createForeignAgentItem(item: ForeignAgentBlockResponseObject): BlockElement =
    BlockElement(foreignAgent = ForeignAgentStoredObject(text = item.text))

/**
 * The source value is read from the response field named sourse.
 */
fun createLogoItem(responseItem: LogoResponseObject) =
    BlockElement(logo = LogoStoredObject(image = createPhotoStoredObjectFrom(responseItem.image), source = responseItem.sourse))

fun createGifItem(responseItem: GifResponseObject) =
    BlockElement(gif = GifStoredObject(responseItem.author, responseItem.description, responseItem.url, responseItem.height, responseItem.width))

fun createDocumentItem(responseItem: DocumentResponseObject) =
    BlockElement(document = DocumentStoredObject(responseItem.type, responseItem.description, responseItem.url))

/**
 * Returns null when the response has no id. Otherwise it returns an element even if every answer
 * was skipped or the settings are absent.
 */
fun createImagesPollItem(responseItem: ImagesPollBlockResponseObject): BlockElement? {
    responseItem.id?.also {
        val answers = RealmList<AnswerPollStoredObject>().apply {
            responseItem.answers?.forEach {
                // Answers without an id are skipped. Ids are widened to Long, and missing
                // description or image fields become empty strings or 0.
                it.id?.also { id ->
                    add(
                        AnswerPollStoredObject(
                            id.toLong(),
                            it.description ?: "",
                            it.link,
                            it.position,
                            it.resultHeader,
                            it.image?.author ?: "",
                            it.image?.description ?: "",
                            it.image?.fileMask ?: "",
                            it.image?.height ?: 0,
                            it.image?.sourceName ?: "",
                            it.image?.url ?: "",
                            it.image?.width ?: 0
                        )
                    )
                }
            }
        }
        // settings is null when the response has none; a missing ratio gives 0 for both x and y,
        // and the poll id is copied into the settings.
        val settings = responseItem.settingsResponseObject?.let { settings ->
            SettingsStoredObject(
                responseItem.id,
                settings.dateEnd,
                settings.hideResults,
                settings.isActive,
                settings.isNumber,
                settings.multipleChoice,
                settings.onlyAuthorized,
                settings.showResultsBlock,
                settings.ratio?.x ?: 0,
                settings.ratio?.y ?: 0
            )
        }

        return BlockElement(
            imagesPoll = ImagesPollStoredObject(
                responseItem.id!!,
                responseItem.header,
                settings,
                answers
            )
        )

    }
    return null
}

/**
 * Turns one HTML text block into blocks. clearText marks paragraph and list ends with *divider*,
 * the text is split there and blank pieces are dropped. Each remaining piece becomes a table if it
 * contains a table element, otherwise a paragraph. Example: "<p>One</p><p>Two</p>" becomes
 * "One*divider*Two*divider*", which yields two paragraphs.
 */
private fun createTextItem(item: TextBlockResponseObject): List<BlockElement> {
    val text = item.text
    if (text.isNullOrEmpty()) {
        return emptyList()
    }
    val clearedText = clearText(text, true)
    // Whitespace-only text is trimmed to nothing by clearText and yields no blocks.
    if (clearedText.isEmpty())
        return emptyList()
    val blockElements = clearedText.split("*divider*").asSequence()
        .filter { it.isNotEmpty() && !it.isBlank() }
        .map {
            // clearText removed newline characters, so this pattern, whose dot does not match a
            // newline, can still find a table that was split by newlines in the source.
            if (it.contains("<table.*?>.*?</table>".toRegex())) {
                BlockElement(
                    table = TableStoredObject(it)
                )
            } else {
                BlockElement(paragraph = ParagraphStoredObject(it))
            }
        }
        .toList()

    return blockElements
}

/**
 * Rewrites HTML into the flattened form that createTextItem splits. The order of the replacements
 * matters, because each step works on the output of the steps before it.
 */
private fun clearText(
    text: String,
    insertDividers: Boolean
): String {
    // The function is private and its only caller, createTextItem, passes true; with false,
    // paragraph and list endings get no marker.
    val divider = if (insertDividers) "*divider*" else ""
    // Closing p tags become dividers first. Opening p tags then lose their attributes and are
    // later removed, self-closing br tags become <br>, and newlines are deleted. List tags are
    // renamed to oll, ull and lii, with a divider after each closing list, so a list ends its own
    // block. Only attribute-free <ol> and <ul> are renamed.
    return text.replace("</p>".toRegex(), divider)
        .replace("<p.*?>".toRegex(), "<p>").replace(
            "<br\\s*\\/>|<p>\\s*?<\\/p>|<p>\\s*?<br\\s*?/>\\s*?<\\/p>".toRegex(),
            "<br>"
        ).trim()
        .replace("\n", "")
        .replace("<p>", "")
        .replace("</p>", "")
        .replace("<ol>", "<oll>")
        .replace("</ol>", "</oll>$divider")
        .replace("<ul>", "<ull>")
        .replace("</ul>", "</ull>$divider")
        .replace("<li>", "<lii>")
        .replace("</li>", "</lii>")
}

/**
 * Null for a null or empty list; each linked article keeps its header and url, with a missing url
 * stored as an empty string.
 */
fun createLinksList(links: List<DetailsDataResponseObject>?): RealmList<LinkedNewsStoredObject>? {
    return links?.takeIf { it.isNotEmpty() }?.let {
        RealmList<LinkedNewsStoredObject>().apply {
            it.forEach { item ->
                add(LinkedNewsStoredObject(item.header, item.urls?.url ?: ""))
            }
        }
    }
}

fun createInsetItem(responseItem: InsetResponseObject) =
    BlockElement(inset = InsetStoredObject(text = responseItem.text))

fun createOpinionDisclaimerItem(responseItem: OpinionDisclaimerResponseObject) =
    BlockElement(opinionDisclaimer = OpinionDisclaimerStoredObject(text = responseItem.text))

fun createQuoteItem(responseItem: QuoteResponseObject) =
    BlockElement(quote = QuoteStoredObject(text = responseItem.text, author = responseItem.author))

fun createVideoItem(responseItem: VideoItemResponseObject) =
    BlockElement(
        video = VideoStoredObject(
            responseItem.author,
            responseItem.description,
            createPhotoStoredObjectFrom(responseItem.previewImage),
            url = responseItem.url
        )
    )

/**
 * Null for a null or empty list, otherwise a RealmList copy in the same order.
 */
fun createRealmListFromStrings(list: List<String>?) =
    list?.takeIf { it.isNotEmpty() }?.let {
        RealmList<String>().apply {
            it.forEach { item ->
                add(item)
            }
        }
    }

/**
 * A null or empty answer list gives a default object, and votedUsersCount is then not copied.
 * Otherwise each answer keeps only its id, vote flag and count, with a missing id stored as 0.
 */
fun PollImagesResponse.parse(): ImagesPollStoredObject =
    if (answers.isNullOrEmpty()) ImagesPollStoredObject()
    else ImagesPollStoredObject(
        answers = answers?.map {
            AnswerPollStoredObject(
                id = it.id ?: 0L,
                isVoted = it.isVoted,
                votesCount = it.votesCount
            )
        }?.toCollection(RealmList()) ?: RealmList(),
        votedUsersCount = votedUsersCount
    )

/**
 * Each entry of the answers map becomes an answer keyed by the map key, with its value converted
 * to Long. pollId comes from the caller and timeStamp is the current time.
 */
fun PollResultResponse.parse(pollId: String): PollResultStoredObject =
    PollResultStoredObject(
        answers = answers.map {
            AnswerStoredObject(it.key, it.value.toLong())
        }.toCollection(RealmList()),
        isMultipleChoice = isMultiple,
        status = status,
        timeToFinish = timeEnd,
        totalAsNumber = totalAsNumber,
        totalCount = users,
        pollId = pollId,
        votedAnswers = voted.toCollection(RealmList()),
        timeStamp = System.currentTimeMillis()
    )

//region commercial

fun createCommercialStoredLabel(
    commercialLabel: String?,
    isCommercial: Boolean
): CommercialLabelStoredObject? {
    // Non-commercial articles get no label; a commercial one always gets a non-null label,
    // possibly with empty text.
    if (!isCommercial) {
        return null
    }
    // Examples: "<span class=\"c\">Ad</span>" gives "Ad", "<b>" gives "", and "Sponsored" stays
    // "Sponsored".
    val matcher = COMMERCIAL_TEXT.matcher(commercialLabel ?: "")
    var label: CommercialLabelStoredObject? = null
    // Text inside the first span wins; an empty span gives empty label text.
    if (matcher.find()) {
        label = CommercialLabelStoredObject(validateLabelText(matcher.group(1)))
    }
    if (label == null) {
        // Without a span, a missing label or one that is a single HTML tag gives empty text, and
        // any other value is kept raw.
        label = if (commercialLabel.isNullOrEmpty() || isValidHTMLTag(commercialLabel)) {
            CommercialLabelStoredObject("")
        } else {
            CommercialLabelStoredObject(commercialLabel ?: "")
        }
    }
    return label
}

/**
 * Maps null or empty input to an empty string, so the label text is never null.
 */
fun validateLabelText(text: String?): String {
    return if (text.isNullOrEmpty()) "" else text
}

/**
 * True only when the entire string is one tag: a '<', then quoted strings or characters other than
 * quotes and '>', then a closing '>'. So "<a href='x>y'>" is true, while "<b>text</b>" and null
 * are false.
 */
fun isValidHTMLTag(text: String?): Boolean {
    val regex = "<(\"[^\"]*\"|\'[^\']*\'|[^\'\">])*>"
    return text?.matches(regex.toRegex()) ?: false
}
//endregion
