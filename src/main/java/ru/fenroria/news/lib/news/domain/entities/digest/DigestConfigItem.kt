/*
 * Describes one digest section by position, section type, path, display properties and view types;
 * the companion holds the string constants for sectionType.
 */
package ru.fenroria.news.lib.news.domain.entities.digest

import java.util.EnumSet

data class DigestConfigItem(val position: Int,
                            val sectionType: String,
                            val path: String,
                            val properties: SectionProperties,
                            val viewType: EnumSet<ViewType>) {

    /**
     * Each constant's value is the raw sectionType string. BANNER's value is "adv", not its name,
     * and COVID19_STATISTICS uses an underscore where the others are camelCase.
     */
    companion object {
        const val TOP_NEWS = "topNews"
        const val PHOTOS_OF_THE_DAY = "photosOfTheDay"
        const val VIDEOS_OF_THE_DAY = "videosOfTheDay"
        const val LINEAR_NEWS = "linearNews"
        const val SUPERCOVER = "supercover"
        const val PICTURE_OF_THE_DAY = "pictureOfTheDay"
        const val COLLECTION_NEWS = "collectionNews"
        const val OPINIONS = "opinions"
        const val LIST_NEWS = "listNews"
        const val WIDGET = "widget"
        const val SUBSECTIONS = "subsections"
        const val WEATHER = "weather"
        const val CURRENCY = "currency"
        const val COVID19_STATISTICS = "covid19_statistics"
        const val TRENDING_NEWS = "trendingNews"
        const val TRAFFIC = "traffic"
        const val BANNER = "adv"
    }
}
