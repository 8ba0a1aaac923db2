/*
 * Arranges a digest's section list for each screen type. PHONE, TABLET and DEFAULT return the list
 * unchanged. TABLET_LARGE merges every top-news section, each banner that lies before the last
 * top-news section, and the left-column content into one TopNewsSectionItem. That section is
 * inserted where the first merged section sat, counted among the sections that remain, or at
 * position 2 when a group subsection exists. With no top-news section, left-column sections are
 * dropped and nothing is inserted.
 */
package ru.fenroria.news.lib.news.presentation.model.digest

import java.util.TreeMap
import ru.fenroria.news.lib.news.domain.entities.NewsDetails
import ru.fenroria.news.lib.news.domain.entities.list.ArticleItem
import ru.fenroria.news.lib.news.domain.entities.list.NewsItem
import ru.fenroria.news.lib.news.domain.entities.list.SmallArticleItem
import ru.fenroria.news.lib.news.domain.entities.section.BannerSectionItem
import ru.fenroria.news.lib.news.domain.entities.section.GroupSubsectionImlp
import ru.fenroria.news.lib.news.domain.entities.section.LeftColumnSectionItem
import ru.fenroria.news.lib.news.domain.entities.section.SectionItem
import ru.fenroria.news.lib.news.domain.entities.section.TopNewsSectionItem

enum class ComposeStrategy {
    PHONE,
    TABLET,
    TABLET_LARGE {
        override fun composeList(list: List<SectionItem>): List<SectionItem> {
            var leftColumnItem: List<ru.fenroria.news.lib.news.domain.entities.list.NewsItem>? = null
            var leftColumnInd: Int = 0
            var groupSubsection: GroupSubsectionImlp? = null
            val outList = ArrayList<SectionItem>()
            // Keyed by original index, so merged items keep their list order. Banners can still be
            // added here during the second pass.
            val topnewsIndexes = TreeMap<Int, SectionItem>()
            val leftColumnIds = HashMap<Long, NewsDetails?>()
            val topNewsIds = HashMap<Long, NewsDetails?>()
            for (ind in list.indices) {
                if (list[ind] is TopNewsSectionItem) {
                    topnewsIndexes.put(ind, list[ind])
                }
            }
            for (ind in list.indices) {
                val item = list[ind]
                if (item is LeftColumnSectionItem) {
                    // Counts left columns before the first merged section, because they are
                    // removed and would otherwise shift the insert position.
                    if (topnewsIndexes.isNotEmpty() && ind < topnewsIndexes.firstKey()) {
                        leftColumnInd++
                    }
                    // Ids from every left-column section are merged, but only the last one's items
                    // are kept.
                    leftColumnIds.putAll(list[ind].idMap)
                    leftColumnItem = list[ind].itemsList
                } else if (item is BannerSectionItem) {
                    // With no top-news section the banner simply stays where it was.
                    val lastIndex = if (topnewsIndexes.isEmpty()) -1 else topnewsIndexes.lastKey()
                    // A banner placed before the last top-news section joins the merged block
                    // instead of staying in place.
                    if (lastIndex > ind) {
                        topnewsIndexes.put(ind, list[ind])
                    } else {
                        outList.add(list[ind])
                    }
                } else if (item is TopNewsSectionItem) {
                    topNewsIds.putAll(list[ind].idMap)
                } else if (item is GroupSubsectionImlp) {
                    outList.add(list[ind])
                    groupSubsection = list[ind] as GroupSubsectionImlp
                } else {
                    outList.add(list[ind])
                }
            }
            // Example: [A, LeftColumn, TopNews, B] gives firstKey 2 minus one left column, so
            // index 1 and the result [A, block, B].
            var index = if (topnewsIndexes.size > 0) topnewsIndexes.firstKey() - leftColumnInd else -1
            val topNewsItems = ArrayList<ru.fenroria.news.lib.news.domain.entities.list.NewsItem>()
            val listNew = ArrayList<ru.fenroria.news.lib.news.domain.entities.list.NewsItem>()
            for (item in topnewsIndexes.entries) {
                topNewsItems.addAll(item.value.itemsList)
            }
            // The first merged item keeps its form. Later ArticleItems are shrunk to
            // SmallArticleItem, and other kinds pass through unchanged.
            for (i in topNewsItems.indices) {
                if (i == 0) {
                    listNew.add(topNewsItems[0])
                } else {
                    if (topNewsItems[i] is ArticleItem) {
                        val ai = topNewsItems[i] as ArticleItem
                        listNew.add(SmallArticleItem(ai.articleData))
                    } else {
                        listNew.add(topNewsItems[i])
                    }
                }
            }
            // Left-column ids are added only when the last left-column section has items.
            if (leftColumnItem != null && leftColumnItem.isNotEmpty()) {
                topNewsIds.putAll(leftColumnIds)
            }
            if (index != -1) {
                if (groupSubsection != null) {
                    // the group subsection moves to the head of the top news block
                    outList.remove(groupSubsection)
                    listNew.add(0, groupSubsection)
                    // The block is placed at position 2 whatever its original position,
                    // or at the end if fewer than two sections remain.
                    index = minOf(2, outList.size)
                }
                // The merged ids map holds top-news and, possibly, left-column ids. The
                // left-column items travel alongside the merged list.
                outList.add(index, TopNewsSectionItem(listNew, topNewsIds as Map<Long, NewsDetails>, leftColumnItem ?: emptyList()))
            }
            return outList

        }
    },
    DEFAULT;

    open fun composeList(list: List<SectionItem>): List<SectionItem> {
        return list
    }
}
