/*
 * Builds a digest's section list from a digest config. Each config item is turned, by its section
 * type, into a Maybe that asks NewsRepository for data and wraps the result in a SectionItem;
 * items that yield nothing are dropped. createDigestContainer then reshapes the collected mutable
 * list in a fixed order: it lifts out the widgets section, merges subsection items into one group,
 * puts the hot-news, feed and stories entries on top, lets the AdsHandler insert ads, and puts the
 * widgets back inside a top-news section. Both widget steps read the repository's stories list,
 * and the widgets move only when stories exist. The finished list goes into a DigestContainer
 * together with every photo and video gathered from the photo and video sections.
 */
package ru.fenroria.news.lib.news.domain.entities.logic

import android.os.Build
import androidx.annotation.RequiresApi
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import ru.fenroria.news.lib.news.domain.NewsRepository
import ru.fenroria.news.lib.news.domain.entities.NewsDetails
import ru.fenroria.news.lib.news.domain.entities.NewsDetailsListParams
import ru.fenroria.news.lib.news.domain.entities.StoriesContainer
import ru.fenroria.news.lib.news.domain.entities.SupercoverDetails
import ru.fenroria.news.lib.news.domain.entities.digest.DigestConfigContainer
import ru.fenroria.news.lib.news.domain.entities.digest.DigestConfigItem
import ru.fenroria.news.lib.news.domain.entities.digest.DigestContainer
import ru.fenroria.news.lib.news.domain.entities.digest.DigestParams
import ru.fenroria.news.lib.news.domain.entities.digest.ViewType
import ru.fenroria.news.lib.news.domain.entities.list.ArticleItem
import ru.fenroria.news.lib.news.domain.entities.list.ColumnNewsItem
import ru.fenroria.news.lib.news.domain.entities.list.LinkItem
import ru.fenroria.news.lib.news.domain.entities.list.ListNewsItem
import ru.fenroria.news.lib.news.domain.entities.list.NewsItem
import ru.fenroria.news.lib.news.domain.entities.list.PhotoItem
import ru.fenroria.news.lib.news.domain.entities.list.PlainNewsItem
import ru.fenroria.news.lib.news.domain.entities.list.SupercoverItem
import ru.fenroria.news.lib.news.domain.entities.list.TitleItem
import ru.fenroria.news.lib.news.domain.entities.list.TrendingListNewsItem
import ru.fenroria.news.lib.news.domain.entities.list.VideoItem
import ru.fenroria.news.lib.news.domain.entities.logic.ads.AdsHandler
import ru.fenroria.news.lib.news.domain.entities.menu.HotNew
import ru.fenroria.news.lib.news.domain.entities.section.BannerSectionItem
import ru.fenroria.news.lib.news.domain.entities.section.FeedSectionItem
import ru.fenroria.news.lib.news.domain.entities.section.GroupSubsectionImlp
import ru.fenroria.news.lib.news.domain.entities.section.HorizontalSectionItem
import ru.fenroria.news.lib.news.domain.entities.section.LeftColumnSectionItem
import ru.fenroria.news.lib.news.domain.entities.section.LinearSectionItem
import ru.fenroria.news.lib.news.domain.entities.section.OptionsSectionItem
import ru.fenroria.news.lib.news.domain.entities.section.PhotosSectionItem
import ru.fenroria.news.lib.news.domain.entities.section.SectionItem
import ru.fenroria.news.lib.news.domain.entities.section.SubsectionItem
import ru.fenroria.news.lib.news.domain.entities.section.SupercoverSectionItem
import ru.fenroria.news.lib.news.domain.entities.section.TopNewsSectionItem
import ru.fenroria.news.lib.news.domain.entities.section.VideosSectionItem
import ru.fenroria.news.lib.news.domain.entities.section.WidgetsSectionItem

/**
 * Keeps no state besides the repository, so each createDigestContainer call builds a new section
 * list from scratch.
 */
internal class DigestFactoryImpl(private val newsRepository: NewsRepository) : DigestFactory {

    @RequiresApi(Build.VERSION_CODES.N)
    override fun createDigestContainer(
        configContainer: DigestConfigContainer,
        params: DigestParams,
        adsHandler: AdsHandler<SectionItem>
    ): Single<DigestContainer> {
        // Every section's Maybe reads storage on the subscribing thread and ends before the next
        // one starts, so sections keep config order. A config item whose Maybe is empty adds no
        // section.
        return Observable.fromIterable(configContainer.configList)
            .flatMapMaybe { configItem -> createSection(configItem, params) }
            .toList()
            .map { sectionList ->
                val widgetsSectionItem = removeWidgetsSectionItem(sectionList)
                // Grouping runs after the widgets are lifted out and before the top entries are
                // added, so the group's index is counted among config sections only.
                addGroupSubsection(sectionList)
                // The three insertions depend on their order. For grouped sections [A, B], the
                // feed at 0 gives [Feed, A, B], stories at 1 give [Feed, Stories, A, B], and hot
                // news at 0 gives [HotNew, Feed, Stories, A, B].
                sectionList.add(0, FeedSectionItem())
                sectionList.add(1, StoriesContainer(listOf()))
                sectionList.add(0, HotNew("", "", "", ""))
                // Ads are placed before the widgets return. The widgets go inside a top-news
                // section's own item list, not into sectionList, so they do not shift any ad
                // position.
                adsHandler.addAds(sectionList)
                addWidgetsSectionItem(sectionList, widgetsSectionItem)
                createDigestContainerFrom(sectionList, configContainer.configTimeStamp)
            }
    }

    /**
     * Removes the widgets section and returns a copy of it, but only when stories exist and a
     * top-news section holds an article. Otherwise it returns null and leaves the widgets in their
     * config position, and addWidgetsSectionItem then adds nothing.
     */
    private fun removeWidgetsSectionItem(sectionList: MutableList<SectionItem>): WidgetsSectionItem? {
        var widgetSectionIndex = -1
        var widgetsSectionItem: WidgetsSectionItem? = null
        val storiesList = newsRepository.getContainerStories().storiesList
        if (storiesList == null || !storiesList.isNotEmpty()) return widgetsSectionItem
        if (sectionList.none { it is TopNewsSectionItem && it.sectionList.any { item -> item is ArticleItem } })
            return widgetsSectionItem
        // If several widgets sections exist, the loop keeps the index and a copy of the last one
        // only, so only that one is removed and the others stay where they are.
        for ((index, sectionItem) in sectionList.withIndex()) {
            if (sectionItem is WidgetsSectionItem) {
                widgetSectionIndex = index
                widgetsSectionItem = WidgetsSectionItem(
                    sectionItem.weatherData,
                    sectionItem.currencyData,
                    sectionItem.trafficData
                )
            }
        }
        if (widgetSectionIndex != -1)
            // Removal happens after the loop, so the list is not changed while withIndex is
            // walking it.
            sectionList.removeAt(widgetSectionIndex)
        return widgetsSectionItem
    }

    private fun addWidgetsSectionItem(
        sectionList: List<SectionItem>,
        widgetsSectionItem: WidgetsSectionItem?
    ) {
        val storiesList = newsRepository.getContainerStories().storiesList
        if (storiesList == null || !storiesList.isNotEmpty()) return
        // This list is reused for each top-news section and cleared at its start, so indexes never
        // mix between sections.
        val articleIndexList = arrayListOf<Int>()
        val iterator = sectionList.iterator()
        while (iterator.hasNext()) {
            val sectionItem = iterator.next()
            // Every top-news section that holds an article gets the same widgets instance
            // inserted, not a separate copy each.
            if (sectionItem is TopNewsSectionItem) {
                val sectionListIterator = sectionItem.sectionList.iterator()
                articleIndexList.clear()
                var article = false
                var articleCount = 0
                var index = 0
                while (sectionListIterator.hasNext()) {
                    // articleCount <= 1 admits only the first two articles. index counts every
                    // item, titles included, so the stored values are positions in the whole inner
                    // list.
                    if (sectionListIterator.next() is ArticleItem && articleCount <= 1) {
                        articleIndexList.add(index)
                        article = true
                        articleCount++
                    }
                    index++
                }

                // The widgets take the place of the second article, or of the only one
                if (widgetsSectionItem != null && article) {
                    // Example: items [Title, Article, Plain, Article, Article] record indexes 1
                    // and 3, so the widgets go in at 3 and the second article moves to 4. With a
                    // single article at 1, they go in at 1.
                    val lastArticleIndex = articleIndexList.last()
                    sectionItem.sectionList.add(lastArticleIndex, widgetsSectionItem)
                }
            }
        }
    }

    /**
     * Collects every SubsectionItem in list order, hands each to one GroupSubsectionImlp and
     * remembers the last one's index. The group is inserted there before the removal, so it lands
     * where the last subsection sat: [A, S1, B, S2, C] becomes [A, S1, B, G, S2, C] and then [A,
     * B, G, C].
     */
    private fun addGroupSubsection(sectionList: MutableList<SectionItem>) {
        val subsectionList = arrayListOf<SectionItem>()
        val groupSubsectionImlp = GroupSubsectionImlp()
        var subIndex = 0
        for ((index, sectionItem) in sectionList.withIndex()) {
            if (sectionItem is SubsectionItem) {
                subsectionList.add(sectionItem)
                groupSubsectionImlp.setSubsectionItem(sectionItem)
                subIndex = index
            }
        }
        // With no subsections the list is left untouched and no empty group is added.
        if (subsectionList.isNotEmpty()) {
            sectionList.add(subIndex, groupSubsectionImlp)
            sectionList.removeAll(subsectionList)
        }
    }

    private fun addAutoSection(sectionList: MutableList<SectionItem>) {
        var optionsSectionItem: OptionsSectionItem? = null
        var optionalIndex = -1
        for ((index, sectionItem) in sectionList.withIndex()) {
            if (sectionItem is LinearSectionItem || sectionItem is OptionsSectionItem) {
                optionalIndex = index
            }
            if (sectionItem is OptionsSectionItem) {
                optionsSectionItem = sectionItem
            }
        }
        if (optionalIndex != -1 && optionsSectionItem != null) {
            sectionList.remove(optionsSectionItem)
        }
    }


    /**
     * Unknown section types give an empty Maybe and so add no section. "adv" adds a banner without
     * any repository call. trendingNews and linearNews share one builder that differs only in item
     * numbering.
     */
    private fun createSection(itemConfig: DigestConfigItem, params: DigestParams): Maybe<SectionItem> {
        return when (itemConfig.sectionType) {
            "supercover" -> createSupercoverSectionMaybe(itemConfig)

            "widget" -> createWidgetMaybe()

            "photosOfTheDay" -> createPhotoOfTheDayMaybe(params, itemConfig)

            "videosOfTheDay" -> createVideoOfTheDayMaybe(params, itemConfig)

            "opinions" -> createOpinionSectionMaybe(itemConfig)

            "trendingNews" -> createLinearNewsSectionMaybe(params.rubricName, itemConfig, true)

            "linearNews" -> createLinearNewsSectionMaybe(params.rubricName, itemConfig)

            "listNews" -> createListNewsSectionMaybe(params.rubricName, itemConfig)

            "collectionNews" -> createCollectionNewsSectionMaybe(params.rubricName, itemConfig)

            "topNews" -> createTopNewsSectionMaybe(params.rubricName, itemConfig)

            "adv" -> Maybe.just(BannerSectionItem())

            else -> Maybe.empty()
        }
    }

    private fun createWidgetMaybe(): Maybe<SectionItem> {
        // The widgets section is dropped only when both currency and weather data are null.
        // Traffic data alone does not keep it, but either of the other two does.
        return newsRepository.getWidgetDetails().toMaybe().flatMap<SectionItem> { widgetDetails ->
            if (widgetDetails.currencyData == null && widgetDetails.weatherData == null)
                Maybe.empty()
            else
                Maybe.just(
                    WidgetsSectionItem(widgetDetails.weatherData, widgetDetails.currencyData, widgetDetails.trafficData)
                )
        }
    }

    private fun createCollectionNewsSectionMaybe(
        rubricName: String,
        itemConfig: DigestConfigItem
    ): Maybe<SectionItem> {
        // The repository is called inside flatMap, so the request starts only when the Maybe is
        // subscribed. An empty news list turns the result into an empty Maybe.
        return Single.just(itemConfig)
            .flatMap { config ->
                val detailsParams = NewsDetailsListParams(
                    config.properties.limit, config.properties.offset, rubricName, config.path,
                    ViewType.UNSPECIFIED, true
                )
                newsRepository.getDigestDetailsList(detailsParams)
            }.filter { container -> container.newsList.isNotEmpty() }
            .map { newsContainer ->
                createCollectionNewsSection(itemConfig, newsContainer.newsList)
            }
    }

    private fun createLinearNewsSectionMaybe(
        rubricName: String,
        itemConfig: DigestConfigItem,
        isTrending: Boolean = false
    ): Maybe<SectionItem> {
        // Here getDigestDetailsList is invoked directly when this builder runs, not inside a
        // flatMap. An empty news list still drops the section.
        return newsRepository.getDigestDetailsList(
            NewsDetailsListParams(
                itemConfig.properties.limit,
                itemConfig.properties.offset, rubricName, itemConfig.path, ViewType.UNSPECIFIED, true
            )
        ).filter { container -> container.newsList.isNotEmpty() }
            .map { newsContainer ->
                createLinearNewsSection(itemConfig, newsContainer.newsList, isTrending)
            }
    }

    private fun createListNewsSectionMaybe(
        rubricName: String,
        itemConfig: DigestConfigItem
    ): Maybe<SectionItem> {
        // Same flow as the collection builder but requests ViewType.NEWS. createListNewsSection
        // then chooses between a subsection and a left-column section.
        return Single.just(itemConfig)
            .flatMap { config ->
                newsRepository.getDigestDetailsList(
                    NewsDetailsListParams(
                        config.properties.limit, config.properties.offset, rubricName, config.path,
                        ViewType.NEWS, true
                    )
                )
            }.filter { container -> container.newsList.isNotEmpty() }
            .map { newsContainer ->
                createListNewsSection(itemConfig, newsContainer.newsList)
            }
    }

    private fun createOpinionSectionMaybe(itemConfig: DigestConfigItem): Maybe<SectionItem> {
        // Unlike the other builders, this one always emits. An empty opinion list yields an
        // OptionsSectionItem with an empty list, and the title is added only when there is at
        // least one opinion.
        return newsRepository.getOpinionList().toMaybe().flatMap { opinions ->
            val list = arrayListOf<NewsItem>()
            if (opinions.isNotEmpty())
                addTitle(itemConfig, list)
            opinions.forEach { list.add(it) }
            Maybe.just(OptionsSectionItem(list))
        }
    }

    private fun createPhotoOfTheDayMaybe(
        params: DigestParams,
        configItem: DigestConfigItem
    ): Maybe<SectionItem> {
        // The filter treats a null photo list like an empty one, so the list is never null when
        // the !! in map runs.
        return newsRepository.getPhotosOfTheDay(params.rubricName, configItem.properties.limit)
            .filter { container -> container.photoList?.isNotEmpty() == true }
            .map { container -> PhotosSectionItem(container.photoList!!, configItem.properties.title.orEmpty()) }
    }

    private fun createVideoOfTheDayMaybe(
        params: DigestParams,
        configItem: DigestConfigItem
    ): Maybe<SectionItem> {
        // As with photos, a null or empty video list drops the section before the !! is reached.
        return newsRepository.getVideosOfTheDay(params.rubricName, configItem.properties.limit)
            .filter { container -> container.videoList?.isNotEmpty() == true }
            .map { container -> VideosSectionItem(container.videoList!!, configItem.properties.title.orEmpty()) }
    }

    private fun createTopNewsSectionMaybe(
        rubricName: String,
        itemConfig: DigestConfigItem
    ): Maybe<SectionItem> {
        // Unlike the other builders, the emptiness check here runs on the built section, not on
        // the raw news list.
        return Single.just(itemConfig)
            .flatMap { config ->
                val viewType = if (config.viewType.size == 1) config.viewType.elementAt(0) else ViewType.UNSPECIFIED
                newsRepository.getDigestDetailsList(
                    NewsDetailsListParams(
                        config.properties.limit, config.properties.offset, rubricName,
                        config.path, viewType!!, true
                    )
                ).map { newsContainer ->
                    createTopNewsSection(itemConfig, newsContainer.newsList)
                }
            }.filter { section -> section.itemsList.isNotEmpty() }
    }

    private fun createSupercoverSectionMaybe(itemConfig: DigestConfigItem): Maybe<SectionItem> {
        // The config item only seeds the chain and supplies no request parameters. An empty
        // supercover list drops the section.
        return Single.just(itemConfig)
            .flatMap { newsRepository.getSupercover() }
            .filter { supercover -> supercover.isNotEmpty() }
            .map { supercover -> createSupercoverSection(supercover) }
    }

    /**
     * Photos and videos from every photo and video section are flattened in section order into two
     * lists carried next to the full section list.
     */
    private fun createDigestContainerFrom(sectionList: List<SectionItem>, timeStamp: Long): DigestContainer {
        val photoList = arrayListOf<PhotoItem>()
        val videoList = arrayListOf<VideoItem>()
        for (section in sectionList) {
            when (section) {
                is PhotosSectionItem -> photoList.addAll(section.sectionList)
                is VideosSectionItem -> videoList.addAll(section.sectionList)
            }
        }

        return DigestContainer(sectionList, photoList, videoList, timeStamp)
    }


    private fun createSupercoverSection(supercover: List<SupercoverDetails>): SectionItem {
        val supercoverItemList = arrayListOf<NewsItem>()
        for (detail in supercover) {
            supercoverItemList.add(SupercoverItem(detail))
        }
        return SupercoverSectionItem(supercoverItemList)
    }


    /**
     * Articles and plain news keep separate counters starting at 1: appearances [ARTICLES, NEWS,
     * ARTICLES, UNSPECIFIED] give Article 1, Plain 1, Article 2, Plain 2. The title, if any, comes
     * first and the link button last.
     */
    private fun createTopNewsSection(
        itemConfig: DigestConfigItem,
        newsList: List<NewsDetails>
    ): SectionItem {
        val itemList = arrayListOf<NewsItem>()
        addTitle(itemConfig, itemList)
        var count = 0
        var listCount = 0
        newsList.forEach { details ->
            val item: NewsItem
            when (details.appearance) {
                ViewType.ARTICLES -> {
                    item = ArticleItem(details, ++count)
                }
                ViewType.NEWS, ViewType.UNSPECIFIED -> {
                    item = PlainNewsItem(details, ++listCount)
                }
            }
            itemList.add(item)
        }
        addLinkButton(itemConfig, itemList)
        // The map keys news by id in list order. If two items share an id, the later details
        // replace the earlier ones but keep the first one's position, while the item list still
        // holds both.
        val map = newsList.map { details -> details.id to details }.toMap(linkedMapOf())
        return TopNewsSectionItem(itemList, map)
    }

    private fun createListNewsSection(
        itemConfig: DigestConfigItem,
        newsList: List<NewsDetails>
    ): SectionItem {
        val itemList = arrayListOf<NewsItem>()
        addTitle(itemConfig, itemList)
        newsList.forEach { details -> itemList.add(ColumnNewsItem(details)) }
        addLinkButton(itemConfig, itemList)
        val map = newsList.map { details -> details.id to details }.toMap(linkedMapOf())
        // A path containing subsections or pictureOfTheDay, in any letter case, makes a
        // SubsectionItem, which addGroupSubsection later merges into the single group. Any other
        // path makes a left-column section.
        if (itemConfig.path.contains("subsections", true)
            || itemConfig.path.contains("pictureOfTheDay", true)
        ) {
            return SubsectionItem(itemList, map)
        }
        return LeftColumnSectionItem(itemList, map)
    }

    private fun createLinearNewsSection(
        itemConfig: DigestConfigItem,
        newsList: List<NewsDetails>,
        trendingType: Boolean
    ): SectionItem {
        val itemList = arrayListOf<NewsItem>()
        addTitle(itemConfig, itemList)
        var count = 0
        newsList.forEach { details ->
            val item: ListNewsItem
            // Trending items are numbered from 1 in list order; plain linear items carry no
            // number.
            when (trendingType) {
                true -> {
                    item = TrendingListNewsItem(details, ++count)
                }
                false -> {
                    item = ListNewsItem(details)
                }
            }
            itemList.add(item)
        }

        addLinkButton(itemConfig, itemList)
        val map = newsList.map { details -> details.id to details }.toMap(linkedMapOf())
        return LinearSectionItem(itemList, map)
    }

    private fun createCollectionNewsSection(
        itemConfig: DigestConfigItem,
        newsList: List<NewsDetails>
    ): SectionItem {
        val itemList = arrayListOf<NewsItem>()
        // Collection sections get no TitleItem or link button in their items. The title goes to
        // the section itself, empty when unset, along with the whole properties object.
        newsList.forEach { itemList.add(ArticleItem(it)) }
        val map = newsList.map { details -> details.id to details }.toMap(linkedMapOf())
        return HorizontalSectionItem(itemList, itemConfig.properties.title.orEmpty(), map, itemConfig.properties)
    }

    private fun addTitle(itemConfig: DigestConfigItem, itemList: MutableList<NewsItem>) {
        // Only a non-empty title adds a header item; its link is passed unchecked.
        if (!itemConfig.properties.title.isNullOrEmpty()) {
            itemList.add(
                TitleItem(
                    itemConfig.properties.title,
                    itemConfig.properties.link
                )
            )
        }
    }

    private fun addLinkButton(itemConfig: DigestConfigItem, itemList: ArrayList<NewsItem>) {
        // Only a non-empty button link adds the link item; the button text is passed unchecked.
        if (!itemConfig.properties.buttonLink.isNullOrEmpty()) {
            itemList.add(
                LinkItem(
                    itemConfig.properties.buttonLink,
                    itemConfig.properties.buttonText
                )
            )
        }
    }

}
