/*
 * Maps stored records for articles, digest configuration, stories, photo and video of the day,
 * supercovers and the weather, currency and traffic widgets into domain objects. Article bodies,
 * leads, cards and posts all go through createDetailsList from the block mapper, and every photo
 * goes through createDetailsPhoto. The isLight flag lets list screens skip mapping the heavy body
 * parts. The one reverse direction, newsDetailsStoredObjectFrom, builds a stored article from a
 * domain one using only its list-level fields, so body fields left unnamed there take the stored
 * class's constructor defaults. Widget and supercover parts are each optional on their own.
 */
package ru.fenroria.news.lib.news.data.storage.mapper

import io.realm.RealmList
import java.util.EnumSet
import ru.fenroria.news.lib.news.data.storage.entities.ConfigItemStoredObject
import ru.fenroria.news.lib.news.data.storage.entities.CurrencyStoredObject
import ru.fenroria.news.lib.news.data.storage.entities.PhotoOfTheDayStoredObject
import ru.fenroria.news.lib.news.data.storage.entities.StoriesStoredObject
import ru.fenroria.news.lib.news.data.storage.entities.TrafficStoredObject
import ru.fenroria.news.lib.news.data.storage.entities.VideoOfTheDayStoredObject
import ru.fenroria.news.lib.news.data.storage.entities.WeatherStoredObject
import ru.fenroria.news.lib.news.data.storage.entities.details.CategoryStoredObject
import ru.fenroria.news.lib.news.data.storage.entities.details.CommercialLabelStoredObject
import ru.fenroria.news.lib.news.data.storage.entities.details.LinkedNewsStoredObject
import ru.fenroria.news.lib.news.data.storage.entities.details.NewsDetailsStoredObject
import ru.fenroria.news.lib.news.data.storage.entities.details.NewsPostsStoredObject
import ru.fenroria.news.lib.news.data.storage.entities.details.PostItemStoredObject
import ru.fenroria.news.lib.news.data.storage.entities.details.SupercoverRecordStoredObject
import ru.fenroria.news.lib.news.data.storage.entities.details.SupercoverStoredObject
import ru.fenroria.news.lib.news.data.storage.entities.details.VoteStoredObject
import ru.fenroria.news.lib.news.domain.entities.NewPosts
import ru.fenroria.news.lib.news.domain.entities.NewsDetails
import ru.fenroria.news.lib.news.domain.entities.ReferenceStoriesItem
import ru.fenroria.news.lib.news.domain.entities.SlideItem
import ru.fenroria.news.lib.news.domain.entities.StoriesContainer
import ru.fenroria.news.lib.news.domain.entities.StoriesItem
import ru.fenroria.news.lib.news.domain.entities.SupercoverDetails
import ru.fenroria.news.lib.news.domain.entities.SupercoverRecordDetails
import ru.fenroria.news.lib.news.domain.entities.ThemeDetails
import ru.fenroria.news.lib.news.domain.entities.containers.CategoryItem
import ru.fenroria.news.lib.news.domain.entities.containers.CurrencyData
import ru.fenroria.news.lib.news.domain.entities.containers.TrafficData
import ru.fenroria.news.lib.news.domain.entities.containers.WeatherData
import ru.fenroria.news.lib.news.domain.entities.containers.WidgetContainer
import ru.fenroria.news.lib.news.domain.entities.details.ArticleVote
import ru.fenroria.news.lib.news.domain.entities.details.CardItem
import ru.fenroria.news.lib.news.domain.entities.details.CommercialLabel
import ru.fenroria.news.lib.news.domain.entities.details.LinkedNewsItem
import ru.fenroria.news.lib.news.domain.entities.details.PostItem
import ru.fenroria.news.lib.news.domain.entities.details.TestResult
import ru.fenroria.news.lib.news.domain.entities.details.Trend
import ru.fenroria.news.lib.news.domain.entities.digest.DigestConfigContainer
import ru.fenroria.news.lib.news.domain.entities.digest.DigestConfigItem
import ru.fenroria.news.lib.news.domain.entities.digest.SectionProperties
import ru.fenroria.news.lib.news.domain.entities.digest.ViewType
import ru.fenroria.news.lib.news.domain.entities.list.PhotoItem
import ru.fenroria.news.lib.news.domain.entities.list.VideoItem

// Stored news, digest, stories and widgets -> domain objects, and a list item back to its stored form.

private fun List<CategoryStoredObject>?.toCategoryItems(): List<CategoryItem> =
    this?.map { CategoryItem(it.id, it.name.orEmpty(), it.url.orEmpty()) } ?: emptyList()

/**
 * Each item is appended to a new RealmList, in the same order, so the result can be assigned
 * straight to a stored list field. Name and url are passed unchanged, including when they are
 * empty.
 */
private fun List<CategoryItem>.toCategoryStoredList(): RealmList<CategoryStoredObject> =
    mapTo(RealmList()) { CategoryStoredObject(it.id, it.name, it.url) }

/**
 * A missing stored list gives an empty list, and a missing title or url becomes "".
 */
private fun List<LinkedNewsStoredObject>?.toLinkedNews(): List<LinkedNewsItem> =
    this?.map { LinkedNewsItem(it.title.orEmpty(), it.url.orEmpty()) } ?: emptyList()

/**
 * Only the text is defaulted to "". Both colors are passed exactly as stored.
 */
private fun CommercialLabelStoredObject.toCommercialLabel() = CommercialLabel(text.orEmpty(), textColor, backgroundColor)

/**
 * The post's data blocks go through createDetailsList, so blocks that map to no item are dropped.
 * Date and url default to "".
 */
private fun PostItemStoredObject.toPostItem() = PostItem(id, data.createDetailsList(), date.orEmpty(), url.orEmpty())

/**
 * Null for no stored article. The light form (lists) leaves out the body: blocks, lead, posts,
 * cards and test results.
 */
fun createNewsDetailsFrom(realmNews: NewsDetailsStoredObject?, isLight: Boolean): NewsDetails? {
    // A null argument is the only case that returns null. Every non-null stored article produces a
    // NewsDetails.
    val news = realmNews ?: return null
    // Stored strings default to "", and stored lists become empty when missing, with Realm lists
    // copied out through toList. Some fields are renamed: header becomes title, and urlComment
    // becomes urlComments. The trend comes from getTrend on the stored object. When isLight is
    // true, posts, detailsList, testResults, cardList and leadList are empty no matter what is
    // stored. For example, a stored article with 3 posts and 10 blocks read light has 0 of each.
    return NewsDetails(
        id = news.id,
        authors = news.authors?.toList() ?: emptyList(),
        commentsCount = news.commentsCount,
        commercialLabel = news.commercialLabel?.toCommercialLabel(),
        customUrl = news.customUrl.orEmpty(),
        formats = news.formats.toCategoryItems(),
        title = news.header.orEmpty(),
        headerKeywords = news.headerKeywords?.toList() ?: emptyList(),
        isCommentsAllowed = news.isCommentsAllowed,
        isCommercial = news.isCommercial,
        hasMainPhotoCommercialLabel = news.hasMainPhotoCommercialLabel,
        isCriminal = news.isCriminal,
        isMatureContent = news.isMatureContent,
        isValidated = news.isValidated,
        links = news.links.toLinkedNews(),
        mainPhoto = news.mainPhoto?.createDetailsPhoto(),
        posts = if (isLight) emptyList() else news.posts?.map { it.toPostItem() } ?: emptyList(),
        publishAt = news.publishAt.orEmpty(),
        rubrics = news.rubrics.toCategoryItems(),
        weltelorCommentsUuid = news.weltelorCommentsUuid.orEmpty(),
        socialShare = news.socialShare?.toList() ?: emptyList(),
        subheader = news.subheader.orEmpty(),
        sourceAndAuthors = news.sourceAndAuthors.orEmpty(),
        tags = news.tags?.toList() ?: emptyList(),
        detailsList = if (isLight) emptyList() else news.detailsList.createDetailsList(),
        themes = news.themes.toCategoryItems(),
        trend = news.getTrend(),
        type = news.type.orEmpty(),
        testResults = if (isLight) emptyList() else news.testResults?.map {
            // A test result keeps maxThreshold as stored, defaults the title to "", and keeps an
            // optional image.
            TestResult(it.title.orEmpty(), it.maxThreshold, it.resultImage?.createDetailsPhoto())
        } ?: emptyList(),
        totalTestCount = news.totalTestCount,
        updatesStatus = news.updatesStatus.orEmpty(),
        url = news.url.orEmpty(),
        urlComments = news.urlComment.orEmpty(),
        viewsCount = news.viewsCount,
        updateTimeStamp = news.updateTimeStamp,
        isFavorite = news.isFavorite,
        lastVisitedTimeStamp = news.lastVisitedTimeStamp,
        votes = news.votes?.map { ArticleVote(it.count, it.name.orEmpty(), it.title.orEmpty()) } ?: emptyList(),
        userVote = news.userVote.orEmpty(),
        metaThemeName = news.metaThemeName.orEmpty(),
        cardList = if (isLight) emptyList() else news.cards?.map {
            // Each card's data blocks go through createDetailsList just like the article body. The
            // card's header defaults to "".
            CardItem(it.id, it.header.orEmpty(), it.data.createDetailsList())
        } ?: emptyList(),
        isBaa = news.isBaa,
        isContraindications = news.isContraindications,
        leadList = if (isLight) emptyList() else news.lead.createDetailsList()
    )
}

/**
 * A null list gives an empty result. The elements are non-null, so each one yields exactly one
 * item, in the same order.
 */
fun createNewsDetailsListFrom(list: List<NewsDetailsStoredObject>?, isLight: Boolean): List<NewsDetails> =
    list.orEmpty().mapNotNull { createNewsDetailsFrom(it, isLight) }

/**
 * The stored form of a list item: its list-level fields (a list item carries no body).
 */
fun newsDetailsStoredObjectFrom(newsDetails: NewsDetails): NewsDetailsStoredObject =
    NewsDetailsStoredObject(
        id = newsDetails.id,
        authors = newsDetails.authors.toCollection(RealmList()),
        commentsCount = newsDetails.commentsCount,
        commercialLabel = newsDetails.commercialLabel?.let {
            // The commercial label is copied field by field. A missing label stays null.
            CommercialLabelStoredObject(it.text, it.textColor, it.backgroundColor)
        },
        customUrl = newsDetails.customUrl,
        formats = newsDetails.formats.toCategoryStoredList(),
        header = newsDetails.title,
        headerKeywords = newsDetails.headerKeywords.toCollection(RealmList()),
        isCommentsAllowed = newsDetails.isCommentsAllowed,
        isCommercial = newsDetails.isCommercial,
        hasMainPhotoCommercialLabel = newsDetails.hasMainPhotoCommercialLabel,
        isCriminal = newsDetails.isCriminal,
        isMatureContent = newsDetails.isMatureContent,
        isValidated = newsDetails.isValidated,
        links = newsDetails.links.mapTo(RealmList()) { LinkedNewsStoredObject(it.title, it.url) },
        mainPhoto = newsDetails.mainPhoto?.createPhotoStoredObject(),
        publishAt = newsDetails.publishAt,
        rubrics = newsDetails.rubrics.toCategoryStoredList(),
        weltelorCommentsUuid = newsDetails.weltelorCommentsUuid,
        socialShare = newsDetails.socialShare.toCollection(RealmList()),
        sourceAndAuthors = newsDetails.sourceAndAuthors,
        subheader = newsDetails.subheader,
        tags = newsDetails.tags.toCollection(RealmList()),
        trend = when (newsDetails.trend) {
            // The trend is stored as a lowercase string, "up" or "down", and NONE is stored as
            // null. This string is what getTrend reads back when mapping in the other direction.
            Trend.UP -> "up"
            Trend.DOWN -> "down"
            Trend.NONE -> null
        },
        themes = newsDetails.themes.toCategoryStoredList(),
        totalTestCount = newsDetails.totalTestCount,
        type = newsDetails.type,
        updatesStatus = newsDetails.updatesStatus,
        url = newsDetails.url,
        urlComment = newsDetails.urlComments,
        viewsCount = newsDetails.viewsCount,
        updateTimeStamp = newsDetails.updateTimeStamp,
        isFavorite = newsDetails.isFavorite,
        lastVisitedTimeStamp = newsDetails.lastVisitedTimeStamp,
        votes = newsDetails.votes.mapTo(RealmList()) { VoteStoredObject(it.count, it.name, it.title) },
        userVote = newsDetails.userVote,
        metaThemeName = newsDetails.metaThemeName,
        isBaa = newsDetails.isBaa,
        isContraindications = newsDetails.isContraindications
    )

/**
 * Null when nothing is stored for the rubric, so the digest is fetched again. Item types are the
 * ViewType names createItemsList stored.
 */
fun createConfigContainerFrom(config: List<ConfigItemStoredObject>, timeStamp: Long): DigestConfigContainer? {
    // An empty list returns null instead of a container with no sections.
    if (config.isEmpty()) return null
    // The caller's timeStamp becomes configTimeStamp unchanged. Nothing in the stored items feeds
    // into it.
    return DigestConfigContainer(
        configList = config.map {
            // Sections keep the stored order. title, link, the button fields, limit and offset
            // pass through unchanged, while place, sectionType and path default to "".
            DigestConfigItem(
                position = it.position,
                sectionType = it.sectionType.orEmpty(),
                path = it.path.orEmpty(),
                properties = SectionProperties(
                    place = it.place.orEmpty(),
                    title = it.title,
                    link = it.link,
                    buttonText = it.buttonText,
                    buttonLink = it.buttonLink,
                    limit = it.limit,
                    offset = it.offset
                ),
                viewType = EnumSet.noneOf(ViewType::class.java).apply {
                    // Each stored type name is matched exactly, including case, against the
                    // ViewType constant names. Names that match nothing are skipped silently.
                    // EnumSet removes duplicates and iterates in declaration order, so a stored
                    // list of one known name given twice plus one unknown name becomes a
                    // one-element set.
                    it.itemsType.forEach { type -> ViewType.values().firstOrNull { v -> v.name == type }?.let { v -> add(v) } }
                }
            )
        },
        configTimeStamp = timeStamp
    )
}

/**
 * Photos without an image are left out; position is the index in the result.
 */
fun createPhotoListFrom(list: List<PhotoOfTheDayStoredObject>?): List<PhotoItem> =
    list.orEmpty().filter { it.image != null }.mapIndexed { index, it ->
        PhotoItem(
            id = it.id,
            header = it.header.orEmpty(),
            image = it.image!!.createDetailsPhoto(),
            publishAt = it.publishAt.orEmpty(),
            updatedAt = it.updatedAt.orEmpty(),
            url = it.url.orEmpty(),
            position = index
        )
    }

/**
 * Videos without a video are left out; position is the index in the result.
 */
fun createVideoListFrom(list: List<VideoOfTheDayStoredObject>?): List<VideoItem> =
    list.orEmpty().filter { it.video != null }.mapIndexed { index, it ->
        val video = it.video!!
        // The outer record supplies the id, header, dates and article url. The nested video
        // supplies the source url, source name, author, description and preview. Positions count
        // only the kept records: for three records where the middle one has no video, the third
        // gets position 1.
        VideoItem(
            id = it.id,
            header = it.header.orEmpty(),
            publishAt = it.publishAt.orEmpty(),
            updatedAt = it.updatedAt.orEmpty(),
            articleUrl = it.url.orEmpty(),
            sourceUrl = video.url.orEmpty(),
            sourceName = video.sourceName.orEmpty(),
            author = video.author.orEmpty(),
            description = video.description.orEmpty(),
            previewImage = video.previewImage?.createDetailsPhoto(),
            position = index
        )
    }

/**
 * A missing slide list becomes empty. isViewed, regionId, slidePosition and timeStamp are copied
 * as stored.
 */
fun createStoriesItem(stories: StoriesStoredObject): StoriesItem =
    StoriesItem(
        id = stories.id,
        title = stories.title.orEmpty(),
        slides = stories.slides?.map {
            // A slide always gets a reference object. A missing stored reference becomes
            // ReferenceStoriesItem("", "") instead of null.
            SlideItem(
                id = it.id,
                position = it.position,
                reference = ReferenceStoriesItem(it.reference?.text.orEmpty(), it.reference?.url.orEmpty()),
                imageLink = it.imageLink.orEmpty(),
                status = it.status.orEmpty()
            )
        } ?: emptyList(),
        isViewed = stories.isViewed,
        imageLink = stories.imageLink.orEmpty(),
        regionId = stories.regionId,
        slidePosition = stories.slidePosition,
        timeStamp = stories.timeStamp
    )

/**
 * Keeps the given order; the container is as old as its newest story.
 */
fun createStoriesContainer(list: List<StoriesStoredObject>): StoriesContainer =
    StoriesContainer(
        storiesList = list.map { createStoriesItem(it) },
        timeStamp = list.maxOfOrNull { it.timeStamp } ?: 0
    )

/**
 * Lead blocks are filtered through createDetailsList, and category lists become empty when they
 * are missing. Counts and timestamps are copied as stored.
 */
private fun SupercoverRecordStoredObject.toRecordDetails() = SupercoverRecordDetails(
    id = id,
    commentsCount = commentsCount,
    formats = formats.toCategoryItems(),
    header = header.orEmpty(),
    leadList = lead.createDetailsList(),
    mainPhoto = mainPhoto?.createDetailsPhoto(),
    publishAt = publishAt.orEmpty(),
    rubrics = rubrics.toCategoryItems(),
    subheader = subheader.orEmpty(),
    themes = themes.toCategoryItems(),
    type = type.orEmpty(),
    url = url.orEmpty(),
    urlComments = urlComment.orEmpty(),
    viewsCount = viewsCount,
    updateTimeStamp = updateTimeStamp,
    lastVisitedTimeStamp = lastVisitedTimeStamp
)

/**
 * There is one result per stored supercover, in the same order. Image, record and theme each stay
 * null when they are missing, and a theme without stored records gets an empty record list.
 */
fun createSupercoverDetails(list: List<SupercoverStoredObject>): List<SupercoverDetails> =
    list.map { supercover ->
        SupercoverDetails(
            image = supercover.image?.createDetailsPhoto(),
            labelTitle = supercover.labelTitle.orEmpty(),
            links = supercover.links.toLinkedNews(),
            recordDetails = supercover.record?.toRecordDetails(),
            themeDetails = supercover.theme?.let { theme ->
                ThemeDetails(
                    id = theme.id,
                    link = theme.link.orEmpty(),
                    title = theme.title.orEmpty(),
                    records = theme.records?.map { it.toRecordDetails() } ?: emptyList()
                )
            }
        )
    }

/**
 * Each widget is mapped separately, so any one of them can be null in the container while the
 * others are filled.
 */
fun createWidgetContainer(
    weatherStoredObject: WeatherStoredObject?,
    currencyStoredObject: CurrencyStoredObject?,
    trafficStoredObject: TrafficStoredObject?
): WidgetContainer =
    WidgetContainer(
        weatherData = weatherStoredObject?.let {
            // The temperature goes through toInt. For a fractional number, that truncates toward
            // zero, so 21.7 becomes 21 and -3.9 becomes -3. City and icon key default to "", and
            // wind is passed as stored.
            WeatherData(it.cityTitle.orEmpty(), it.iconKey.orEmpty(), it.currentTemperature.toInt(), it.wind)
        },
        currencyData = currencyStoredObject?.let {
            // The arguments are positional, in the order dollar value, dollar delta, euro value,
            // euro delta. All four are passed unchanged.
            CurrencyData(it.dollarValue, it.dollarDelta, it.euroValue, it.euroDelta)
        },
        trafficData = trafficStoredObject?.let {
            // All three traffic fields are strings and default to "" when they are missing.
            TrafficData(it.color.orEmpty(), it.score.orEmpty(), it.link.orEmpty())
        }
    )

/**
 * A missing post list gives empty NewPosts. Each post's blocks are filtered through
 * createDetailsList, as in toPostItem.
 */
fun NewsPostsStoredObject.toNewPostsItem(): NewPosts =
    NewPosts(posts?.map { it.toPostItem() } ?: emptyList())
