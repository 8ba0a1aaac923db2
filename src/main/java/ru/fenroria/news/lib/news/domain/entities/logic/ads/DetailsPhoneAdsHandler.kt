/*
 * Places inline ads among article paragraphs for non-subscribers, then appends a banner item for
 * the comments area. Thresholds come from Firebase Remote Config when the handler is constructed.
 * addAds tries the character-interval placement when an interval is configured and falls back to a
 * single plain ad when that places none. Exceptions from placement are swallowed, and the comments
 * banner is still appended.
 */
package ru.fenroria.news.lib.news.domain.entities.logic.ads

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import ru.fenroria.news.lib.core.ads.entities.AdBannerInCommentItem
import ru.fenroria.news.lib.news.domain.entities.details.AdsBannerItem
import ru.fenroria.news.lib.news.domain.entities.details.AdsNativeItem
import ru.fenroria.news.lib.news.domain.entities.details.FooterItem
import ru.fenroria.news.lib.news.domain.entities.details.ParagraphItem

class DetailsPhoneAdsHandler(
        val currentRegionId: Int, private val isSubscription: Boolean, blockType: String
) : AdsHandler<Any> {

    /**
     * The three remote values are read once at construction, so a later config fetch only affects
     * handlers created afterwards.
     */
    private val detailsSymbolsBetween = FirebaseRemoteConfig.getInstance().getLong(DETAILS_SYMBOLS_BETWEEN).toInt()
    private val detailsSymbolsBetweenMin = FirebaseRemoteConfig.getInstance().getDouble(DETAILS_SYMBOLS_BETWEEN_MIN)
    private val detailsSymbolsToEnd = FirebaseRemoteConfig.getInstance().getLong(DETAILS_SYMBOLS_TO_END).toInt()
    /**
     * Only "banner" and "native" produce an ad item; any other value makes both placement methods
     * insert nothing.
     */
    private val type = blockType

    override fun addAds(list: MutableList<Any>) {
        if (!isSubscription) {
            try {
                // A zero interval means no interval is configured, so exactly one ad is placed the
                // plain way.
                if (detailsSymbolsBetween == 0) {

                    plainAddInsert(list, type)

                } else {
                    // Falls back to the single plain ad when the interval pass found no paragraph
                    // run long enough.
                    if (!insertAddEveryCharacterInterval(list, type)) {
                        plainAddInsert(list, type)
                    }
                }
            } catch (e: Exception) {
                // Inline ads are optional; on failure the details are shown without them
            }

            // Appended for every non-subscriber, even when the inline placement threw.
            list.add(AdBannerInCommentItem())
        }
    }

    /**
     * Inserts at most one ad. It goes between the first two adjacent paragraphs, or directly
     * before the footer if the footer is reached first. The scan stops right after inserting, so
     * the shifted indices are never revisited.
     */
    private fun plainAddInsert(list: MutableList<Any>, type: String) {
        for (i in 0..list.size - 2) {
            if (list[i] is ParagraphItem && list[i + 1] is ParagraphItem) {
                if (type == "banner") {
                    list.add(i + 1, AdsBannerItem())
                } else if (type == "native") {
                    list.add(i + 1, AdsNativeItem())
                }
                break
            }
            if (list[i] is FooterItem) {
                if (type == "banner") {
                    list.add(i, AdsBannerItem())
                } else if (type == "native") {
                    list.add(i, AdsNativeItem())
                }
                break
            }
        }
    }

    /**
     * Sums paragraph text lengths and places an ad right after the paragraph that pushes the sum
     * above detailsSymbolsBetween × detailsSymbolsBetweenMin, then restarts the sum. For example,
     * with 1000 × 0.8 = 800, paragraphs of 500 and 400 characters put an ad after the second one.
     * The result is true if any ad was placed.
     */
    private fun insertAddEveryCharacterInterval(list: MutableList<Any>, type: String): Boolean {
        var checkNeedAdd = true
        var symbols = 0
        var isStartAdd = false
        val lastIndexToInsertAdd = getLastIndexToInsertAdd(list)

        var i = 0
        while (checkNeedAdd) {
            // The bound is recomputed on each pass from the current size, which grows as ads are
            // inserted, and it keeps the last lastIndexToInsertAdd items free of ads. The item at
            // the bound is still processed before the loop ends.
            if (i > list.size - lastIndexToInsertAdd - 2) {
                checkNeedAdd = false
            }

            if (list[i] is ParagraphItem) {
                symbols += (list[i] as ParagraphItem).text.length

                if (symbols > detailsSymbolsBetween * detailsSymbolsBetweenMin) {

                    if (type == "banner") {
                        list.add(i + 1, AdsBannerItem())
                    } else if (type == "native") {
                        list.add(i + 1, AdsNativeItem())
                    }
                    symbols = 0
                    isStartAdd = true
                }
            }
            i++
        }
        return isStartAdd
    }

    /**
     * Walks backward, subtracting paragraph lengths from detailsSymbolsToEnd, and returns how many
     * items lie from the point where the budget runs out to the end. For example, with a budget of
     * 300 in a 10-item list with paragraphs of 200 at index 8 and 150 at index 6, the budget drops
     * to −50 at index 6 and the result is 4.
     */
    private fun getLastIndexToInsertAdd(list: List<Any>): Int {
        var lastSymbols = detailsSymbolsToEnd
        if (lastSymbols != 0) {
            for (i in list.size - 1 downTo 0) {
                if (list[i] is ParagraphItem) {
                    lastSymbols -= (list[i] as ParagraphItem).text.length
                }
                if (lastSymbols <= 0) {
                    return list.size - i
                }
            }
        }
        // Zero when no tail budget is configured or when the paragraphs never use it up.
        return 0
    }

    companion object {
        const val TAG = "DetailsPhoneAdsHandler"
        /**
         * Remote Config keys for the interval, its multiplier and the ad-free tail length.
         */
        const val DETAILS_SYMBOLS_BETWEEN = "adInterval_detailsSymbolsBetween"
        const val DETAILS_SYMBOLS_BETWEEN_MIN = "adInterval_detailsSymbolsBetweenMin"
        const val DETAILS_SYMBOLS_TO_END = "adInterval_detailsSymbolsToEnd"
    }
}
