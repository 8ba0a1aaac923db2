/*
 * Turns a digest response and a stories response into storable entities for one rubric.
 * DigestResponse.parse drives the work: it builds the ordered layout entries from the config
 * content and reads the weather, currency, traffic and supercover blocks out of the data map by
 * key. It then walks every data section and sends each item, by section type, to a builder,
 * collecting the results into one ParsedDigestBundle. The builders nest, with news, supercover
 * records, photos of the day and videos all reusing the shared photo and category-list builders.
 * Layout positions come from the file-level configPositionCounter, which all calls share and which
 * createConfigList resets at its start.
 */
package ru.fenroria.news.lib.news.data.response.mapper

import io.realm.RealmList
import java.util.concurrent.atomic.AtomicInteger
import ru.fenroria.news.lib.core.utils.isoToMillis
import ru.fenroria.news.lib.core.utils.parseImage
import ru.fenroria.news.lib.news.data.response.CategoryResponseObject
import ru.fenroria.news.lib.news.data.response.ClippedDetailsDataResponseObject
import ru.fenroria.news.lib.news.data.response.ConfigItemObject
import ru.fenroria.news.lib.news.data.response.CurrencyObject
import ru.fenroria.news.lib.news.data.response.DigestResponse
import ru.fenroria.news.lib.news.data.response.DigestResultObject
import ru.fenroria.news.lib.news.data.response.DigestSectionContainerObject
import ru.fenroria.news.lib.news.data.response.Link
import ru.fenroria.news.lib.news.data.response.OpinionSectionDataObject
import ru.fenroria.news.lib.news.data.response.PhotoBlockResponseObject
import ru.fenroria.news.lib.news.data.response.PhotosResponseObject
import ru.fenroria.news.lib.news.data.response.Record
import ru.fenroria.news.lib.news.data.response.ReferenceStoriesResponseObject
import ru.fenroria.news.lib.news.data.response.SlideResponseObject
import ru.fenroria.news.lib.news.data.response.StoriesResponse
import ru.fenroria.news.lib.news.data.response.SupercoverDataResponseObject
import ru.fenroria.news.lib.news.data.response.Theme
import ru.fenroria.news.lib.news.data.response.TrafficSectionDataObject
import ru.fenroria.news.lib.news.data.response.Video
import ru.fenroria.news.lib.news.data.response.VideosResponseObject
import ru.fenroria.news.lib.news.data.response.ViewTypeObject
import ru.fenroria.news.lib.news.data.response.WeatherSectionDataObject
import ru.fenroria.news.lib.news.data.storage.entities.ConfigItemStoredObject
import ru.fenroria.news.lib.news.data.storage.entities.CurrencyStoredObject
import ru.fenroria.news.lib.news.data.storage.entities.DigestMetaStoredObject
import ru.fenroria.news.lib.news.data.storage.entities.OpinionStoredObject
import ru.fenroria.news.lib.news.data.storage.entities.ParsedDigestBundle
import ru.fenroria.news.lib.news.data.storage.entities.PathStoredObject
import ru.fenroria.news.lib.news.data.storage.entities.PhotoOfTheDayStoredObject
import ru.fenroria.news.lib.news.data.storage.entities.ReferenceStoriesStoredObject
import ru.fenroria.news.lib.news.data.storage.entities.SlideStoredObject
import ru.fenroria.news.lib.news.data.storage.entities.StoriesStoredObject
import ru.fenroria.news.lib.news.data.storage.entities.TrafficStoredObject
import ru.fenroria.news.lib.news.data.storage.entities.VideoOfTheDayStoredObject
import ru.fenroria.news.lib.news.data.storage.entities.WeatherStoredObject
import ru.fenroria.news.lib.news.data.storage.entities.details.CategoryStoredObject
import ru.fenroria.news.lib.news.data.storage.entities.details.LinkedNewsStoredObject
import ru.fenroria.news.lib.news.data.storage.entities.details.NewsDetailsStoredObject
import ru.fenroria.news.lib.news.data.storage.entities.details.PhotoStoredObject
import ru.fenroria.news.lib.news.data.storage.entities.details.SupercoverRecordStoredObject
import ru.fenroria.news.lib.news.data.storage.entities.details.SupercoverStoredObject
import ru.fenroria.news.lib.news.data.storage.entities.details.SupercoverThemeStoredObject
import ru.fenroria.news.lib.news.data.storage.entities.details.VideoStoredObject
import ru.fenroria.news.lib.news.domain.entities.digest.ViewType

/**
 * Holds the next layout position only while createConfigList runs; its value means nothing between
 * calls because each call resets it first.
 */
private var configPositionCounter = AtomicInteger(0)

/**
 * Gives either a complete bundle or null, never a partial one; rubricName is copied into the
 * config entries, meta, paths, photos and videos so they can be stored and queried per rubric.
 */
fun DigestResponse.parse(rubricName: String): ParsedDigestBundle? {

    val configContent = result?.config?.content
    val digestData = result?.data
    // The layout and the section data are both required, so an empty config content list alone is
    // enough to drop the whole response.
    if (configContent.isNullOrEmpty() || digestData.isNullOrEmpty()) {
        return null
    }

    // The non-null assertions hold because the check above has already returned when the content
    // list is null or empty; a non-null header turns widgetEnabled on, which reserves layout slot
    // 0.
    val config = createConfigList(
        rubricName = rubricName,
        contentList = result!!.config!!.content!!,
        widgetEnabled = result.config!!.header != null,
    )

    val weather = createWeatherStoredObject(result)
    val currency = createCurrencyStoredObject(result)
    val traffic = createTrafficStoredObject(result)
    val superCover = createSupercoverStoredObjectFrom(result)
    // Stamps the rubric with the parse time in epoch milliseconds.
    val meta = DigestMetaStoredObject(rubricName, System.currentTimeMillis())

    // There is at most one supercover, wrapped in a list because the bundle stores a list.
    val supercovers = mutableListOf<SupercoverStoredObject>().apply {
        superCover?.let { add(it) }
    }
    val newsDetails = mutableListOf<NewsDetailsStoredObject>()
    val photos = mutableListOf<PhotoOfTheDayStoredObject>()
    val videos = mutableListOf<VideoOfTheDayStoredObject>()
    val paths = mutableListOf<PathStoredObject>()
    val opinions = arrayListOf<OpinionStoredObject>()
    // The path counter is not reset per section, so positions run across all news sections in map
    // iteration order; sections of 3 and 2 items get positions 0 to 2 and then 3 to 4.
    var pathCounter = 0
    for (entry in digestData) {
        val section = entry.value
        val sectionList = section.sectionList
        // Sections with no type or no items are skipped, and types not named in the when below
        // fall through without adding anything.
        if (section.type == null || sectionList.isNullOrEmpty()) continue

        when (section.type) {
            "topNews", "trendingNews",
            "listNews", "linearNews",
            "collectionNews" -> {
                // The sequence is lazy, so for each item onEach records a path linking the section
                // key to the news id and map then builds the details, both triggered by toList;
                // any item that is not a ClippedDetailsDataResponseObject makes the cast throw
                // ClassCastException, and a missing viewType is stored as an empty string.
                sectionList
                    .asSequence()
                    .onEach { objectItem ->
                        objectItem as ClippedDetailsDataResponseObject
                        paths.add(
                            PathStoredObject(
                                rubricName = rubricName,
                                path = entry.key,
                                newsId = objectItem.id,
                                type = objectItem.viewType ?: "",
                                position = pathCounter++,
                            )
                        )
                    }
                    .map {
                        createNewsStoredObjectFrom(it as ClippedDetailsDataResponseObject)
                    }
                    .toList()
                    .also { newsDetails.addAll(it) }
            }

            "photosOfTheDay" -> {
                // Each photo item is tagged with the rubric; the cast throws for any item of
                // another type.
                sectionList
                    .map { createPhotoOfTheDayStoredObjectFrom(rubricName, it as PhotosResponseObject) }
                    .also { photos.addAll(it) }
            }

            "videosOfTheDay" -> {
                // Videos follow the same pattern as photos, one stored object per item tagged with
                // the rubric.
                sectionList
                    .map { createVideoOfTheDayStoredObjectFrom(rubricName, it as VideosResponseObject) }
                    .also { videos.addAll(it) }
            }

            "opinions" -> {
                // Opinions are built without the rubric name, unlike photos and videos.
                sectionList
                    .map { createOpinionStoredObjectFrom(it as OpinionSectionDataObject) }
                    .also { opinions.addAll(it) }
            }
        }
    }

    // Lists that no section filled are passed as empty lists, not null.
    return ParsedDigestBundle(
        rubricName = rubricName,
        config = config,
        meta = meta,
        weather = weather,
        currency = currency,
        traffic = traffic,
        supercoverList = supercovers,
        newsList = newsDetails,
        photoList = photos,
        videoList = videos,
        path = paths,
        opinionList = opinions,
    )
}

/**
 * A null data list gives an empty RealmList; every story starts as not viewed with the current
 * time, so parsing again resets those fields, and a null id becomes 0.
 */
fun StoriesResponse.parse(): RealmList<StoriesStoredObject> {
    return RealmList<StoriesStoredObject>().apply {
        data?.forEach {
            add(
                StoriesStoredObject(
                    id = it.id ?: 0,
                    title = it.title,
                    slides = createSlide(it.slides),
                    isViewed = false,
                    timeStamp = System.currentTimeMillis(),
                    imageLink = it.imageLink,
                ),
            )
        }
    }
}

/**
 * Returns null rather than an empty list when there are no slides; a missing id or position
 * becomes 0.
 */
fun createSlide(slides: List<SlideResponseObject>?): RealmList<SlideStoredObject>? {
    if (slides.isNullOrEmpty()) return null

    return RealmList<SlideStoredObject>().apply {
        slides.forEach { item ->
            add(
                SlideStoredObject(
                    id = item.id ?: 0,
                    position = item.position ?: 0,
                    reference = createReferenceStoriesResponseObject(item.reference),
                    imageLink = item.imageLink,
                )
            )
        }
    }
}

/**
 * A reference is kept only when both text and url are non-empty; otherwise the slide gets null.
 */
fun createReferenceStoriesResponseObject(reference: ReferenceStoriesResponseObject?): ReferenceStoriesStoredObject? {
    return if (
        reference?.text.isNullOrEmpty() || reference?.url.isNullOrEmpty()
    ) {
        null
    } else {
        // In this branch both fields are already known to be non-null and non-empty, so the
        // empty-string fallbacks never take effect.
        return ReferenceStoriesStoredObject(
            text = reference?.text ?: "",
            url = reference?.url ?: "",
        )
    }
}

/**
 * Produces layout entries in display order; with a header and three content items the positions
 * are widget 0 and items 1, 2, 3, and without a header the items take 0, 1, 2.
 */
fun createConfigList(
    rubricName: String,
    contentList: List<ConfigItemObject>,
    widgetEnabled: Boolean,
): List<ConfigItemStoredObject> {
    return mutableListOf<ConfigItemStoredObject>().apply {
        // Resetting is required because the counter lives outside the function and would otherwise
        // continue from the previous call's last position.
        configPositionCounter.set(0)
        // The widget takes the first slot, so the content items start at position 1
        if (widgetEnabled) {
            configPositionCounter.set(1)
            // The widget entry has no path or title and is shown on every device class.
            add(
                ConfigItemStoredObject(
                    rubricName = rubricName,
                    sectionType = "widget",
                    position = 0,
                    isMobile = true,
                    isTablet = true,
                    isTabletLandscape = true,
                )
            )
        }
        // Missing device flags default to true, so an item with no settings shows everywhere;
        // limit and offset default to 0, and the laptop flag is stored as isTabletLandscape.
        for (item in contentList) {

            val settings = item.settings
            val layout = createItemsList(settings?.viewType)
            val place = settings?.place
            val mobile = settings?.types?.mobile ?: true
            val tablet = settings?.types?.tablet ?: true
            val laptop = settings?.types?.laptop ?: true
            val limit = settings?.limit ?: 0
            val offset = settings?.offset ?: 0
            add(
                ConfigItemStoredObject(
                    rubricName = rubricName,
                    sectionType = item.type,
                    position = configPositionCounter.get(),
                    path = item.path,
                    title = item.params?.title,
                    link = item.params?.link,
                    buttonText = item.params?.button_text,
                    buttonLink = item.params?.button_link,
                    itemsType = layout,
                    place = place,
                    isMobile = mobile,
                    isTablet = tablet,
                    isTabletLandscape = laptop,
                    limit = limit,
                    offset = offset,
                )
            )

            // Incrementing after add means each item takes the counter value from before its own
            // step.
            configPositionCounter.incrementAndGet()
        }
    }
}

/**
 * Collects the enabled layouts in fixed order; both flags true gives ARTICLES then NEWS, while a
 * null viewType or no true flags gives an empty list.
 */
@Suppress("FunctionName")
fun createItemsList(viewType: ViewTypeObject?) =
    RealmList<String>().apply {
        if (viewType?.articles == true)
            add(ViewType.ARTICLES.toString())
        if (viewType?.news == true)
            add(ViewType.NEWS.toString())
    }

/**
 * Finds the weather block through the path named in the config header and returns null when the
 * config, header, weather entry or matching section data is missing, or when the data is not
 * weather data; a missing wind speed becomes 0.
 */
@Suppress("FunctionName")
fun createWeatherStoredObject(result: DigestResultObject): WeatherStoredObject? {
    val configContent = result.config ?: return null
    configContent.header?.weather ?: return null
    // The assertions repeat the null checks on the line above, which has already returned on null.
    val weatherPath = configContent.header!!.weather!!.path
    val sectionData = result.data?.get(weatherPath)?.sectionData as? WeatherSectionDataObject
    return if (sectionData != null) {
        WeatherStoredObject(
            cityTitle = sectionData.city,
            iconKey = sectionData.icon,
            currentTemperature = sectionData.temperature,
            wind = sectionData.wind?.speed ?: 0,
        )
    } else {
        null
    }
}

/**
 * Resolves the data entry through the header's currency path and hands it to the overload below,
 * returning null at the first missing link.
 */
@Suppress("FunctionName")
fun createCurrencyStoredObject(result: DigestResultObject): CurrencyStoredObject? {
    val configContent = result.config ?: return null
    configContent.header?.currency ?: return null
    val currency = configContent.header!!.currency!!
    val sectionData = result.data?.get(currency.path) ?: return null
    return createCurrencyStoredObject(sectionData)
}

@Suppress("FunctionName")
fun createCurrencyStoredObject(
    sectionData: DigestSectionContainerObject,
): CurrencyStoredObject? {
    // Only the first two items are read and any further items are ignored; fewer than two gives
    // null, and either item being a non-CurrencyObject makes the cast throw.
    val list = sectionData.sectionList
    if (list.isNullOrEmpty()) return null
    if (list.size < 2) return null
    var usd = list[0] as CurrencyObject
    var euro = list[1] as CurrencyObject
    // The two rates may come in either order
    if (usd.name != "usd") {
        val buff = usd
        usd = euro
        euro = buff
    }
    return CurrencyStoredObject(
        dollarValue = usd.value,
        dollarDelta = usd.delta,
        euroValue = euro.value,
        euroDelta = euro.delta,
    )
}

@Suppress("FunctionName")
fun createTrafficStoredObject(result: DigestResultObject): TrafficStoredObject? {
    val configContent = result.config ?: return null
    configContent.header?.traffic ?: return null
    val traffic = configContent.header!!.traffic!!
    // The safe cast turns any section data of another type into a null result instead of an
    // exception.
    val sectionData = result.data?.get(traffic.path)?.sectionData as? TrafficSectionDataObject ?: return null
    return TrafficStoredObject(
        color = sectionData.icon,
        score = sectionData.level,
        link = sectionData.link,
    )
}

@Suppress("FunctionName")
fun createSupercoverStoredObjectFrom(result: DigestResultObject): SupercoverStoredObject? {
    // The supercover is looked up by the fixed data key "supercover", not through a path from the
    // config.
    val sectionData = result.data?.get("supercover")?.sectionData as? SupercoverDataResponseObject
    sectionData ?: return null

    return SupercoverStoredObject(
        image = createPhotoStoredObjectFrom(sectionData.image),
        labelTitle = sectionData.labelTitle,
        links = createLinksList(sectionData.links),
        record = createSupercoverRecordStoredObject(sectionData.record),
        theme = createTheme(sectionData.theme),
    )
}

@Suppress("FunctionName")
fun createLinksList(links: List<Link>?): RealmList<LinkedNewsStoredObject>? {
    if (links.isNullOrEmpty()) return null
    return RealmList<LinkedNewsStoredObject>().apply {
        // Each link's path is stored as the url; null or empty input returns null rather than an
        // empty list.
        links.map {
            LinkedNewsStoredObject(
                title = it.title,
                url = it.path,
            )
        }.also { addAll(it) }
    }
}

@Suppress("FunctionName")
fun createPhotoStoredObjectFrom(
    photo: PhotoBlockResponseObject?,
    position: Int = 0,
): PhotoStoredObject? {
    photo ?: return null
    // If either resize mask is missing, the raw photo url is kept; with both present, the url is
    // built by parseImage from the two masks instead, and position defaults to 0 for callers that
    // pass none.
    return if (photo.resizeParams.pathMask == null || photo.resizeParams.hashMask == null) {
        PhotoStoredObject(
            author = photo.author,
            description = photo.description,
            height = photo.height,
            width = photo.width,
            imageType = photo.imageType,
            position = position,
            url = photo.url,
        )
    } else {
        PhotoStoredObject(
            author = photo.author,
            description = photo.description,
            height = photo.height,
            width = photo.width,
            imageType = photo.imageType,
            position = position,
            url = parseImage(photo.resizeParams.pathMask, photo.resizeParams.hashMask)
        )
    }
}

fun createCategoryStoredObjectListFrom(
    categoryResponseObjectList: List<CategoryResponseObject>?,
): RealmList<CategoryStoredObject>? {
    // Null or empty input returns null rather than an empty list, so the stored field is left
    // unset.
    if (categoryResponseObjectList.isNullOrEmpty()) return null
    return RealmList<CategoryStoredObject>().apply {
        categoryResponseObjectList.forEach {
            add(
                CategoryStoredObject(
                    id = it.id,
                    name = it.name,
                    url = it.url,
                )
            )
        }
    }
}

var v = false

@Suppress("FunctionName")
fun createTheme(theme: Theme?): SupercoverThemeStoredObject? {
    theme ?: return null
    // The records list is never null, only possibly empty; a null or empty source gives an empty
    // list, and records that build to null are dropped by filterNotNull.
    return SupercoverThemeStoredObject(
        id = theme.id,
        link = theme.link,
        title = theme.title,
        records = RealmList<SupercoverRecordStoredObject>().apply {
            if (!theme.records.isNullOrEmpty())
                theme.records!!
                    .map {
                        createSupercoverRecordStoredObject(it)
                    }
                    .filterNotNull()
                    .forEach {
                        add(it)
                    }
        },
    )
}

@Suppress("FunctionName")
fun createSupercoverRecordStoredObject(record: Record?): SupercoverRecordStoredObject? {
    record ?: return null
    // Categories and the main photo go through the shared builders; url and comments url come from
    // the nested urls object and are null when it is absent.
    return SupercoverRecordStoredObject(
        id = record.id,
        commentsCount = record.commentsCount,
        customUrl = record.customUrl,
        formats = createCategoryStoredObjectListFrom(record.formats),
        header = record.header,
        mainPhoto = createPhotoStoredObjectFrom(record.mainPhoto),
        publishAt = record.publishAt,
        rubrics = createCategoryStoredObjectListFrom(record.rubrics),
        subheader = record.subheader,
        themes = createCategoryStoredObjectListFrom(record.themes),
        type = record.type,
        url = record.urls?.url,
        urlComment = record.urls?.urlComments,
        viewsCount = record.viewsCount,
    )
}

@Suppress("FunctionName")
fun createNewsStoredObjectFrom(details: ClippedDetailsDataResponseObject): NewsDetailsStoredObject {
    // A missing commercial-label flag is stored as false, and a null updatedAt is passed to
    // isoToMillis as an empty string.
    return NewsDetailsStoredObject(
        id = details.id,
        commentsCount = details.commentsCount,
        isCommentsAllowed = details.isCommentsAllowed,
        formats = createCategoryStoredObjectListFrom(details.formats),
        header = details.header,
        hasMainPhotoCommercialLabel = details.hasMainPhotoCommercialLabel ?: false,
        mainPhoto = createPhotoStoredObjectFrom(details.mainPhoto),
        publishAt = details.publishAt,
        rubrics = createCategoryStoredObjectListFrom(details.rubrics),
        subheader = details.subheader,
        themes = createCategoryStoredObjectListFrom(details.themes),
        trend = details.trend,
        viewsCount = details.viewsCount,
        updateTimeStamp = isoToMillis(details.updatedAt ?: ""),
    )
}

/**
 * Tags the photo with the rubric and builds its image through the shared photo builder at the
 * default position 0.
 */
@Suppress("FunctionName")
fun createPhotoOfTheDayStoredObjectFrom(
    rubricName: String,
    photoResponseObject: PhotosResponseObject,
) =
    PhotoOfTheDayStoredObject(
        rubricName = rubricName,
        id = photoResponseObject.id,
        header = photoResponseObject.header,
        image = createPhotoStoredObjectFrom(photoResponseObject.image),
        publishAt = photoResponseObject.publishAt,
        updatedAt = photoResponseObject.updatedAt,
        url = photoResponseObject.url,
    )

/**
 * Tags the video with the rubric; the nested video is null when the response has none.
 */
@Suppress("FunctionName")
fun createVideoOfTheDayStoredObjectFrom(
    rubricName: String,
    videoResponseObject: VideosResponseObject,
) =
    VideoOfTheDayStoredObject(
        rubricName = rubricName,
        id = videoResponseObject.id,
        header = videoResponseObject.header,
        video = createVideoStoredObjectFrom(videoResponseObject.video),
        publishAt = videoResponseObject.publishAt,
        updatedAt = videoResponseObject.updatedAt,
        url = videoResponseObject.url,
    )

/**
 * Returns null for a null video; the preview image goes through the shared photo builder.
 */
@Suppress("FunctionName")
fun createVideoStoredObjectFrom(video: Video?) =
    video?.let {
        VideoStoredObject(
            author = it.author,
            description = it.description,
            previewImage = createPhotoStoredObjectFrom(it.previewImage),
            sourceName = it.sourceName,
            url = it.url
        )
    }

/**
 * Null counts become 0 and a null comments flag becomes false; only the first author supplies the
 * avatar file name and name, and no authors leaves both null.
 */
@Suppress("FunctionName")
fun createOpinionStoredObjectFrom(opinionStoredObject: OpinionSectionDataObject) =
    OpinionStoredObject(
        id = opinionStoredObject.id,
        commentsCount = opinionStoredObject.commentsCount ?: 0,
        header = opinionStoredObject.header,
        isCommentsAllowed = opinionStoredObject.isCommentsAllowed ?: false,
        mainPhoto = opinionStoredObject.mainPhoto,
        publishAt = opinionStoredObject.publishAt,
        updatedAt = opinionStoredObject.updatedAt,
        viewsCount = opinionStoredObject.viewsCount ?: 0,
        viewType = opinionStoredObject.viewType,
        subheader = opinionStoredObject.subheader,
        url = opinionStoredObject.urls?.url,
        authorAvatar = opinionStoredObject.authors?.firstOrNull()?.avatar?.fileName,
        authorName = opinionStoredObject.authors?.firstOrNull()?.name,
    )
