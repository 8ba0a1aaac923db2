/*
 * Turns one section into a list of layout entries, each pairing a news item with a
 * SectionLayoutParams that tags where the item sits. prepareData walks the section's itemsList in
 * order and asks prepareItem for each entry. prepareItem first checks for special item kinds, then
 * falls back to the item's index within the list. Each constant uses this shared path except
 * TABLET_LAND, which replaces a whole TopNewsSectionItem with a single entry. Every entry produced
 * here gets LayoutType.NONE.
 */
package ru.fenroria.news.lib.news.presentation.model.digest

import ru.fenroria.news.lib.news.domain.entities.NewsItemPosition
import ru.fenroria.news.lib.news.domain.entities.list.NewsItem
import ru.fenroria.news.lib.news.domain.entities.section.AutoWidgetItem
import ru.fenroria.news.lib.news.domain.entities.section.BannerSectionItem
import ru.fenroria.news.lib.news.domain.entities.section.FeedSectionItem
import ru.fenroria.news.lib.news.domain.entities.section.SectionItem
import ru.fenroria.news.lib.news.domain.entities.section.TopNewsSectionItem
import ru.fenroria.news.lib.news.domain.entities.section.WidgetsSectionItem

enum class LayoutStrategy {

    PHONE,
    TABLET_PORT,
    /**
     * Only this constant overrides prepareData; the other three use the shared item-by-item path.
     */
    TABLET_LAND {
        override fun prepareData(section: SectionItem): List<LayoutNewsItem> {
            // A top-news section is not split into items here: the section itself becomes one
            // entry at position SECTION, so its itemsList is never read.
            if(section is TopNewsSectionItem) {
                return buildTopNewsList(section)
            }
            return super.prepareData(section)
        }

        private fun buildTopNewsList(section: TopNewsSectionItem): List<LayoutNewsItem> {
            return listOf(LayoutNewsItem(section, SectionLayoutParams(NewsItemPosition.SECTION, LayoutType.NONE)))
        }
    },
    DEFAULT;

    /**
     * Keeps the order of itemsList, one entry per item; an empty itemsList gives an empty list.
     */
    open fun prepareData(section: SectionItem): List<LayoutNewsItem> {
        val itemsList = section.itemsList

        val list = ArrayList<LayoutNewsItem>()
        for (i in 0 until itemsList.size) {
            list.add(prepareItem(itemsList[i], i, itemsList.size))
        }
        return list
    }

    protected open fun prepareItem(
        newsItem: NewsItem,
        position: Int,
        listSize: Int
    ): LayoutNewsItem {
        // Kind checks come before index checks, so a banner, widget or feed item at index 0 never
        // becomes FIRST or SINGLE.
        val res =
            if (newsItem is BannerSectionItem) {
                LayoutNewsItem(newsItem, SectionLayoutParams(NewsItemPosition.BANNER, LayoutType.NONE))
            } else if (newsItem is AutoWidgetItem) {
                LayoutNewsItem(newsItem, SectionLayoutParams(NewsItemPosition.WIDGET_SECTION, LayoutType.NONE))
            } else if (newsItem is WidgetsSectionItem) {
                LayoutNewsItem(newsItem, SectionLayoutParams(NewsItemPosition.WIDGET, LayoutType.NONE))
            }else if (newsItem is FeedSectionItem) {
                LayoutNewsItem(newsItem, SectionLayoutParams(NewsItemPosition.NONE, LayoutType.NONE))
            }else if (position == 0 && listSize == 1) {
                LayoutNewsItem(newsItem, SectionLayoutParams(NewsItemPosition.SINGLE, LayoutType.NONE))
            } else if (position == 0) {
                LayoutNewsItem(newsItem, SectionLayoutParams(NewsItemPosition.FIRST, LayoutType.NONE))
            } else if (position > 0 && position < listSize - 1) {
                LayoutNewsItem(newsItem, SectionLayoutParams(NewsItemPosition.MIDDLE, LayoutType.NONE))
            } else if (position == listSize - 1) {
                LayoutNewsItem(newsItem, SectionLayoutParams(NewsItemPosition.LAST, LayoutType.NONE))
            } else {
                LayoutNewsItem(newsItem, SectionLayoutParams(NewsItemPosition.NONE, LayoutType.NONE))
            }

        return res

    }
}
