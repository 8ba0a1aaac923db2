/*
 * Declares the ad placements an app must supply: an AdBlock for each screen area, plain string ids
 * and a type for several detail-screen slots, and NativeAdParameters for the footer, in-text
 * banner, pager and interstitial slots.
 */
package ru.fenroria.news.lib.core

import ru.fenroria.news.lib.core.ads.entities.AdBlock
import ru.fenroria.news.lib.core.ads.entities.NativeAdParameters

interface AdsConfig {
    val listBlock: AdBlock
    val detailsPagerBlock: AdBlock
    val detailsFooterBlock: AdBlock
    val detailsInTextBannerBlock: AdBlock
    val digestBlock: AdBlock
    val weatherBlock: AdBlock
    val currenciesBlock: AdBlock
    /**
     * These plain string ids sit beside AdBlock members for the same slots.
     */
    val detailsFooterBlockId: String
    val detailsInTextBannerBlockId: String
    val detailsInTextBannerBlockType: String
    val detailsPagerBlockId: String
    val interstitialBlock: AdBlock
    val interstitialBlockId: String
    val adPlaceComments: AdBlock
    val detailsPostNativeBlock: AdBlock
    val detailsFooterAdsParameters: NativeAdParameters
    val detailsInTextBannerAdsParameters: NativeAdParameters
    val detailsPagerAdsParameters: NativeAdParameters
    val interstitialAdsParameters: NativeAdParameters
}
