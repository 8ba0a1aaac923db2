/*
 * Turns stored article blocks and their parts (photos, audio, documents, GIFs, polls, tests,
 * yes/no tests, videos, feedback) into the immutable domain items used for article details, plus
 * one reverse mapping for photos. Most functions follow the same pattern: a null string becomes an
 * empty string, a null list becomes an empty list, and numbers and flags pass through unchanged.
 * createDetailsPhoto is the shared building block; every photo-bearing item calls it for its
 * nested photos. Items that cannot stand without a part (double photo, gallery, logo, images poll)
 * return null instead. createDetailsList collects block items with mapNotNull, so a block that
 * yields no item is dropped and the rest keep their order.
 */
package ru.fenroria.news.lib.news.data.storage.mapper

import ru.fenroria.news.lib.news.data.storage.entities.details.AudioStoredObject
import ru.fenroria.news.lib.news.data.storage.entities.details.BlockElement
import ru.fenroria.news.lib.news.data.storage.entities.details.DocumentStoredObject
import ru.fenroria.news.lib.news.data.storage.entities.details.DoublePhotoStoredObject
import ru.fenroria.news.lib.news.data.storage.entities.details.FeedbackStoredObject
import ru.fenroria.news.lib.news.data.storage.entities.details.GalleryStoredObject
import ru.fenroria.news.lib.news.data.storage.entities.details.GifStoredObject
import ru.fenroria.news.lib.news.data.storage.entities.details.ImagesPollStoredObject
import ru.fenroria.news.lib.news.data.storage.entities.details.LogoStoredObject
import ru.fenroria.news.lib.news.data.storage.entities.details.PhotoStoredObject
import ru.fenroria.news.lib.news.data.storage.entities.details.PollStoredObject
import ru.fenroria.news.lib.news.data.storage.entities.details.SocialNetworks
import ru.fenroria.news.lib.news.data.storage.entities.details.TestStoredObject
import ru.fenroria.news.lib.news.data.storage.entities.details.VideoStoredObject
import ru.fenroria.news.lib.news.data.storage.entities.details.YesNoTestStoredObject
import ru.fenroria.news.lib.news.domain.entities.details.AnswerPoll
import ru.fenroria.news.lib.news.domain.entities.details.AudioItem
import ru.fenroria.news.lib.news.domain.entities.details.DetailsItem
import ru.fenroria.news.lib.news.domain.entities.details.DetailsPhotoItem
import ru.fenroria.news.lib.news.domain.entities.details.DetailsVideoItem
import ru.fenroria.news.lib.news.domain.entities.details.DocumentItem
import ru.fenroria.news.lib.news.domain.entities.details.DoublePhotoItem
import ru.fenroria.news.lib.news.domain.entities.details.FeedbackItem
import ru.fenroria.news.lib.news.domain.entities.details.FeedbackItemSocialNetwork
import ru.fenroria.news.lib.news.domain.entities.details.ForeignAgentItem
import ru.fenroria.news.lib.news.domain.entities.details.GalleryItem
import ru.fenroria.news.lib.news.domain.entities.details.GifItem
import ru.fenroria.news.lib.news.domain.entities.details.ImagesPollItem
import ru.fenroria.news.lib.news.domain.entities.details.InstagramItem
import ru.fenroria.news.lib.news.domain.entities.details.LogoItem
import ru.fenroria.news.lib.news.domain.entities.details.ParagraphItem
import ru.fenroria.news.lib.news.domain.entities.details.PollAnswer
import ru.fenroria.news.lib.news.domain.entities.details.PollItem
import ru.fenroria.news.lib.news.domain.entities.details.PollOption
import ru.fenroria.news.lib.news.domain.entities.details.SettingsPoll
import ru.fenroria.news.lib.news.domain.entities.details.TestAnswer
import ru.fenroria.news.lib.news.domain.entities.details.TestItem
import ru.fenroria.news.lib.news.domain.entities.details.YesNoTestAnswer
import ru.fenroria.news.lib.news.domain.entities.details.YesNoTestItem
import ru.fenroria.news.lib.news.domain.entities.details.YesNoTestQuestion
import ru.fenroria.news.lib.news.domain.entities.details.YesNoTestResult

// Stored article blocks -> the domain items the details screen shows (BlockElement.parseToDetailItem).

/**
 * Blocks that map to no item are left out.
 */
fun List<BlockElement>?.createDetailsList(): List<DetailsItem> =
    this?.mapNotNull { it.parseToDetailItem() } ?: emptyList()

/**
 * The stored description becomes imageTitle, and a missing url becomes "". Author, size, position
 * and imageType are passed as they are, so they may still be null if their stored fields allow it.
 */
fun PhotoStoredObject.createDetailsPhoto(): DetailsPhotoItem =
    DetailsPhotoItem(
        imageUrl = url.orEmpty(),
        imageTitle = description,
        author = author,
        width = width,
        height = height,
        position = position,
        imageType = imageType
    )

/**
 * This is the reverse of createDetailsPhoto, with imageTitle written back to description, but a
 * round trip is not exact. A stored photo with url = null reads back as imageUrl = "", and writing
 * that back stores "".
 */
fun DetailsPhotoItem.createPhotoStoredObject(): PhotoStoredObject =
    PhotoStoredObject(
        author = author,
        description = imageTitle,
        height = height,
        url = imageUrl,
        width = width,
        position = position,
        imageType = imageType
    )

/**
 * The arguments are positional, in the order author, description, photo, url. A missing photo
 * stays null, while the three strings default to "".
 */
fun AudioStoredObject.createAudioItem(): AudioItem =
    AudioItem(author.orEmpty(), description.orEmpty(), photo?.createDetailsPhoto(), url.orEmpty())

/**
 * Only the social networks with a link are listed, in the order of SocialNetworks.
 */
fun FeedbackStoredObject.createFeedbackItem(): FeedbackItem =
    FeedbackItem(
        id = id,
        text = text.orEmpty(),
        title = title.orEmpty(),
        phone = phone.orEmpty(),
        email = email.orEmpty(),
        socialNetworks = listOf(
            SocialNetworks.INSTAGRAM to instagram,
            SocialNetworks.TELEGRAM to telegram,
            SocialNetworks.VIBER to viber,
            SocialNetworks.VK to vk,
            SocialNetworks.WHATS_APP to whatsApp,
            SocialNetworks.YOUTUBE to youtube
        ).filter { !it.second.isNullOrEmpty() }
            .map { FeedbackItemSocialNetwork(it.first, it.second!!) }
    )

/**
 * Null when either photo is missing.
 */
fun DoublePhotoStoredObject.createDoublePhoto(): DoublePhotoItem? {
    // Each photo is checked before anything is built. A double photo with only one side set yields
    // no item at all, rather than one with a blank half.
    val left = leftPhoto ?: return null
    val right = rightPhoto ?: return null
    // Both sides go through createDetailsPhoto, so each half gets the same empty-url default as
    // any other photo.
    return DoublePhotoItem(description.orEmpty(), left.createDetailsPhoto(), right.createDetailsPhoto())
}

/**
 * The arguments are positional, in the order type, description, url. Each defaults to "" when it
 * is missing.
 */
fun DocumentStoredObject.createDocument(): DocumentItem =
    DocumentItem(type.orEmpty(), description.orEmpty(), url.orEmpty())

/**
 * Null for a gallery without photos.
 */
fun GalleryStoredObject.createGallery(): GalleryItem? =
    photoList?.takeIf { it.isNotEmpty() }?.let { list -> GalleryItem(list.map { it.createDetailsPhoto() }) }

/**
 * The arguments are positional, with height passed before width. The two sizes are passed
 * unchanged, and the three strings default to "".
 */
fun GifStoredObject.createGif(): GifItem =
    GifItem(author.orEmpty(), description.orEmpty(), source.orEmpty(), height, width)

/**
 * Null for a logo without an image.
 */
fun LogoStoredObject.createLogotype(): LogoItem? =
    image?.let { LogoItem(it.createDetailsPhoto(), source.orEmpty()) }

/**
 * A null receiver gives a paragraph whose text is "", so callers always get an item back.
 */
fun String?.createParagraph(): ParagraphItem = ParagraphItem(this.orEmpty())

/**
 * As with createParagraph, a null text still produces an item, with "" as its text.
 */
fun String?.createForeignAgent(): ForeignAgentItem = ForeignAgentItem(this.orEmpty())

/**
 * The receiver string becomes the fourth argument, and the first three are passed as empty
 * strings.
 */
fun String.createInstagramItem(): InstagramItem = InstagramItem("", "", "", this)

/**
 * The stored flags, date, total and authorization setting are grouped into one PollOption. newsId
 * and pollPosition pass through unchanged. Each answer keeps only its id and content, each
 * defaulting to "". A poll with no stored answers gets an empty answer list.
 */
fun PollStoredObject.createPoll(): PollItem =
    PollItem(
        newsId = newsId,
        pollId = pollId.orEmpty(),
        pollTitle = pollTitle.orEmpty(),
        pollImage = pollImage?.createDetailsPhoto(),
        answerList = answerList?.map { PollAnswer(it.answerId.orEmpty(), it.content.orEmpty()) } ?: emptyList(),
        pollOptions = PollOption(
            isMultipleChoice = isMultipleChoice,
            isHidden = isHidden,
            date = date.orEmpty(),
            totalAsNumber = totalAsNumber,
            isForAuthorized = isForAuthorized
        ),
        targetUrl = targetUrl.orEmpty(),
        pollPosition = pollPosition
    )

/**
 * A test with no stored answers gets an empty answer list. The optional image stays null when it
 * is missing.
 */
fun TestStoredObject.createTest(): TestItem =
    TestItem(
        testId = testId.orEmpty(),
        pollImage = pollImage?.createDetailsPhoto(),
        testQuestion = testQuestion.orEmpty(),
        answerList = answerList?.map {
            // Only content and answer are defaulted to "". answerId and isCorrect are passed
            // exactly as stored.
            TestAnswer(it.answerId, it.content.orEmpty(), it.isCorrect, it.answer.orEmpty())
        } ?: emptyList()
    )

/**
 * The three nested lists (answer options, questions, results) each become an empty list when
 * missing. questionsCount is copied as stored and is not derived from the size of the question
 * list.
 */
fun YesNoTestStoredObject.createYesNoTest(): YesNoTestItem =
    YesNoTestItem(
        testId = testId.orEmpty(),
        answersOptions = answersOptions?.map { YesNoTestAnswer(it.id, it.text) } ?: emptyList(),
        description = description.orEmpty(),
        photo = photo?.createDetailsPhoto(),
        questions = questions?.map {
            // The arguments are positional, in the order correctAnswerId, id, photo, text. The
            // question's photo is optional and goes through createDetailsPhoto.
            YesNoTestQuestion(it.correctAnswerId, it.id, it.photo?.createDetailsPhoto(), it.text)
        } ?: emptyList(),
        questionsCount = questionsCount,
        results = results?.map {
            // The arguments are positional, in the order correctAnswersCount, id, photo, text.
            // This mirrors the shape of a question.
            YesNoTestResult(it.correctAnswersCount, it.id, it.photo?.createDetailsPhoto(), it.text)
        } ?: emptyList()
    )

/**
 * A video without a preview gets an empty preview photo.
 */
fun VideoStoredObject.createVideo(): DetailsVideoItem =
    DetailsVideoItem(
        author = author.orEmpty(),
        description = description.orEmpty(),
        url = url.orEmpty(),
        previewImage = previewImage?.createDetailsPhoto() ?: DetailsPhotoItem("", null, null, 0, 0)
    )

/**
 * Null for no poll. Settings and answers left unset in storage take the domain defaults.
 */
fun ImagesPollStoredObject?.createImagesPollItem(): ImagesPollItem? {
    // The receiver is nullable, so this can be called directly on an optional stored field. Null
    // returns null straight away.
    val poll = this ?: return null
    // If there are no stored settings at all, the poll falls back to SettingsPoll() built with its
    // own defaults.
    val settings = poll.settingsPoll
    return ImagesPollItem(
        id = poll.id,
        header = poll.header.orEmpty(),
        settingsPoll = settings?.let {
            // Each setting is defaulted separately: ids and ratios become 0, flags become false,
            // and dateEnd becomes "". For example, stored ratioX = null and ratioY = 9 give ratioX
            // 0 and ratioY 9.
            SettingsPoll(
                id = it.id ?: 0,
                dateEnd = it.dateEnd.orEmpty(),
                hideResults = it.hideResults ?: false,
                isActive = it.isActive ?: false,
                isNumber = it.isNumber ?: false,
                multipleChoice = it.multipleChoice ?: false,
                onlyAuthorized = it.onlyAuthorized ?: false,
                showResultsBlock = it.showResultsBlock ?: false,
                ratioX = it.ratioX ?: 0,
                ratioY = it.ratioY ?: 0
            )
        } ?: SettingsPoll(),
        answers = poll.answers?.map {
            // Every optional answer field is defaulted: numbers become 0, flags false, and strings
            // "". The id is copied as stored. A poll with no stored answers gets an empty
            // ArrayList, and a missing votedUsersCount becomes 0.
            AnswerPoll(
                id = it.id,
                description = it.description.orEmpty(),
                link = it.link.orEmpty(),
                position = it.position ?: 0,
                resultHeader = it.resultHeader.orEmpty(),
                imageAuthor = it.imageAuthor.orEmpty(),
                imageDescription = it.imageDescription.orEmpty(),
                imageFileMask = it.imageFileMask.orEmpty(),
                imageHeight = it.imageHeight ?: 0,
                imageSourceName = it.imageSourceName.orEmpty(),
                imageUrl = it.imageUrl.orEmpty(),
                imageWidth = it.imageWidth ?: 0,
                isVoted = it.isVoted ?: false,
                votesCount = it.votesCount ?: 0
            )
        } ?: ArrayList(),
        votedUsersCount = poll.votedUsersCount ?: 0
    )
}
