/*
 * Font scale presets, each with its text size multiplier.
 */
package ru.fenroria.news.lib.core.entity

enum class FontSize(val fontRatio: Float) {
    SMALL(fontRatio = 0.9f),
    STANDARD(fontRatio = 1f),
    BIG(fontRatio = 1.2f);

    companion object {
        fun getFontSizeForRatio(ratio: Float): FontSize {

            // Exact float match; an unmatched ratio such as 1.1f yields STANDARD.
            return when (ratio) {
                SMALL.fontRatio -> SMALL
                BIG.fontRatio -> BIG
                else -> STANDARD
            }
        }
    }
}
