/*
 * Builds the details blocks for one article in a fixed sequence into a single mutable list. It
 * then passes that same list to the ads handler, which inserts into it in place. Only after that
 * does it collect the gallery from the finished list, so the gallery call must stay last. The post
 * order both sets the broadcast header flag and decides whether live posts are reversed.
 */
package ru.fenroria.news.lib.news.domain.entities.logic

import ru.fenroria.news.lib.config.presentation.PreferencesFacade
import ru.fenroria.news.lib.news.domain.entities.containers.ArticleVotesContainer
import ru.fenroria.news.lib.news.domain.entities.containers.HandledNewsDetailsContainer
import ru.fenroria.news.lib.news.domain.entities.containers.NewsDetailsContainer
import ru.fenroria.news.lib.news.domain.entities.details.AttentionConsumerImageItem
import ru.fenroria.news.lib.news.domain.entities.details.BroadcastHeader
import ru.fenroria.news.lib.news.domain.entities.details.CardTitle
import ru.fenroria.news.lib.news.domain.entities.details.ContactItem
import ru.fenroria.news.lib.news.domain.entities.details.DetailsHeaderItem
import ru.fenroria.news.lib.news.domain.entities.details.DetailsItem
import ru.fenroria.news.lib.news.domain.entities.details.DetailsPhotoItem
import ru.fenroria.news.lib.news.domain.entities.details.DoublePhotoItem
import ru.fenroria.news.lib.news.domain.entities.details.FooterItem
import ru.fenroria.news.lib.news.domain.entities.details.GalleryItem
import ru.fenroria.news.lib.news.domain.entities.details.LeadItem
import ru.fenroria.news.lib.news.domain.entities.details.LineItem
import ru.fenroria.news.lib.news.domain.entities.details.LinkedNewsBlock
import ru.fenroria.news.lib.news.domain.entities.details.Order
import ru.fenroria.news.lib.news.domain.entities.details.ParagraphItem
import ru.fenroria.news.lib.news.domain.entities.details.PostAdsNativeItem
import ru.fenroria.news.lib.news.domain.entities.details.PostDate
import ru.fenroria.news.lib.news.domain.entities.details.TestResultItem
import ru.fenroria.news.lib.news.domain.entities.logic.ads.AdsHandler
import ru.fenroria.news.lib.core.apprate.AppRateItem
import ru.fenroria.news.lib.core.utils.isoToMillis

/**
 * Count of live posts between two native ad slots in the broadcast feed.
 */
const val NUMBER_POSTS = 10
const val FONTANKA = 478

/**
 * Lays an article out as the list of blocks the details screen shows: header, attention image,
 * main photo, lead, body, test result, cards, live-blog posts (in the given order, with a native
 * ad after every NUMBER_POSTS posts), linked news, the contact block (region FONTANKA), the
 * footer and the rate-the-app card; the ads handler then places its ads. galleryList holds every photo of the article in
 * position order, as the gallery screen pages through them.
 */
class DetailsFactoryImpl(private val isTablet: Boolean) : DetailsFactory {

    @Throws(IllegalStateException::class)
    override fun handleDetailsContainer(
        newsDetailsContainer: NewsDetailsContainer,
        order: Order,
        adsHandler: AdsHandler<Any>,
        preferencesFacade: PreferencesFacade
    ): HandledNewsDetailsContainer {
        val news = newsDetailsContainer.newsDetails
        // Fails fast with IllegalStateException, the exception declared by the interface, when the
        // details hold no article.
        check(!news.isEmpty()) { "no article to show" }

        val blocks = mutableListOf<Any>()
        blocks.add(
            DetailsHeaderItem(
                title = news.title,
                comments = news.commentsCount,
                views = news.viewsCount,
                date = news.publishAt,
                subheader = news.subheader,
                formats = news.formats,
                rubrics = news.rubrics,
                themes = news.themes
            )
        )
        if (news.isBaa || news.isContraindications) {
            blocks.add(AttentionConsumerImageItem(news.isBaa, news.isContraindications))
        }
        news.mainPhoto?.let { blocks.add(it) }
        // Lead paragraphs are rewrapped as LeadItem so they render as the lead; any other lead
        // block is passed through unchanged.
        news.leadList.forEach { blocks.add(if (it is ParagraphItem) LeadItem(it.text) else it) }
        blocks.addAll(news.detailsList)
        if (news.testResults.isNotEmpty()) {
            blocks.add(TestResultItem(news.title))
        }
        // Each card expands to its title, its own detail blocks and a separating line, in card
        // order.
        news.cardList.forEach { card ->
            blocks.add(CardTitle(card.id, card.header))
            blocks.addAll(card.details)
            blocks.add(LineItem())
        }
        if (news.isBroadcast()) {
            blocks.add(BroadcastHeader(news.isBroadcastStarted(), order == Order.DEFAULT))
            // DEFAULT keeps the posts as delivered; any other order shows them reversed, and the
            // header is told which one applies.
            val posts = if (order == Order.DEFAULT) news.posts else news.posts.reversed()
            posts.forEachIndexed { index, post ->
                blocks.add(PostDate(isoToMillis(post.date), post.id, post.url))
                blocks.addAll(post.details)
                // With 25 posts, ads follow the posts at indices 9 and 19. With exactly 20 posts,
                // only index 9 gets one, because index 19 is the last post and no ad is placed
                // after the final post.
                if ((index + 1) % NUMBER_POSTS == 0 && index != posts.lastIndex) {
                    blocks.add(PostAdsNativeItem())
                }
            }
        }
        if (news.links.isNotEmpty()) {
            blocks.add(LinkedNewsBlock(news.metaThemeName, news.links))
        }
        if (preferencesFacade.currentRegionId == FONTANKA) {
            blocks.add(ContactItem())
        }
        // Authors come from sourceAndAuthors when it is non-empty; otherwise they are the authors
        // list joined by comma and space.
        blocks.add(
            FooterItem(
                authors = news.sourceAndAuthors.ifEmpty { news.authors.joinToString(", ") },
                views = news.viewsCount,
                commercialLabel = news.commercialLabel,
                tags = news.tags,
                votesContainer = ArticleVotesContainer(news.votes, news.userVote, news.updateTimeStamp)
            )
        )
        // The rate-the-app card closes the article; its controller decides whether it shows.
        blocks.add(AppRateItem())
        // The handler mutates blocks in place, so it must run after every block, including the
        // footer it may anchor to, has been added.
        adsHandler.addAds(blocks)

        // The gallery is computed from the list after ads were inserted, and the main photo is
        // passed in so it can be excluded.
        return HandledNewsDetailsContainer(news, blocks, galleryOf(news.mainPhoto, blocks))
    }

    /**
     * Gathers single photos, both halves of double photos and all gallery photos. The main photo
     * is skipped by reference identity, so an equal but distinct photo object is still kept; other
     * blocks contribute nothing.
     */
    private fun galleryOf(mainPhoto: DetailsPhotoItem?, blocks: List<Any>): List<DetailsPhotoItem> {
        val photos = mutableListOf<DetailsPhotoItem>()
        blocks.forEach { item ->
            when (item) {
                is DetailsPhotoItem -> if (item !== mainPhoto) photos.add(item)
                is DoublePhotoItem -> {
                    photos.add(item.leftPhoto)
                    photos.add(item.rightPhoto)
                }
                is GalleryItem -> photos.addAll(item.photoList)
                is DetailsItem -> Unit
            }
        }
        // The result follows each photo's position field rather than block order; photos with
        // equal positions keep their block order because the sort is stable.
        return photos.sortedBy { it.position }
    }
}
