/*
 * Immutable data class pairing an AdSize with Boolean, Int and Float settings, none defaulted.
 */
package ru.fenroria.news.lib.core.ads.entities

data class NativeAdParameters(
    val size: AdSize,
    val showDomain: Boolean,
    val buttonColor: Int,
    val buttonColorDarkTheme: Int,
    val buttonBorderWeight: Float,
    val mediaViewPartOfScreenArea: Float
)
