/*
 * Holds the loaded menu lists and an optional hot news item with the time they were stored, so
 * callers can tell when to reload.
 */
package ru.fenroria.news.lib.news.domain.entities.menu

class OverflowMenuContainer(
        val rubricsList: List<MenuItem> = emptyList(),
        val themesList: List<MenuItem> = emptyList(),
        val feedList: List<ThemeItem> = emptyList(),
        val hotNew: HotNew? = null,
        val menuTimeStamp: Long = 0
) {
    /**
     * With the default timestamp of 0, a new container counts as expired at once.
     */
    fun isExpired() = System.currentTimeMillis() - this.menuTimeStamp > EXPIRATION_TIMEOUT

    companion object {
        /**
         * 1000 * 60 * 60 = 3,600,000 ms, the same unit as System.currentTimeMillis.
         */
        const val EXPIRATION_TIMEOUT = 1000 * 60 * 60 // 1 hour timeout
    }
}
