/*
 * Immutable data class grouping string fields with three required parameter objects, no defaults.
 */
package ru.fenroria.news.lib.core.ads.entities

data class AdBlock(
    val allowed: List<String>,
    val blockID: String,
    val network: String,
    val parameters: AdParameters,
    val bannerParameters: BannerAdParameters,
    val nativeParameters: NativeAdParameters,
    val type: String
)
