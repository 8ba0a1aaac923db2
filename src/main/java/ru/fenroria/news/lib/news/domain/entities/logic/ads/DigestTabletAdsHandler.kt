/*
 * For non-subscribers, picks a banner pattern by the orientation flag in resources. Each top-news
 * section is replaced by a copy with banners inserted. Failures are ignored, leaving whatever was
 * replaced before the failure.
 */
package ru.fenroria.news.lib.news.domain.entities.logic.ads

import android.content.Context
import ru.fenroria.news.lib.config.presentation.PreferencesFacade
import ru.fenroria.news.lib.news.R
import ru.fenroria.news.lib.news.domain.entities.list.ArticleItem
import ru.fenroria.news.lib.news.domain.entities.section.BannerSectionItem
import ru.fenroria.news.lib.news.domain.entities.section.SectionItem
import ru.fenroria.news.lib.news.domain.entities.section.TopNewsSectionItem

class DigestTabletAdsHandler(
        private val applicationContext: Context,
        private val preferencesFacade: PreferencesFacade
) : AdsHandler<SectionItem> {
    override fun addAds(list: MutableList<SectionItem>) {
        if (!preferencesFacade.isSubscription) {
            if (applicationContext.resources.getBoolean(R.bool.is_landscape)) {
                applyLandscapeRule(list)
            } else {
                applyPortraitRule(list)
            }
        }
    }

    /**
     * Counts articles from index 1. The first one and every fourth after it get a banner at j +
     * counter − 2 (never below 0), where counter shifts the index past banners already added to the copy.
     */
    private fun applyPortraitRule(list: MutableList<SectionItem>) {
        try {
            for (i in 0 until list.size) {
                if (list[i] is TopNewsSectionItem) {
                    val item = list[i] as TopNewsSectionItem
                    // Indices are read from the original items while banners go into the copy, so
                    // insertions never shift the scan.
                    val itemsWithBanners = ArrayList(item.itemsList)
                    var articleCount = 0
                    var counter = 0
                    for (j in 1 until item.itemsList.size) {
                        if (item.itemsList[j] is ArticleItem) {
                            if (articleCount % 4 == 0) {
                                // For example, with articles at j = 1 through 5, j = 1 inserts at
                                // max(−1, 0) = 0 and j = 5, the fifth article, inserts at 5 + 1 −
                                // 2 = 4.
                                itemsWithBanners.add((j + counter - 2).coerceAtLeast(0), BannerSectionItem())
                                counter++

                            }
                            articleCount++
                        }
                    }
                    // Removing and re-adding at the same index keeps the section list's size, so
                    // the outer loop index stays valid.
                    list.removeAt(i)
                    list.add(i, TopNewsSectionItem(ArrayList(itemsWithBanners), item.idMap))
                }
            }
        } catch (e: Exception) {
            // Ads are best effort; failures are ignored
        }
    }

    private fun applyLandscapeRule(list: MutableList<SectionItem>) {
        try {
            for (i in 0 until list.size) {
                if (list[i] is TopNewsSectionItem) {
                    val item = list[i] as TopNewsSectionItem
                    // Positions run 5, 9, 13 and so on up to the copy's last index, and each is
                    // shifted by the number of banners already added. With 12 items, banners go in
                    // at 5 and then at 10, which places them before original items 5 and 9.
                    val itemsWithBanners = ArrayList(item.itemsList)
                    (5..(itemsWithBanners.size - 1) step 4). forEachIndexed { i, position ->
                        itemsWithBanners.add(i+position, BannerSectionItem())
                    }
                    list.removeAt(i)
                    list.add(i, TopNewsSectionItem(ArrayList(itemsWithBanners), item.idMap))
                }
            }
        } catch (e: Exception) {
            // Ads are best effort; failures are ignored
        }
    }
}
