/*
 * Names shareable content for analytics, where value holds a readable label; for example,
 * PHOTO_OF_THE_DAY carries "Photo of the Day".
 */
package ru.fenroria.news.lib.core.analytics.params

enum class ShareContentName(val value : String) {
    NEWS("News"),
    PHOTO_OF_THE_DAY("Photo of the Day"),
    VIDEO_OF_THE_DAY("Video of the Day"),
    PHOTO("Photo"),
    TEST_RESULT("Test Result"),
    APPLICATION("Application")
}
