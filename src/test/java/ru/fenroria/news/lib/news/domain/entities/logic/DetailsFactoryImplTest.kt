/*
 * Builds one twelve-post live-blog article and runs it through the phone details factory twice,
 * once for each post order, with the same ads handler and preferences both times. The resulting
 * block list is then checked in three ways. Its PostDate blocks give the order the posts came out
 * in. The place of its one post ad and its last two blocks show the layout around the posts. Its
 * separate gallery list gives the photo positions.
 */
package ru.fenroria.news.lib.news.domain.entities.logic

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.fenroria.news.lib.config.di.ConfigComponent
import ru.fenroria.news.lib.core.CoreApp
import ru.fenroria.news.lib.core.apprate.AppRateItem
import ru.fenroria.news.lib.news.domain.entities.NewsDetails
import ru.fenroria.news.lib.news.domain.entities.containers.NewsDetailsContainer
import ru.fenroria.news.lib.news.domain.entities.details.DetailsPhotoItem
import ru.fenroria.news.lib.news.domain.entities.details.FooterItem
import ru.fenroria.news.lib.news.domain.entities.details.GalleryItem
import ru.fenroria.news.lib.news.domain.entities.details.Order
import ru.fenroria.news.lib.news.domain.entities.details.ParagraphItem
import ru.fenroria.news.lib.news.domain.entities.details.PostAdsNativeItem
import ru.fenroria.news.lib.news.domain.entities.details.PostDate
import ru.fenroria.news.lib.news.domain.entities.details.PostItem
import ru.fenroria.news.lib.news.domain.entities.logic.ads.DetailsPhoneAdsHandler

/**
 * The details screen's layout of an article: live-blog posts in either order with a post ad after
 * every NUMBER_POSTS posts, the footer and the rate-the-app card last, and the gallery holding the body's photos by position
 * (the main photo is not one of them).
 */
@RunWith(RobolectricTestRunner::class)
class DetailsFactoryImplTest {

    /**
     * Position is the last argument, and the gallery check reads it back. It also goes into the
     * url, so every photo here differs from the others.
     */
    private fun photo(position: Int) = DetailsPhotoItem("https://img.example/$position.jpg", null, null, 4, 3, position)

    @Test
    fun postsFollowTheOrderAndPhotosFormTheGallery() {
        // Ids run 1 to 12, and the hour in each timestamp is 1 followed by the id mod 10. So id 3
        // gets hour 13, id 10 gets hour 10 and id 12 gets hour 12, and the hours do not rise with
        // the ids. Each post holds a single paragraph, "Пост N", which the ad check below finds by
        // equality.
        val posts = (1L..12L).map { PostItem(it, listOf(ParagraphItem("Пост $it")), "2026-12-12T1${it % 10}:00:00+0300", "") }
        // The main photo also opens the body at position 0. The body's gallery block adds
        // positions 1 and 2, which is where the expected gallery 0, 1, 2 comes from.
        val news = NewsDetails(
            id = 1002, title = "Онлайн", updatesStatus = NewsDetails.BROADCAST_STATUS_STARTED, posts = posts,
            mainPhoto = photo(0),
            detailsList = listOf(photo(0), GalleryItem(listOf(photo(1), photo(2))))
        )
        // The preferences are reached through the application's config component, so the
        // Robolectric application must be a CoreApp.
        val preferences = ((RuntimeEnvironment.getApplication() as CoreApp).configFeatureComponent() as ConfigComponent).preferencesFacade()
        val noAds = DetailsPhoneAdsHandler(76, isSubscription = true, blockType = "native")
        val factory = DetailsFactoryImpl(isTablet = false)

        // Both calls get a fresh container for the same article, so the only difference between
        // the two results is the Order.
        val newestFirst = factory.handleDetailsContainer(NewsDetailsContainer(news), Order.DEFAULT, noAds, preferences)
        val oldestFirst = factory.handleDetailsContainer(NewsDetailsContainer(news), Order.REVERSED, noAds, preferences)

        // Each PostDate block carries its post's id, so filtering them out gives the posts'
        // sequence: DEFAULT yields 1..12 and REVERSED yields 12 down to 1.
        assertEquals((1L..12L).toList(), newestFirst.detailsBlocks.filterIsInstance<PostDate>().map { it.postId })
        assertEquals((12L downTo 1L).toList(), oldestFirst.detailsBlocks.filterIsInstance<PostDate>().map { it.postId })
        // one post ad after the tenth post, none after the last
        val blocks = newestFirst.detailsBlocks
        assertEquals(1, blocks.count { it is PostAdsNativeItem })
        // The block right before the ad must be the tenth post's paragraph. So the ad sits after
        // that post's content, and no other post's content comes between them.
        assertTrue(blocks[blocks.indexOfFirst { it is PostAdsNativeItem } - 1] == ParagraphItem("Пост 10"))
        // The footer is second to last and the rate-the-app card is the very last block.
        assertTrue(blocks[blocks.size - 2] is FooterItem && blocks.last() is AppRateItem)
        assertEquals(listOf(0, 1, 2), newestFirst.galleryList.map { it.position })
    }
}
